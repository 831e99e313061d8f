/*
 * Building blocks of the notebook screen: small composables, plus functions that return slot
 * lambdas for the search field and the lazy lists. The slot builders take the screen's
 * MutableState holders and write to them straight from click handlers, so a tap changes the
 * screen's state and the screen recomposes. The editor's save button instead hands a finished
 * StudyNote to its onSave callback.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.material.icons.filled.Clear
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotebookTopBar(onBack: () -> Unit) {
    // The back icon comes from a shared singleton cast to a composable lambda, and onBack is
    // passed unchanged as the click handler.
    TopAppBar(
        title = { Text("Daftari Langu", color = Color.White, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onBack, content = BackArrowIconContent.instance as @Composable () -> Unit)
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF0A1628))
    )
}

@Composable
fun NotebookCreateButton(onCreateNote: () -> Unit) {
    // Only the click is the caller's; the purple container and the white plus icon are fixed.
    FloatingActionButton(onClick = onCreateNote, containerColor = Color(0xFF7C3AED)) {
        Icon(Icons.Default.Add, contentDescription = "Dokezo jipya", tint = Color.White)
    }
}

/** Fixed slots of the notebook's search field. */
object NotebookComposables {
    val searchPlaceholder: @Composable () -> Unit = { Text("Tafuta madokezo...") }
    val searchLeadingIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, contentDescription = null) }
}

/** The search field's clear button, shown while a query is typed. */
fun SearchFieldTrailingIcon(searchQuery: MutableState<String>): @Composable () -> Unit = {
    if (searchQuery.value.isNotEmpty()) {
        // Emptying the query also makes the isNotEmpty check above false on the next composition,
        // so the button hides itself.
        IconButton(onClick = { searchQuery.value = "" }) { Icon(Icons.Default.Clear, contentDescription = null) }
    }
}

/** The category chips: a tap filters the notes by that category. */
fun NotebookCategoryChips(categories: List<String>, selectedCategory: MutableState<String>): LazyListScope.() -> Unit = {
    items(categories) { category ->
        FilterChip(selected = category == selectedCategory.value, onClick = { selectedCategory.value = category }, label = { Text(category) })
    }
}

/** The notes, one card each, keyed by the note's id. */
fun NotebookListContent(notes: List<StudyNote>, context: Context, activeNoteForEdit: MutableState<StudyNote?>, noteToDelete: MutableState<StudyNote?>): LazyListScope.() -> Unit = {
    items(notes.size, NotebookItemKeyLambda({ (it as StudyNote).id }, notes) as (Int) -> Any, NotebookItemContentTypeLambda({ null }, notes)) {
        // Keys come from each note's id through NotebookItemKeyLambda, so a card keeps its place
        // and state when notes are added or removed. Ids must be unique within the list, because a
        // lazy list rejects a repeated key. Each row is built by NotebookItemsContent, called with
        // the item scope and the row's index.
        NotebookItemsContent(notes, context, activeNoteForEdit, noteToDelete)(this, it)
    }
}

@Composable
fun DeleteNoteIcon() {
    Icon(Icons.Default.Delete, contentDescription = null, tint = Color.Red)
}

@Composable
fun DeleteNoteTitle() {
    Text("Futa Dokezo?", fontWeight = FontWeight.Bold)
}

@Composable
fun DeleteNoteMessage(note: StudyNote) {
    Text("Dokezo \"${note.title}\" litafutwa kabisa. Huwezi kulirudisha.")
}

@Composable
fun NoteEditorTitle(existing: StudyNote?) {
    // A null note means the editor is creating a note, so the title reads as new; any other value
    // reads as editing.
    Text(if (existing == null) "Dokezo Jipya" else "Hariri Dokezo", fontWeight = FontWeight.Bold)
}

/** Saves only with a title; an edit keeps the note's id and owner. */
@Composable
fun NoteEditorSaveButton(existing: StudyNote?, onSave: (StudyNote) -> Unit, title: String, content: String, category: String) {
    // Both branches stamp the same click-time millis. The title is trimmed, but content and
    // category pass through unchanged. A blank or all-space title disables the button, so onSave
    // never receives one.
    TextButton(
        enabled = title.isNotBlank(),
        onClick = {
            val now = System.currentTimeMillis()
            onSave(
                if (existing != null) StudyNote.copy(existing, "", title.trim(), content, category, "", now, 33)
                else StudyNote("", title.trim(), content, category, "app", "", now, now)
            )
        }
    ) { Text("Hifadhi") }
}

@Composable
fun NoteEditorCancelButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text("Ghairi") }
}

@Composable
fun NoteCardContent(note: StudyNote, onEdit: () -> Unit, onDelete: () -> Unit, formattedDate: String) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Weight 1 lets the title and category column take the leftover width, which pushes
            // the two icon buttons to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(note.title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Text(note.category, color = Color(0xFF7C3AED), style = MaterialTheme.typography.labelSmall)
            }
            IconButton(onClick = onEdit) { Icon(Icons.Default.Edit, contentDescription = "Hariri", tint = Color.White) }
            // The delete icon is a shared singleton cast to a composable lambda, while the edit
            // icon is built inline with a content description.
            IconButton(onClick = onDelete, content = DeleteIconComposable.INSTANCE as @Composable () -> Unit)
        }
        // The content is rendered through MarkdownText rather than plain Text; the date string
        // arrives already formatted from the caller.
        MarkdownText(note.content)
        Text(formattedDate, color = Color.White.copy(alpha = 0.4f), style = MaterialTheme.typography.labelSmall)
    }
}
