/*
 * Lays out the navigation items in a full-width padded row with one entry per item, and marks the
 * entry whose route equals selectedRoute as selected.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun NavigationBarRow(items: List<NavItem>, selectedRoute: String, onItemClick: (NavItem) -> Unit) {
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 12.dp), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        // Each entry's click hands its own item to onItemClick, and weight(1f) gives every entry
        // the same share of the row's width.
        items.forEach { navItem ->
            unnamed.modernNavItemDefault(imageVector = navItem.icon, label = navItem.title, isSelected = selectedRoute == navItem.route, onClick = {
                onItemClick(navItem)
            }, modifier = Modifier.weight(1f))
        }
    }
}
