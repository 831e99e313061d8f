/*
 * Renders a post detail screen from Compose state holders passed in by the caller, picking one of
 * four views on each recomposition: a centered spinner, a not-found message, a gate built from the
 * post title, or the full title, downloads bar and HTML body. The class keeps no state of its own.
 * Writes made elsewhere to post, isLoading, hasError, isExpanded or isRefreshing decide which
 * branch runs. The callbacks handed to PostDetailUi wrap those same holders and are remembered
 * across recompositions.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class PostDetailContent(
    private val showHeader: Boolean,
    private val selectedState: State<Any?>,
    private val post: MutableState<Post?>,
    private val isLoading: MutableState<Boolean>,
    private val hasError: MutableState<Boolean>,
    private val isExpanded: MutableState<Boolean>,
    private val dialogState: MutableState<Any?>,
    private val sheetState: MutableState<Any?>,
    private val onAction: (String, String?) -> Unit,
    private val refreshTrigger: MutableState<Any?>,
    private val reloadRequest: MutableState<Int>,
    private val isRefreshing: MutableState<Boolean>,
    private val selectedId: MutableState<String?>
) {
    @Composable
    operator fun invoke(pad: PaddingValues) {
        Box(
            modifier = Modifier.fillMaxSize().padding(pad),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading post.value once gives the null check and the later branches the same
            // snapshot, and lets p be smart-cast to non-null in the last branch.
            val p = post.value
            // The spinner shows while loading, an error or a missing post shows the not-found text.
            if (isLoading.value && !hasError.value) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else if (hasError.value || p == null) {
                Box(
                    modifier = Modifier.fillMaxSize().padding(24.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = Localizer.translate("detail.notFound"),
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            } else {
                // The gate shows only when the header is enabled and the post is not expanded. For
                // example, showHeader true with isExpanded false renders the paywall, while
                // showHeader false renders the full content whatever isExpanded holds.
                val showExamGate = showHeader && !isExpanded.value
                if (showExamGate) {
                    val examTitle = p.title
                    // Keyed on selectedState, so the callback object survives recompositions and
                    // is rebuilt only if a different State holder is passed in. The other holders
                    // it captures are not keys.
                    val onUnlock = remember(selectedState) {
                        ClickCallback(selectedState, dialogState, sheetState, 9)
                    }
                    PostDetailUi.renderSolvedExamPaywall(examTitle, onUnlock)
                } else {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(16.dp, 16.dp, 16.dp, 0.dp),
                            verticalArrangement = Arrangement.Top
                        ) {
                            Text(
                                text = p.title,
                                style = MaterialTheme.typography.titleLarge,
                                fontWeight = FontWeight.ExtraBold,
                                modifier = Modifier.padding(0.dp, 8.dp, 0.dp, 10.dp)
                            )
                            PostDetailUi.renderDownloadsBar(p, onAction)
                        }
                        // Here this is always true when showHeader is set, because the gate branch
                        // has already taken the case of a header with an unexpanded post.
                        val allowStickyTopbar = isExpanded.value
                        val onRestrict = remember(selectedState) {
                            ErrorToastCallback(refreshTrigger, selectedState, dialogState, sheetState)
                        }
                        // weight(1f) is usable only because this modifier is applied inside the
                        // Column. It gives the body the height left below the title block and
                        // above the refresh spinner.
                        val bodyWebViewModifier = Modifier.fillMaxWidth().weight(1f)
                        PostDetailUi.renderHtmlContent(
                            p,
                            allowStickyTopbar,
                            onRestrict,
                            bodyWebViewModifier,
                            remember { TextStateUpdater(26, reloadRequest) },
                            remember { TextStateUpdater(27, isRefreshing) },
                            remember { TextStateUpdater(28, selectedId) }
                        )
                        // Reading isRefreshing here subscribes this composition to it, so a write
                        // to that holder adds or removes the spinner below the body.
                        val showRefreshSpinner = isRefreshing.value
                        if (showRefreshSpinner) {
                            Box(
                                modifier = Modifier.fillMaxWidth().padding(8.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(modifier = Modifier.padding(24.dp))
                            }
                        }
                    }
                }
            }
        }
    }
}
