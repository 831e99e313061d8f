/*
 * Builds SearchViewModel against the ContentSites rule and waits until its loading flags clear.
 * The home feed is read from initStateFlow. A category's posts are read from syncStateFlow after
 * startSync, so each test watches its own flow.
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home feed and a category's posts load from the content sites. */
@RunWith(RobolectricTestRunner::class)
class SearchViewModelTest {
    @get:Rule
    val sites = ContentSites()

    /**
     * Each round drains the main looper so the view model's posted work can run; the loop gives up
     * silently after ten seconds and leaves the failure to the assertions that follow.
     */
    private fun waitWhile(busy: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (busy() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theHomeFeedMergesThePostsOfEverySource() {
        val vm = SearchViewModel()
        waitWhile { vm.initStateFlow.value.isLoading }

        val state = vm.initStateFlow.value
        // The ids are compared as a set, so the merge order across sources is not checked.
        assertEquals(setOf(101L, 102L, 103L, 201L), state.items.map { it.id }.toSet())
        assertEquals(2, state.page)
    }

    @Test
    fun aCategoryScreenLoadsThatCategorysPostsOfItsSource() {
        val vm = SearchViewModel()
        vm.startSync(5, "source1", true)
        waitWhile { vm.syncStateFlow.value.isLoading }

        val state = vm.syncStateFlow.value
        // Unlike the feed check, this list comparison also fixes the order of the category's
        // posts.
        assertEquals(listOf(102L, 103L), state.items.map { it.id })
        assertEquals(listOf("Fizikia", "Biolojia"), state.items[0].categoryLabels)
        assertEquals(null, state.error)
    }
}
