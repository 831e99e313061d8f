package unnamed;

/**
 * Adds no members; it only groups settings types under ParcelableBase.
 */
public abstract class SettingsBase extends ParcelableBase {
}
