/*
 * Holds one string: the constructor taking zzsg reads it from zza(), and the other constructor
 * stores the string it is given.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_common.zzbn;
import com.google.android.gms.internal.mlkit_vision_text_common.zzbx;
import com.google.android.gms.internal.mlkit_vision_text_common.zzsg;

import java.util.ArrayList;

public final class TextResultHolder {
    public final String text;

    public TextResultHolder(zzsg zzsgVar) {
        ArrayList arrayList = new ArrayList();
        this.text = zzsgVar.zza();
        arrayList.addAll(zzbx.zza(zzsgVar.zzb(), new PolicyConfig(24)));
    }

    public TextResultHolder(String str, zzbn zzbnVar) {
        new ArrayList().addAll(zzbnVar);
        this.text = str;
    }
}
