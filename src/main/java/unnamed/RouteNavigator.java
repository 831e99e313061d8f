/*
 * One Function2 serves three roles, chosen by kind. Kind 0 opens a chat route for a group, and
 * kind 1 opens a PDF route with url and title query parameters. Any other kind reports sync
 * progress on an OfflineContentSyncWorker. target is cast to the NavHostController or worker that
 * the kind expects, so kind and target must match.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.NavHostController;
import android.net.Uri;

import com.dortevio.elimika.workers.OfflineContentSyncWorker;

public final class RouteNavigator implements Function2 {
    public final int kind;
    public final Object target;

    public RouteNavigator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                String str2 = (String) obj2;
                Intrinsics.checkNotNullParameter(str, "groupId");
                Intrinsics.checkNotNullParameter(str2, "groupName");
                // The group name is URI-encoded but the id is not; for example id 7 and name "Math
                // & Art" give chat/7/Math%20%26%20Art.
                String route = "chat/" + str + "/" + Uri.encode(str2);
                ((NavHostController) this.target).navigate(route, null, null);
                return Unit.INSTANCE;
            case 1:
                String str3 = (String) obj;
                String str4 = (String) obj2;
                Intrinsics.checkNotNullParameter(str3, "url");
                Intrinsics.checkNotNullParameter(str4, "title");
                StringBuilder sb = new StringBuilder("pdf?url=");
                // Both values are encoded, so an & or ? inside the URL or title cannot split the
                // query string.
                sb.append(Uri.encode(str3));
                sb.append("&title=");
                sb.append(Uri.encode(str4));
                ((NavHostController) this.target).navigate(sb.toString(), null, null);
                return Unit.INSTANCE;
            default:
                // Unboxing obj means a null progress value throws here.
                int intValue = (Integer) obj;
                String str5 = (String) obj2;
                return OfflineSyncCoroutine.reportProgress((OfflineContentSyncWorker) this.target, intValue, str5);
        }
    }
}
