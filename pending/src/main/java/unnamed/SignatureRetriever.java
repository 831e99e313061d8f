/*
 * Reads a package's signing signatures from PackageManager with GET_SIGNATURES; an unknown package
 * name surfaces as NameNotFoundException.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureRetriever extends SignatureSource {
    @Override
    public final Signature[] getPackageSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }

    public SignatureRetriever(int i) {
        super(i);
    }
}
