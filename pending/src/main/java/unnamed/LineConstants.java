/*
 * Holds two shared constants: a zzv built from the newline string, and Marker.DEFAULT.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzv;

public abstract class LineConstants {
    public static final zzv newlineSplitter = zzv.zza("\n");
    public static final Marker defaultValue = Marker.DEFAULT;
}
