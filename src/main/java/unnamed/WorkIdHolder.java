/*
 * Wraps one WorkGenerationalId immutably and rejects null through Intrinsics.checkNotNullParameter
 * at construction.
 */
package unnamed;

import androidx.work.impl.model.WorkGenerationalId;
import kotlin.jvm.internal.Intrinsics;

public final class WorkIdHolder {
  public final WorkGenerationalId workId;

  public WorkIdHolder(WorkGenerationalId id) {
    Intrinsics.checkNotNullParameter(id, "id");
    workId = id;
  }
}
