package com.dortevio.elimika

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.SaveNoteCoroutine
import unnamed.StudyNote

/**
 * Takes plain text shared from another app ("Hifadhi Daftari (Elimika)") into a notebook note;
 * SaveNoteCoroutine saves it, shows the result and finishes. Nothing shared: it just finishes.
 */
class SaveToNotebookActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val text = intent?.getStringExtra(Intent.EXTRA_TEXT)?.trim()
        if (intent?.action != Intent.ACTION_SEND || text.isNullOrEmpty()) {
            finish()
            return
        }
        val title = intent.getStringExtra(Intent.EXTRA_SUBJECT)?.takeIf { it.isNotBlank() } ?: text.lineSequence().first().take(40)
        val now = System.currentTimeMillis()
        val note = StudyNote("", title, text, "Jumla", "shared", "", now, now)
        lifecycleScope.launch { SaveNoteCoroutine(this@SaveToNotebookActivity, note)(this) }
    }
}
