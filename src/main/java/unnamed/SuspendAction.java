/*
 * Declares a suspending execute that runs a two-argument action, and a getter for a Flow of data.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface SuspendAction {

    Object execute(Function2 action, Continuation continuation);

    Flow getData();
}
