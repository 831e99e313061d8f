package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.ui.graphics.vector.ImageVector

// What the sources screen shows of a category on its card.

/** The card title: the category's name. */
val Category.title: String get() = name

/** Tells the cards of one source apart: the WordPress id. */
val Category.key: Long get() = id

/** The card's second line: the number of posts and the source. */
val Category.description: String get() = "$count • $sourceName"

/** Every category card shows the book icon, tinted by its level. */
val Category.icon: ImageVector get() = Icons.AutoMirrored.Filled.MenuBook
