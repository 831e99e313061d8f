/*
 * Holds three untyped values and one selector, and reads the three values differently for each
 * selector: a list, a query state and a shared state for the filtered list; three click callbacks
 * for the menu; three optional state callbacks; or three optional painters. Every branch casts
 * without checking, so a caller must pair each selector with values of the matching types, or a
 * ClassCastException follows. The two list branches return Unit after adding items to the scope,
 * and the last branch returns a state, either replaced or as given.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.painter.Painter

// Shared one-argument callback, selected by `$field`: 0 and 1 fill a lazy list,
// 2 passes an image load state to the matching callback, any other value swaps
// the given painters into a load state.
class LazyListBuilder2(
    val `$list`: Any?,

    val `$error`: Any?,

    val `$isLoading`: Any?,

    val `$field`: Int
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (`$field`) {
            0 -> {
                val scope = p1 as LazyListScope
                val query = (`$error` as MutableState<*>).value as String
                val items = `$list` as List<*>
                // The header item is added only for a non-empty query, so an empty query shows the
                // list or the empty item alone.
                if (query.length > 0) {
                    scope.item { QueryResultsHeader(items).invoke(this, currentComposer, 0) }
                }
                // An empty list yields exactly one placeholder item instead of none; otherwise
                // there is one item per element, and each gets the whole list and the shared
                // state.
                if (items.isEmpty()) {
                    scope.item { ListContentSingletons.emptyListItem.invoke(this, currentComposer, 0) }
                } else {
                    val state = `$isLoading` as MutableState<*>
                    scope.items(items.size) { index ->
                        ListItemContent(items, state).invoke(this, index, currentComposer, 0)
                    }
                }
                Unit
            }
            1 -> {
                val scope = p1 as LazyListScope
                // Items appear in call order, so the header comes first and the three action items
                // follow in this order, each bound to one captured callback.
                scope.item { MenuContentSingletons.headerItem.invoke(this, currentComposer, 0) }
                scope.item { TopActionItem(`$list` as () -> Any?).invoke(this, currentComposer, 0) }
                scope.item { MiddleActionItem(`$error` as () -> Any?).invoke(this, currentComposer, 0) }
                scope.item { BottomActionItem(`$isLoading` as () -> Any?).invoke(this, currentComposer, 0) }
                Unit
            }

            2 -> {
                val state = p1 as ImageLoadState
                // Each callback may be null, and then the state is dropped; EmptyState is ignored,
                // as is any callback's return value, and the branch returns Unit.
                when (state) {
                    is LoadingState -> (`$list` as ((Any?) -> Any?)?)?.invoke(state)
                    is SuccessState -> (`$error` as ((Any?) -> Any?)?)?.invoke(state)
                    is ErrorImageState -> (`$isLoading` as ((Any?) -> Any?)?)?.invoke(state)
                    is EmptyState -> {}
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            else -> {
                var state = p1 as ImageLoadState
                // Only loading and error states are replaced, and only when the matching painter
                // is non-null; any other state, or a null painter, returns the input unchanged.
                if (state is LoadingState) {
                    val placeholder = `$list` as Painter?
                    if (placeholder != null) {
                        state = LoadingState(placeholder)
                    }
                } else if (state is ErrorImageState) {
                    val result = state.result
                    // A MissingDataError cause picks the second painter and any other cause picks
                    // the third, and the original result is kept in the new state.
                    if (result.error is MissingDataError) {
                        val fallback = `$error` as Painter?
                        if (fallback != null) {
                            state = ErrorImageState(fallback, result)
                        }
                    } else {
                        val errorPainter = `$isLoading` as Painter?
                        if (errorPainter != null) {
                            state = ErrorImageState(errorPainter, result)
                        }
                    }
                }
                state
            }
        }
    }

}
