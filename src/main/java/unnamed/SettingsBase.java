package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Adds no members; it only groups settings types under AbstractSafeParcelable.
 */
public abstract class SettingsBase extends AbstractSafeParcelable {
}
