/*
 * Adapts a preferences flow to an Int flow by forwarding the stored total-articles count, or 0
 * when it is unset.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

public class `IntegerFlowMapper`(
    private val `downstream`: FlowCollector<Int>,
) : kotlinx.coroutines.flow.FlowCollector<Preferences> {

    public override suspend fun emit(`value`: Preferences) {
    downstream.emit(value[PreferenceKeys.TOTAL_ARTICLES] ?: 0)
    }
}
