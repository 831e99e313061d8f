package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotebookTopBar(onBack: () -> Unit) {
    TopAppBar(
        title = { Text("Daftari Langu", color = Color.White, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Rudi", tint = Color.White) }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF0A1628))
    )
}

@Composable
fun NotebookCreateButton(onCreateNote: () -> Unit) {
    FloatingActionButton(onClick = onCreateNote, containerColor = Color(0xFF7C3AED)) {
        Icon(Icons.Default.Add, contentDescription = "Dokezo jipya", tint = Color.White)
    }
}

/** Search field, category chips, then the notes (a tap on a card reads it aloud) or the empty message. */
@Composable
fun NotebookList(
    notes: List<StudyNote>,
    context: Context,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    categories: List<String>,
    selectedCategory: String,
    onCategorySelected: (String) -> Unit,
    onEdit: (StudyNote) -> Unit,
    onDelete: (StudyNote) -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().statusBarsPadding().padding(top = 64.dp)) {
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onSearchQueryChange,
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            placeholder = { Text("Tafuta madokezo...") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true
        )
        LazyRow(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(categories) { category ->
                FilterChip(selected = category == selectedCategory, onClick = { onCategorySelected(category) }, label = { Text(category) })
            }
        }
        if (notes.isEmpty()) {
            Box(modifier = Modifier.fillMaxSize().padding(32.dp)) {
                Text(
                    if (searchQuery.isNotEmpty()) "Hakuna madokezo yanayolingana na utafutaji" else "Daftari lako liko wazi",
                    color = Color.White, fontWeight = FontWeight.Bold
                )
            }
        } else {
            LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(notes, key = { it.id }) { note ->
                    NotebookUi.showNoteCardDefault(
                        note = note,
                        onEditClick = { onEdit(note) },
                        onSpeakClick = SelectEntryAction(7, context, note),
                        onDeleteClick = { onDelete(note) }
                    )
                }
            }
        }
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
    Text(if (existing == null) "Dokezo Jipya" else "Hariri Dokezo", fontWeight = FontWeight.Bold)
}

@Composable
fun NoteEditorFields(
    categories: List<String>,
    expanded: Boolean,
    onExpandedChange: (Boolean) -> Unit,
    selectedCategory: String,
    onCategoryChange: (String) -> Unit,
    title: String,
    onTitleChange: (String) -> Unit,
    content: String,
    onContentChange: (String) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Box {
            OutlinedButton(onClick = { onExpandedChange(true) }, modifier = Modifier.fillMaxWidth()) { Text("Kundi: $selectedCategory") }
            DropdownMenu(expanded = expanded, onDismissRequest = { onExpandedChange(false) }) {
                categories.forEach { category ->
                    DropdownMenuItem(text = { Text(category) }, onClick = {
                        onCategoryChange(category)
                        onExpandedChange(false)
                    })
                }
            }
        }
        OutlinedTextField(value = title, onValueChange = onTitleChange, modifier = Modifier.fillMaxWidth(), singleLine = true, label = { Text("Kichwa") })
        OutlinedTextField(value = content, onValueChange = onContentChange, modifier = Modifier.fillMaxWidth(), label = { Text("Maelezo") }, maxLines = 10)
    }
}

/** Saves only with a title; an edit keeps the note's id and owner. */
@Composable
fun NoteEditorSaveButton(existing: StudyNote?, onSave: (StudyNote) -> Unit, title: String, content: String, category: String) {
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
            Column(modifier = Modifier.weight(1f)) {
                Text(note.title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
                Text(note.category, color = Color(0xFF7C3AED), style = MaterialTheme.typography.labelSmall)
            }
            IconButton(onClick = onEdit) { Icon(Icons.Default.Edit, contentDescription = "Hariri", tint = Color.White) }
            IconButton(onClick = onDelete) { Icon(Icons.Default.Delete, contentDescription = "Futa", tint = Color.Red) }
        }
        MarkdownText(note.content)
        Text(formattedDate, color = Color.White.copy(alpha = 0.4f), style = MaterialTheme.typography.labelSmall)
    }
}
