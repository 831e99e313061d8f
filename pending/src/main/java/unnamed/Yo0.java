/*
 * Text element that can be built from explicit values or from an ML Kit zzsc result. Both ways
 * pass four values to the jq base and keep a list of children in c.
 */
package unnamed;

import android.graphics.Rect;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsc;

import java.util.ArrayList;
import java.util.List;

public final class Yo0 extends jq {

    public final List c;

    public Yo0(String text, Rect rect, List list, String language, zzbn children) {
        super(text, rect, list, language);
        this.c = children;
    }

    public Yo0(zzsc zzscVar) {
        // The zze, zzc, zzf and zzd values fill the same base slots as text, rect, list and
        // language above.
        super(zzscVar.zze(), zzscVar.zzc(), zzscVar.zzf(), zzscVar.zzd());
        zzscVar.zzb();
        zzscVar.zza();
        List listZzg = zzscVar.zzg();
        // A null child list becomes an empty one before zzbx.zza maps it with a B8.
        this.c = zzbx.zza(listZzg == null ? new ArrayList() : listZzg, new B8(25));
    }
}
