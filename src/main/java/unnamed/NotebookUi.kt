/*
 * Builds the notebook screen: notes arrive from a flow, are filtered in memory by category and
 * search text, and are laid out inside a Scaffold, with dialogs for creating, editing and deleting
 * notes. Which dialog shows is driven by state: a flag for creation and nullable note holders for
 * edit and delete. Some of these are kept as MutableState objects and handed to child composables,
 * which read and write them directly. Closing any dialog changes a key of the collecting effect,
 * so collection restarts and the list reloads.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun NotebookScreen(
    onBack: () -> Unit
) {
    // The context is read during composition so the cache calls in effects and click handlers can
    // use it later.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    var notes by remember { mutableStateOf<List<StudyNote>>(emptyList()) }
    // The MutableState holders are kept, not only their delegated values, so child composables can
    // write search text, category, edit target and delete target back into this screen's state.
    val searchQueryState = remember { mutableStateOf("") }
    val searchQuery by searchQueryState
    // "Zote" is the starting category and the one value that turns the category check off.
    val selectedCategoryState = remember { mutableStateOf("Zote") }
    val selectedCategory by selectedCategoryState
    var showCreateDialog by remember { mutableStateOf(false) }
    val activeNoteForEditState = remember { mutableStateOf<StudyNote?>(null) }
    var activeNoteForEdit by activeNoteForEditState
    val noteToDeleteState = remember { mutableStateOf<StudyNote?>(null) }
    var noteToDelete by noteToDeleteState

    // Built again on every recomposition; the first entry is the no-filter value, and the rest
    // match note categories ignoring case.
    val categories = listOf(
        "Zote", "Hisabati", "Sayansi", "Kiswahili", "Kiingereza",
        "Jiografia", "Historia", "Jumla"
    )

    // 1. COLLECT NOTES: Keeps the list updated from the notes flow
    LaunchedEffect(showCreateDialog, activeNoteForEdit, noteToDelete) {
        // Runs again whenever a dialog closes, so a saved, edited or deleted note shows at once;
        // cancelled when the screen leaves composition. Each emission replaces the whole list.
        NotebookCache.syncRemoteNotebookIfLoggedIn(context).collect { loadedNotes ->
            notes = loadedNotes
        }
    }

    // 2. DYNAMIC SEARCH AND FILTER ENGINE
    val filteredNotes = remember(notes, searchQuery, selectedCategory) {
        // A note passes only if both checks pass. The search also matches the category, so with
        // "Zote" selected, a query of "hisa" still finds every Hisabati note.
        notes.filter { note ->
            val matchesCategory = selectedCategory == "Zote" || note.category.equals(selectedCategory, ignoreCase = true)
            // Example: with the query "maji" and the category "Sayansi", a note titled "Mzunguko
            // wa Maji" in category "sayansi" passes both checks, since each comparison ignores
            // case.
            val matchesSearch = searchQuery.isBlank() ||
                    note.title.contains(searchQuery, ignoreCase = true) ||
                    note.content.contains(searchQuery, ignoreCase = true) ||
                    note.category.contains(searchQuery, ignoreCase = true)

            matchesCategory && matchesSearch
        }
    }

    // The content padding from the Scaffold is passed to the list content so it is not drawn under
    // the top bar or the button.
    Scaffold(
        topBar = {
            NotebookTopBar(onBack = onBack)
        },
        floatingActionButton = {
            NotebookCreateButton(
                onCreateNote = { showCreateDialog = true }
            )
        }
    ) { padding ->
        NotebookScreen(filteredNotes, context, searchQueryState, categories, selectedCategoryState, activeNoteForEditState, noteToDeleteState)(padding)
    }

    if (showCreateDialog) {
        NoteEditorDialog(
            existing = null,
            onDismiss = { showCreateDialog = false },
            onSave = { newNote ->
                scope.launch {
                    // The flag is cleared only after this call returns, so the dialog stays up
                    // while saving, and its closing restarts the collecting effect.
                    NotebookCache.runOnIoDispatcher(context, newNote)
                    showCreateDialog = false
                }
            }
        )
    }

    // A non-null note means the edit dialog is open for that note; clearing it closes the dialog.
    activeNoteForEdit?.let { noteToEdit ->
        NoteEditorDialog(
            existing = noteToEdit,
            onDismiss = { activeNoteForEdit = null },
            onSave = { updatedNote ->
                scope.launch {
                    NotebookCache.runOnIoDispatcher(context, updatedNote)
                    activeNoteForEdit = null
                }
            }
        )
    }

    // The confirm button gets the delete-state holder so it can clear it after deleting and close
    // this dialog.
    noteToDelete?.let { targetNote ->
        AlertDialog(
            onDismissRequest = { noteToDelete = null },
            icon = { DeleteNoteIcon() },
            title = { DeleteNoteTitle() },
            text = { DeleteNoteMessage(targetNote) },
            confirmButton = { DeleteNoteButton(scope, context, targetNote, noteToDeleteState) },
            dismissButton = {
                TextButton(onClick = { noteToDelete = null }) { Text("Ghairi") }
            }
        )
    }
}

@Composable
private fun NoteEditorDialog(
    existing: StudyNote?,
    onDismiss: () -> Unit,
    onSave: (StudyNote) -> Unit
) {

    // The fields are filled from the existing note once, by remember without keys; a new note
    // starts empty with category "Jumla".
    val titleState = remember { mutableStateOf(existing?.title ?: "") }
    val title by titleState
    val contentState = remember { mutableStateOf(existing?.content ?: "") }
    val content by contentState
    val selectedCategoryState = remember { mutableStateOf(existing?.category ?: "Jumla") }
    val selectedCategory by selectedCategoryState

    val categoryDropdownExpanded = remember { mutableStateOf(false) }
    // "Zote" is left out, so a saved note always gets one of these concrete categories.
    val categoryListItems = listOf("Hisabati", "Sayansi", "Kiswahili", "Kiingereza", "Jiografia", "Historia", "Jumla")

    AlertDialog(
        onDismissRequest = onDismiss,
        title = { NoteEditorTitle(existing) },
        text = { NoteEditorDialogContent(categoryListItems, categoryDropdownExpanded, selectedCategoryState, titleState, contentState).Content() },
        confirmButton = {
            NoteEditorSaveButton(
                existing,
                onSave,
                title,
                content,
                selectedCategory
            )
        },
        dismissButton = {
            NoteEditorCancelButton(onDismiss)
        }
    )
}

@Composable
private fun NoteCard(
    note: StudyNote,
    onClick: () -> Unit,
    onEdit: () -> Unit,
    onDelete: () -> Unit
) {
    // The text is formatted again only when updatedAt changes, reading it as epoch milliseconds in
    // the device's default locale.
    val formattedDateStr = remember(note.updatedAt) {
        val sdf = SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.getDefault())
        sdf.format(Date(note.updatedAt))
    }

    // The whole card is clickable; the edit and delete actions are passed on to the card's
    // content.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp)
    ) {
        NoteCardContent(note, onEdit, onDelete, formattedDateStr)
    }
}

/** The notebook's dialog and card, as the list items and the lambda classes call them. */
object NotebookUi {
    /**
     * JvmStatic lets callers outside Kotlin call these as static methods. In showNoteCardDefault,
     * the speak action becomes the card's tap handler and the edit and delete actions are passed
     * in a different order.
     */
    @JvmStatic
    @Composable
    fun showNoteEditor(existing: StudyNote?, onDismiss: () -> Unit, onSave: (StudyNote) -> Unit) =
        NoteEditorDialog(existing, onDismiss, onSave)

    /** A tap on the card reads the note aloud. */
    @JvmStatic
    @Composable
    fun showNoteCardDefault(note: StudyNote, onEditClick: () -> Unit, onSpeakClick: () -> Unit, onDeleteClick: () -> Unit) =
        NoteCard(note, onSpeakClick, onEditClick, onDeleteClick)
}
