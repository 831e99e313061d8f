package unnamed;

/**
 * Switch table mapping {@link ChangeType} constants to case labels.
 */
public abstract class ChangeTypeSwitchMap {
  /**
   * Constants with no entry below stay 0, which matches no case label.
   */
  public static final int[] $SwitchMap$unnamed$ChangeType = new int[ChangeType.values().length];

  static {
    // Catching NoSuchFieldError keeps the table usable when a constant no longer exists.
    try {
      $SwitchMap$unnamed$ChangeType[ChangeType.ADDED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$ChangeType[ChangeType.REMOVED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
