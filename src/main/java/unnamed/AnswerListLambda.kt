/*
 * Acts as a function whose behaviour is fixed by the constructor used. The first constructor (mode
 * 0) takes a chosen answer string, records and scores it, then launches the next step in a
 * coroutine. The second (mode 1) receives a LazyListScope and emits summary, header, per-entry and
 * footer items. The same fields hold different kinds of values in each mode, so the casts in
 * invoke only hold for the matching constructor.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Mode 0 handles a selected answer; mode 1 fills the lazy answer list.
 */
class AnswerListLambda : (Any?) -> Unit {
    /**
     * Either 0 or 1, set by the constructor; any value other than 0 takes the list-building
     * branch.
     */
    val mode: Int
    /**
     * A CoroutineScope in mode 0, a State in mode 1.
     */
    val scope: Any?
    val selectedIndex: State<*>
    /**
     * Holds an Int counter in mode 0 but a List in mode 1, whose size sets how many entry items
     * are emitted.
     */
    val correctCount: State<*>
    val answerList: State<*>
    val answer: MutableState<Any?>
    val answered: MutableState<Any?>
    val options: MutableState<Any?>

    constructor(
        scope: CoroutineScope,
        answer: MutableState<Any?>,
        answered: MutableState<Any?>,
        options: MutableState<Any?>,
        selectedIndex: MutableState<Any?>,
        correctCount: MutableState<Any?>,
        answerList: MutableState<Any?>,
    ) {
        mode = 0
        this.scope = scope
        this.answer = answer
        this.answered = answered
        this.options = options
        this.selectedIndex = selectedIndex
        this.correctCount = correctCount
        this.answerList = answerList
    }

    constructor(
        scope: State<*>,
        selectedIndex: State<*>,
        correctCount: State<*>,
        answerList: State<*>,
        answer: MutableState<Any?>,
        answered: MutableState<Any?>,
        options: MutableState<Any?>,
    ) {
        mode = 1
        this.scope = scope
        this.selectedIndex = selectedIndex
        this.correctCount = correctCount
        this.answerList = answerList
        this.answer = answer
        this.answered = answered
        this.options = options
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?) {
        when (mode) {
            0 -> {
                val s = o as String
                answer.value = s
                answered.value = true
                val questions = options.value as List<*>
                val index = selectedIndex as MutableState<Any?>
                // Compares against the option at the current index; for example, index 2 checks
                // the third entry's correctAnswer, and a match raises the counter from 3 to 4.
                if (s == (questions[(index.value as Number).toInt()] as AnswerOption).correctAnswer) {
                    val count = correctCount as MutableState<Any?>
                    count.value = (count.value as Number).toInt() + 1
                }
                val next = answerList as MutableState<Any?>
                (scope as CoroutineScope).launch {
                    // The next step starts only after answer, answered and the score have been
                    // updated.
                    NextQuestionStep(index, options, answer, answered, next)(this)
                }
            }
            else -> {
                val listScope = o as LazyListScope
                val state = scope as State<*>
                listScope.item { SummaryItem(state, selectedIndex)(this) }
                listScope.item(content = AnswerListItems.header)
                listScope.item(content = AnswerListItems.subheader)
                val value = correctCount.value as List<*>
                // Emits one item per list element; an empty list leaves only the summary, header,
                // subheader and footer.
                listScope.items(value.size) { index ->
                    AnswerListItem(value, answerList, state, answer, answered, options)(this, index)
                }
                listScope.item(content = AnswerListItems.footer)
            }
        }
    }

}
