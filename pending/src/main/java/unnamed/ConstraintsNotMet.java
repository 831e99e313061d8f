/*
 * Immutable value holding an int reason. Two instances are equal exactly when their reasons match,
 * and the hash follows the reason. toString begins with "ConstraintsNotMet(reason=" and passes the
 * reason and ')' to a helper.
 */
package unnamed;

public final class ConstraintsNotMet extends SingletonBase {
  public final int reason;

  public ConstraintsNotMet(int reason) {
    this.reason = reason;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    else if (!(other instanceof ConstraintsNotMet)) return false;
    else {
      return this.reason == ((ConstraintsNotMet) other).reason;
    }
  }

  @Override
  public final int hashCode() {
    return Integer.hashCode(this.reason);
  }

  @Override
  public final String toString() {
    return ArrangementHelper.appendAndClose(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
  }
}
