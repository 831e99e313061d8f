package unnamed

import androidx.compose.runtime.MutableState

/** The dictionary download's progress callback (CategoryNavigationAction kind 0). */
object DictionaryDownloadJob {
    /** Shows the percentage that ProgressTicker reports; done and total are its step counts. */
    @JvmStatic
    fun updateProgress(state: MutableState<Int>, done: Long, total: Long, percent: Int): Any {
        state.value = percent
        return Unit
    }
}
