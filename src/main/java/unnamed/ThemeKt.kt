/*
 * Wraps content in a Material 3 theme built from two pieces of shared settings state. The theme
 * mode picks light or dark, and the accent colour becomes primary and secondary in both schemes.
 * Both are read through state delegation, so a change to either recomposes the theme with a new
 * scheme. The dark scheme fixes its background, surface, text and outline colours, while the light
 * scheme sets only background and surface besides the accent.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.graphics.Color

val BrandColor = Color(4278915360L)

val BrandColorVariant = Color(4279507758L)

private val Amber = Color(4294286859L)

private val AmberDark = Color(4290007817L)

@Composable
@JvmName(name = "ElimikaTheme")
fun ElimikaTheme(content: @Composable () -> Unit) {
    val mode by (SettingsState.themeMode)
    // 1 forces light, 2 forces dark, anything else follows the system
    val isDark = when (mode) {
        1 -> false
        2 -> true
        else -> isSystemInDarkTheme()
    }
    val brandValue by (SettingsState.accentColor)
    val dynamicBrand = Color(brandValue)
    val colorScheme = if (isDark) {
        // Roles not named here, such as error, keep Material's dark defaults.
        darkColorScheme(
            primary = dynamicBrand,
            onPrimary = Color(4279898628L),
            secondary = dynamicBrand,
            background = BrandColor,
            onBackground = Color(4293454576L),
            surface = BrandColorVariant,
            onSurface = Color(4293454576L),
            surfaceVariant = Color(4280166208L),
            onSurfaceVariant = Color(4289310916L),
            outline = Color(4280955728L)
        )
    } else {
        // Text, outline and all other roles not named here keep Material's light defaults.
        lightColorScheme(
            primary = dynamicBrand,
            secondary = dynamicBrand,
            background = Color(4294638327L),
            surface = Color(4294967295L)
        )
    }
    // Typography() is Material's default type scale, so only the colours are customised.
    MaterialTheme(
        colorScheme = colorScheme,
        typography = Typography(),
        content = content
    )
}
