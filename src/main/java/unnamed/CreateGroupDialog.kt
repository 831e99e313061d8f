package unnamed

import androidx.compose.runtime.MutableState

/** Reads the create dialog's "creating" flag (true while a group is being created). */
fun isLoading(state: MutableState<Boolean>): Boolean = state.value
