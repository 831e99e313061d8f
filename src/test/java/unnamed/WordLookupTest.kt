/*
 * Looks up a bundled word, then inserts an entry straight into the dictionary table and checks
 * that lookup, word count and search all see it.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WordLookupTest {
    @Test
    fun aLookedUpWordComesFromTheDictionaryTable() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // The first lookup seeds the bundled words; a word only the table holds is added after.
        assertEquals("water", WordLookup(app, "maji")(this)?.english)
        AiModelCatalog.getDatabase().getGamificationDao()
            .insert(DictionaryEntry("t1", "kompyuta", "computer", "Mashine ya kukokotoa.", "A calculating machine.", "nomino", "", "", 2))

        // The surrounding spaces and the capital K are expected to be ignored by the lookup.
        val found = WordLookup(app, " Kompyuta ")(this)

        assertEquals("t1", found?.id)
        assertEquals(DictionaryEntries.all().size + 1, CountWordsSuspend(app))
        // The upper-case query is still expected to match the one inserted word.
        assertEquals(listOf("kompyuta"), SearchCoursesSuspend(app, "KOMP", 50).map { it.swahili })
    }
}
