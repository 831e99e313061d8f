/*
 * Draws the top of a profile screen: a gradient avatar circle beside the user's name, e-mail and
 * school, and below them optional chips for education level and role. It reads two sources on each
 * recomposition: the app's own profile in userState and the signed-in Firebase account in
 * sessionState. For the name, the profile wins over the account. Because both are Compose state, a
 * change to either value redraws the header. The header only reads this state and hands userState
 * on to the label composables.
 */
package unnamed

import com.google.firebase.auth.FirebaseUser
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ProfileHeader(userState: MutableState<UserProfile?>, sessionState: State<FirebaseUser?>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(20.dp)
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The avatar is a 68dp circle filled with a diagonal gradient from primaryColor to
            // secondaryColor, with a white person icon in its centre.
            Box(
                modifier = Modifier
                    .size(68.dp)
                    .clip(CircleShape)
                    .background(Brush.linearGradient(listOf(primaryColor, secondaryColor))),
                contentAlignment = Alignment.Center
            ) {
                // With a null contentDescription, accessibility services treat the icon as
                // decorative and skip it.
                Icon(
                    imageVector = Icons.Default.Person,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(42.dp)
                )
            }

            // weight(1f) gives this column all the row width left after the avatar and the 16dp
            // gap.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.weight(1f)
            ) {
                // Profile name, then account name, then the part of the e-mail before '@'
                val displayName = when {
                    // isNullOrBlank is true for a null chain, so this branch runs only when
                    // fullName is non-blank, and the !! cannot fail.
                    !userState.value?.fullName.isNullOrBlank() -> userState.value?.fullName!!
                    // Comparing with false skips both a missing account and a null or blank
                    // displayName, because those make the left side null or true.
                    sessionState.value?.displayName?.isNullOrBlank() == false -> sessionState.value!!.displayName!!
                    // Only the text before the first '@' is shown; an e-mail with no '@' is shown
                    // whole, since split then returns a single element.
                    sessionState.value?.email != null -> sessionState.value?.email!!.split("@").first()
                    else -> "Elimika Student"
                }
                // Without a session the e-mail line is still placed, as an empty Text.
                val email = sessionState.value?.email ?: ""
                Text(
                    displayName,
                    color = Color.White,
                    style = MaterialTheme.typography.titleLarge,
                    fontWeight = FontWeight.Bold,
                )
                Text(
                    email,
                    color = Color.White.copy(.7f),
                    style = MaterialTheme.typography.bodySmall,
                )
                // The school line appears only when schoolName is non-null and not blank, with the
                // escaped prefix shown before it.
                userState.value?.schoolName?.let {
                    if (!it.isBlank()) {
                        Text("\uD83C\uDFEB ${userState.value?.schoolName}", color = secondaryColor, style = MaterialTheme.typography.bodySmall)
                    }
                }
            }
        }

        // The chip row appears only when an education level is set and its name is not NOT_SET.
        if (userState.value?.educationLevel != null && userState.value?.educationLevel?.name != "NOT_SET") {
            Spacer(Modifier.height(12.dp))
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                modifier = Modifier.fillMaxWidth(),
            ) {
                Surface(
                    shape = RoundedCornerShape(8.dp),
                    color = primaryColor.copy(alpha = 0.2f)
                ) {
                    // The education chip's content comes from ProfileNameLabel, which is given the
                    // whole userState rather than only the level.
                    composeJava(ProfileNameLabel(
                        userState,
                    ))
                }

                // The role chip, tinted with errorColor, is added only when userRole is set, so a
                // user with a level but no role sees one chip.
                if (userState.value?.userRole != null) {
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = errorColor.copy(alpha = 0.2f)
                    ) {
                        ProfileRoleLabel(userState)
                    }
                }
            }
        }
    }
}
