/*
 * Builds a centered, full-width column with 24dp padding and 16dp between its children. The
 * children are an account icon, a bold title, a dimmer explanatory line and a full-width sign-in
 * button that calls onClick. The function is declared on ColumnScope, so it can only be called
 * from inside a column, though its body lays itself out in its own nested Column. Colors come from
 * secondaryColor for the icon, primaryColor for the button and plain white for the text, so the
 * card expects a dark surface behind it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/** Prompt card shown to unauthenticated (guest) users. */
@Composable
fun ColumnScope.GuestPromptCard(onClick: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // A null contentDescription marks the icon as decorative, so screen readers skip it and
        // read only the text below.
        Icon(
            imageVector = Icons.Filled.AccountCircle,
            contentDescription = null,
            modifier = Modifier.size(56.dp),
            tint = secondaryColor,
        )

        // Both text lines are fixed Swahili strings. Unlike the group-creation code, this card
        // takes no language flag.
        Text(
            text = "Ingia kwenye Akaunti ya Elimika",
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.titleLarge,
            color = Color.White,
        )

        // The 0.7 alpha dims the body text below the full-white title.
        Text(
            text = "Ingia au sajili akaunti ili kuhifadhi madokezo yako, kufuatilia malipo, kupata mitihani yote na masomo bila kikomo.",
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium,
            color = Color.White.copy(alpha = 0.7f),
        )

        // Only the container color is overridden, and the other button colors keep ButtonDefaults
        // values. The label itself is drawn by GuestSignInButtonLabel.
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().height(52.dp),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = primaryColor,
            ),
            content = { GuestSignInButtonLabel() },
        )
    }
}
