/*
 * Three function objects fill a LazyListScope with rows: one emits a ChatItem per FileItem held in
 * a mutable state, one a GroupItem per FolderWithFiles, and one a ReadingCountLabel header
 * followed by a ResultItem per result. Each receives loosely typed constructor values and casts
 * them to concrete types only where they are used.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

private class LazyListContent(
    private val query: MutableState<*>,
    private val selectedPage: Boolean,
    private val currentPage: State<*>
) : (LazyListScope) -> Unit {

    override fun invoke(
        scope: LazyListScope
    ) {

        // The list is taken from the state once, and the key and row lambdas below index this same
        // snapshot.
        val files = query.value as List<*>

        // The key is the entry's hashCode, or -1 for null, so two equal entries or two nulls share
        // a key. The content type is always null.
        scope.items(
            files.size,
            { index ->
                files[index]?.hashCode() ?: -1
            },
            { null },
            { index ->

                ChatItem(
                    file = files[index] as FileItem,
                    index = index,
                    selectedPage = selectedPage,
                    currentPage = currentPage
                )

            }
        )

    }

}

private class LazyFolderListContent(
    private val foldersWithFiles: List<*>,
    private val selectedPage: Boolean,
    private val currentPage: Function2<*, *, *>
) : (LazyListScope) -> Unit {

    override fun invoke(
        scope: LazyListScope
    ) {

        val groups = foldersWithFiles

        scope.items(
            groups.size,
            { index ->
                groups[index]
                    ?.hashCode() ?: -1
            },
            { null },
            { index ->

                val group = groups[index]

                // A wrong element type or a wrong function shape fails with ClassCastException
                // only when this row is composed.
                GroupItem(
                    folderWithFiles = group as FolderWithFiles,
                    index = index,
                    selectedPage = selectedPage,
                    currentPage = currentPage as Function2<
                                StringResourceIDs,
                            Int,
                            String
                            >
                )

            }
        )

    }

}

private class LazyResultListContent(
    private val isLoading: Boolean,
    private val parentScope: State<*>,
    private val results: Function1<*, *>
) : (LazyListScope) -> Unit {

    override fun invoke(
        scope: LazyListScope
    ) {

        // The count label is one leading item, so the result rows come after it.
        scope.item {

            ReadingCountLabel(
                isLoading = isLoading,
                resultsState = parentScope as State<List<Any>>
            )

        }

        // The state is read once here, and every row indexes this list rather than the state's
        // later value.
        val currentResults =
            (parentScope as State<List<Any>>).value

        // Keys call hashCode with no null fallback, so result entries are expected to be non-null.
        scope.items(
            currentResults.size,
            { index ->
                currentResults[index]
                    .hashCode()
            },
            { null },
            { index ->

                ResultItem(
                    item = currentResults[index],
                    index = index,
                    onItemclick = results as (Any) -> Unit
                )

            }
        )

    }

}
