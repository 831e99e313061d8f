package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One bottom-bar destination: its route, the Localizer key of its label and its icon.
 */
data class NavItem(val route: String, val title: String, val icon: ImageVector)
