/*
 * Hosts navigation that ends at an Activity: this navigator creates the destinations, refuses
 * direct navigation, and pops the back stack by finishing the Activity found in the context's
 * wrapper chain.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

@NavigatorName("activity")
open class ActivityHostNavigator(context: Context) : BaseNavigator<ActivityDestination>() {
    // First Activity found while unwrapping the given context, if any
    val activity: Activity? = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .firstOrNull { it is Activity } as? Activity

    final override fun createDestination() = ActivityDestination(this)

    /**
     * Always throws IllegalStateException, naming the destination label.
     */
    final override fun navigate(destination: ActivityDestination): Destination? {
        error("Destination ${destination.label} does not have an Intent set.")
    }

    final override fun popBackStack(): Boolean {
        val activity = activity ?: return false
        activity.finish()
        return true
    }
}
