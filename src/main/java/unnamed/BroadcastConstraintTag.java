/*
 * Builds a prefixed logger tag when the class loads and checks that it is non-null; the tag itself
 * is not stored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.work.Logger;
public abstract class BroadcastConstraintTag {
	public static final int DEFAULT_VALUE = 0;
	static {
		Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr"), "tagWithPrefix(\"BrdcstRcvrCnstrntTrckr\")");
	}
}
