/*
 * Acts as one callback whose behaviour kind selects, and shares three Compose states with the UI.
 * Kinds 0, 1 and 3 store a picked ContentPackage and set the two flags. Kind 2 fills a lazy list
 * with a header, an optional suggestions row, a list header, one row per entry of the suggestions
 * list, and an empty-state item when that list is empty. Any other kind treats the input as query
 * text and rebuilds the suggestions. The suggestions state must hold a List whenever kind 2 runs,
 * because it is cast without a check.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance

class ResultsBuilder(
    val state: MutableState<Any?>,
    val suggestions: MutableState<Any?>,
    val hasSuggestions: MutableState<Any?>,
    val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        when (this.kind) {
            // A package was picked: keep it and flip the two flags.
            0, 1, 3 -> {
                val pkg = p1 as ContentPackage
                this.state.value = pkg
                this.suggestions.value = false
                this.hasSuggestions.value = true
            }
            2 -> {
                val scope = p1 as LazyListScope
                scope.item(
                    content = composableLambdaInstance(1379260038, true, ResultsHeaderContent(this.state))
                        as @Composable LazyItemScope.() -> Unit
                )
                if ((this.suggestions.value as List<*>).isNotEmpty()) {
                    scope.item(
                        content = composableLambdaInstance(-144113567, true, SuggestionsContent(this.suggestions))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                scope.item(content = ResultsSingletons.listHeader)
                val results = this.suggestions.value as List<*>
                scope.items(
                    results.size,
                    null,
                    ResultsList.ContentTypeAt(ResultsList.NullContentType.INSTANCE, results),
                    composableLambdaInstance(-632812321, true, ResultsList.ItemContent(results, this.hasSuggestions))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                // With an empty list, the items call above adds no rows, so the header rows are
                // followed only by this empty-state item.
                if ((this.suggestions.value as List<*>).isEmpty()) {
                    scope.item(content = ResultsSingletons.emptyState)
                }
            }
            else -> {
                val text = p1 as String
                this.state.value = text
                // A query shorter than two characters keeps the old suggestion list and only
                // clears the flag, so "a" hides the suggestions while "ab" rebuilds them.
                if (text.length >= 2) {
                    val suggestionList = if (text.length < 2) {
                        emptyList()
                    } else {
                        val allSubjects = listOf(
                            "Mathematics", "Science", "English", "Kiswahili", "Geography", "History",
                            "Physics", "Chemistry", "Biology", "Civics", "Computer", "Commerce",
                            "NECTA", "PSLE", "CSEE", "ACSEE", "Mock Exam", "Past Papers",
                            "Form 1", "Form 2", "Form 3", "Form 4", "Form 5", "Form 6",
                            "Standard 4", "Standard 5", "Standard 6", "Standard 7",
                            "Exam Tips", "Study Notes", "Syllabus", "Marking Scheme",
                            "Revision", "Practice Questions", "Sample Papers"
                        )
                        // Up to five subjects that contain the text, ignoring case, come first,
                        // then up to three history entries that are not already among them, for at
                        // most eight. For example, "form" matches all six Form entries, but only
                        // Form 1 to Form 5 are kept.
                        val matchingSubjects = allSubjects.filter { it.contains(text, ignoreCase = true) }.take(5)
                        val filteredHistory = SearchHistory.searchHistory.filter { item ->
                            item.contains(text, ignoreCase = true) && !matchingSubjects.contains(item)
                        }.take(3)
                        (matchingSubjects + filteredHistory).distinct()
                    }
                    this.suggestions.value = suggestionList
                    this.hasSuggestions.value = suggestionList.isNotEmpty()
                } else {
                    this.hasSuggestions.value = false
                }
            }
        }
    }
}
