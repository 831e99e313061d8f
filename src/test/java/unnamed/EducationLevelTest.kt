/*
 * Checks EducationLevel.matchesPost against posts from one helper that varies only title, excerpt
 * and labels. Each case shows which of those fields a level reads.
 */
package unnamed

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class EducationLevelTest {
    private fun post(title: String, excerpt: String = "", labels: List<String> = emptyList()) =
        Post("src", "Source", 0xFF2196F3, 1, "slug", "2024-01-01", "https://example.test/slug", title, excerpt, "<p></p>", "", labels)

    @Test
    fun homeFeedLevelFilterReadsTitleExcerptAndCategoryLabels() {
        val byLabel = post("Mtihani wa Hisabati", labels = listOf("Form 3", "Mathematics"))
        // The Form 3 label matches FORM_3_4 but not NURSERY.
        assertTrue(EducationLevel.FORM_3_4.matchesPost(byLabel))
        assertFalse(EducationLevel.NURSERY.matchesPost(byLabel))
        // Here the match comes from the excerpt alone, since the title names no level.
        assertTrue(EducationLevel.PRIMARY_5_7.matchesPost(post("Notes", excerpt = "Maandalizi ya PSLE")))
        // Form I/II tags do not match inside Form III/IV ones.
        assertTrue(EducationLevel.FORM_1_2.matchesPost(post("Notes", labels = listOf("form-ii-notes"))))
        assertFalse(EducationLevel.FORM_1_2.matchesPost(post("Notes", labels = listOf("form-iv-notes"))))
        // Unset levels and teachers see every post.
        assertTrue(EducationLevel.NOT_SET.matchesPost(post("Anything")))
    }
}
