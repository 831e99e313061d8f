/*
 * Defines a composable lambda that shows a fixed welcome and fair-use notice. It picks the Swahili
 * text when Localizer reports language "sw" and the English text for any other value. The language
 * is read each time the lambda composes, so the text follows whatever Localizer returns at that
 * moment. The notice sits in a vertically scrolling Column, so text longer than the available
 * space can be scrolled.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Scrollable welcome and fair-use notice text, in Swahili or English.
 */
val WelcomeTextLambda: @Composable () -> Unit = {
        val welcomeText = if (Localizer.getLanguage() == "sw")
            "Karibu Elimika!\n\nElimika ni jukwaa huru la kiteknolojia lililoundwa kusaidia wanafunzi kujisomea, kufanya mazoezi na kujiandaa kitaaluma.\n\n📚 Yaliyomo ya kielimu (mitihani, majaribio, past papers, silabasi na maswali) yanamilikiwa na mamlaka husika za elimu (kama vile NECTA, Wizara ya Elimu na shule husika) na yanatolewa hapa kwa madhumuni ya kujisomea na elimu pekee (Educational Fair Use).\n\nElimika haihusiani rasmi wala haidai umiliki wa nyaraka za taasisi hizo.\n\nKwa kuendelea, unakubali kutumia jukwaa hili kwa masomo na maendeleo yako ya kitaaluma."
        else
            "Welcome to Elimika!\n\nElimika is an independent educational platform built to assist students in self-study and academic preparation.\n\n📚 All examination materials, past papers, questions, and syllabi belong to their respective educational bodies (such as NECTA, Ministries of Education, and schools) and are made available strictly for educational and personal revision purposes under Fair Use.\n\nElimika is not officially affiliated with nor claims ownership of third-party official examination documents.\n\nBy continuing, you agree to use this application for educational purposes only."
        
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // White at 85% alpha assumes a dark background behind the text. Since the Column holds
            // a single Text, spacedBy(8.dp) adds no gaps; paragraph breaks come from the blank
            // lines inside the string.
            Text(
                text = welcomeText,
                color = Color.White.copy(alpha = 0.85f),
                style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
            )
        }
}
