/*
 * Acts as a single Function1 whose behaviour is picked by the branch number given at construction,
 * with state and extra carrying what that branch needs. Branch 0 registers the app's navigation
 * routes on a NavGraphBuilder, giving each route a content object built from the NavHostController
 * in state and, for a few routes, the SearchViewModel in extra. Branch 1 adds one lazy-list item
 * per entry of a SnapshotStateList and hands each item a SimpleDateFormat. Any other branch draws
 * an animated logo with a checkmark on a DrawScope, driven by two Float states. Every branch casts
 * its inputs unchecked, so a mismatched argument fails at the cast.
 */
package unnamed

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat

class NavGraphLambda(val branch: Int, val state: Any?, val extra: Any?) : Function1<Any?, Any?> {
    /**
     * Every branch ends in Unit, so callers get no useful value back.
     */
    override fun invoke(p: Any?): Any? = when (branch) {
        0 -> {
            val navHost = p as NavGraphBuilder
            // state holds the NavHostController that every route's content receives.
            val calculatorViewModel = state as NavHostController
            navHost.composable("onboarding", content = composableLambdaInstance(-1308804440, true, OnboardingRouteContent(calculatorViewModel)))
            // extra holds the SearchViewModel, which is shared only by the home, sources, search,
            // category and post routes.
            val homeViewModel = extra as SearchViewModel
            navHost.composable("home", content = composableLambdaInstance(-2096257647, true, HomeRouteContent(homeViewModel, calculatorViewModel)))
            navHost.composable("sources", content = composableLambdaInstance(1524642864, true, SourcesRouteContent(homeViewModel, calculatorViewModel)))
            navHost.composable("search", content = composableLambdaInstance(850576079, true, SearchRouteContent(homeViewModel, calculatorViewModel)))
            navHost.composable("dictionary", content = composableLambdaInstance(176509294, true, DictionaryRouteContent(calculatorViewModel)))
            // This nested dictionary/game route is separate from the dictionary-game route below,
            // which uses a different content class.
            navHost.composable("dictionary/game", content = composableLambdaInstance(-497557491, true, DictionaryGameRouteContent(calculatorViewModel)))
            navHost.composable("bookmarks", content = composableLambdaInstance(-1171624276, true, BookmarksRouteContent(calculatorViewModel)))
            // The ai route carries its context as a query placeholder, not as a path segment, and
            // the settings for that argument come from the MultiLambda passed for the name.
            navHost.composable(route = "ai?context={context}", arguments = listOf(navArgument("context", MultiLambda(16))), content = composableLambdaInstance(-1845691061, true, AiRouteContent(calculatorViewModel)))
            navHost.composable("profile", content = composableLambdaInstance(1775209450, true, ProfileRouteContent(calculatorViewModel)))
            navHost.composable("auth", content = composableLambdaInstance(1101142665, true, AuthRouteContent(calculatorViewModel)))
            navHost.composable("profile-complete", content = composableLambdaInstance(133977629, true, ProfileCompleteRouteContent(calculatorViewModel)))
            navHost.composable("reading-history", content = composableLambdaInstance(-540089156, true, ReadingHistoryRouteContent(calculatorViewModel)))
            navHost.composable("calculator", content = composableLambdaInstance(-1214155941, true, CalculatorRouteContent(calculatorViewModel)))
            navHost.composable("reminder", content = composableLambdaInstance(-1888222726, true, ReminderRouteContent(calculatorViewModel)))
            navHost.composable("predictor", content = composableLambdaInstance(1732677785, true, PredictorRouteContent(calculatorViewModel)))
            navHost.composable("community", content = composableLambdaInstance(1058611000, true, CommunityRouteContent(calculatorViewModel)))
            // The chat route needs groupId and groupName as two path segments, as in
            // chat/42/Physics, and each has its own argument configuration.
            navHost.composable(route = "chat/{groupId}/{groupName}", arguments = listOf(navArgument("groupId", MultiLambda(17)), navArgument("groupName", MultiLambda(18))), content = composableLambdaInstance(384544215, true, ChatRouteContent(calculatorViewModel)))
            navHost.composable("planner", content = composableLambdaInstance(-289522570, true, PlannerRouteContent(calculatorViewModel)))
            navHost.composable("downloads", content = composableLambdaInstance(-963589355, true, DownloadsRouteContent(calculatorViewModel)))
            navHost.composable("exam-results", content = composableLambdaInstance(-1637656140, true, ExamResultsRouteContent(calculatorViewModel)))
            navHost.composable("subscription-packages", content = composableLambdaInstance(712743774, true, SubscriptionPackagesRouteContent(calculatorViewModel)))
            navHost.composable("formulas", content = composableLambdaInstance(38676989, true, FormulasRouteContent(calculatorViewModel)))
            navHost.composable("focus-mode", content = composableLambdaInstance(-635389796, true, FocusModeRouteContent(calculatorViewModel)))
            navHost.composable("timetable", content = composableLambdaInstance(-1309456581, true, TimetableRouteContent(calculatorViewModel)))
            navHost.composable("notebook", content = composableLambdaInstance(-1983523366, true, NotebookRouteContent(calculatorViewModel)))
            navHost.composable("payment-history", content = composableLambdaInstance(1637377145, true, PaymentHistoryRouteContent(calculatorViewModel)))
            navHost.composable("games-hub", content = composableLambdaInstance(963310360, true, GamesHubRouteContent(calculatorViewModel)))
            navHost.composable("dictionary-game", content = composableLambdaInstance(289243575, true, StandaloneDictionaryGameRouteContent(calculatorViewModel)))
            navHost.composable("settings", content = composableLambdaInstance(-384823210, true, SettingsRouteContent(calculatorViewModel)))
            navHost.composable("notifications", content = composableLambdaInstance(-1058889995, true, NotificationsRouteContent(calculatorViewModel)))
            navHost.composable("privacy", content = composableLambdaInstance(1291509919, true, PrivacyRouteContent(calculatorViewModel)))
            navHost.composable("terms", content = composableLambdaInstance(617443134, true, TermsRouteContent(calculatorViewModel)))
            // The pdf route takes url and title as query placeholders, each configured separately.
            navHost.composable(route = "pdf?url={url}&title={title}", arguments = listOf(navArgument("url", MultiLambda(19)), navArgument("title", MultiLambda(20))), content = composableLambdaInstance(-56623651, true, PdfRouteContent(calculatorViewModel)))
            // Unlike the ai, chat and pdf routes, category and post declare no navArgument entries
            // for their placeholders.
            navHost.composable("category/{source}/{id}/{title}", content = composableLambdaInstance(-730690436, true, CategoryRouteContent(homeViewModel, calculatorViewModel)))
            navHost.composable("post/{source}/{id}", content = composableLambdaInstance(-1404757221, true, PostRouteContent(homeViewModel, calculatorViewModel)))
            Unit
        }
        1 -> {
            val scope = p as LazyListScope
            val contentType = DatedListItems.NullContentType
            val entries: List<*> = state as SnapshotStateList<*>
            // Each index from 0 until entries.size becomes one item. The null key leaves items
            // identified by position, the content type comes from IndexedContentType over the
            // list, and the content gets the whole list plus the date formatter.
            scope.items(entries.size, null, DatedListItems.IndexedContentType(contentType, entries), composableLambdaInstance(-632812321, true, DatedListItems.ListItemContent(entries, extra as SimpleDateFormat)))
            Unit
        }
        else -> {
            val scope = p as DrawScope
            val canvasWidth = scope.size.width
            val canvasHeight = scope.size.height
            val center = Offset(canvasWidth / 2f, canvasHeight / 2f)
            // logoSize is both the radius of the filled circle and the x where the checkmark
            // starts; for example, a 200 px wide canvas gives 72.
            val logoSize = canvasWidth * 0.36f
            val pulse = state as State<Float>

            // Glow ring
            if (pulse.value > 0.1f) {
                // The ring grows and fades as pulse rises and is not drawn at 0.1 or below. With
                // pulse 0.8 on a 200 px canvas the alpha is 0.2 and the radius is 0.8 × 36 + 72 =
                // 100.8; with pulse 0.3 the alpha of 0.7 is clamped to 0.4.
                scope.drawCircle(
                    color = Color(0xFF4CAF50).copy(alpha = (1f - pulse.value).coerceIn(0.0f, 0.4f)),
                    radius = pulse.value * (0.18f * canvasWidth) + logoSize,
                    center = center,
                    style = Stroke(width = with(scope) { 3.dp.toPx() })
                )
            }

            // Dark green circle background
            scope.drawCircle(color = Color(0xFF2E7D32), radius = logoSize, center = center)

            // Light green border ring
            scope.drawCircle(
                color = Color(0xFF81C784),
                radius = with(scope) { 3.dp.toPx() } + logoSize,
                center = center,
                style = Stroke(width = with(scope) { 3.dp.toPx() })
            )

            // Checkmark (progress-based)
            val strokeW = canvasWidth * 0.08f
            val path = Path()
            // The checkmark runs from (logoSize, half height) down to the elbow at 46% width and
            // 62% height, then up to 66% width and 38% height; y grows downward in a DrawScope.
            val p0y = 0.5f * canvasHeight
            val p1x = 0.46f * canvasWidth
            val p1y = 0.62f * canvasHeight
            val p2x = 0.66f * canvasWidth
            val p2y = canvasHeight * 0.38f
            path.moveTo(logoSize, p0y)
            val progress = extra as State<Float>
            // The first stroke is complete once progress reaches about 0.455 (1 / 2.2); progress
            // 0.2 gives t1 = 0.44.
            val t1 = (progress.value * 2.2f).coerceIn(0.0f, 1.0f)
            path.lineTo(Interpolation.lerp(p1x, logoSize, t1, logoSize), Interpolation.lerp(p1y, p0y, t1, p0y))
            // The second stroke starts at 0.45, just before the first finishes, so both grow
            // together for a moment; progress 0.7 gives t2 = 0.45.
            if (progress.value > 0.45f) {
                val t2 = ((progress.value - 0.45f) * 1.8f).coerceIn(0.0f, 1.0f)
                // Starting a new subpath at the elbow anchors the second stroke at p1 wherever the
                // first stroke's end currently lies.
                path.moveTo(p1x, p1y)
                // x moves linearly from p1x toward p2x as t2 goes from 0 to 1.
                path.lineTo((p2x - p1x) * t2 + p1x, Interpolation.lerp(p2y, p1y, t2, p1y))
            }
            // The stroke is 8% of the canvas width, 16 px on a 200 px canvas, and round caps and
            // joins soften the stroke ends.
            scope.drawPath(
                path = path,
                color = Color.White,
                style = Stroke(
                    width = strokeW,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
            )
            // The drawing branch also returns Unit.
            Unit
        }
    }
}
