/*
 * A single function object whose behaviour depends on the kind fixed at construction. Each call
 * casts its argument to the type that kind expects and returns a value or Unit. The kinds cover
 * navigation options, string keys for Post and Category items, a note id, a file check, and two
 * enter/exit transition pairs. Two more kinds read a Firestore document field, load it into
 * in-memory state and also save it locally. An argument of the wrong type for the kind throws, and
 * kinds 0, 2, 3 and 9 to 13 do nothing.
 */
package unnamed

import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.navigation.NavOptionsBuilder
import com.google.firebase.firestore.DocumentSnapshot
import org.json.JSONArray
import java.io.File
import java.lang.reflect.Type

class CallbackDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p0: Any?): Any? = when (kind) {
        0 -> Unit
        // Sets launchSingleTop on the builder; because the assignment sits inside let, the result
        // is Unit.
        1 -> (p0 as NavOptionsBuilder).let { it.launchSingleTop = true }
        2 -> Unit
        3 -> Unit
        4 -> {
            // The key joins id and title with a dash, so id 7 with title "Intro" gives "7-Intro".
            val post = p0 as Post; post.id.toString() + "-" + post.title
        }

        5 -> (p0 as StudyNote).getId()
        6 -> (p0 as File).isFile
        // Enter fades in over 300 ms while scaling up from 95%; exit fades out over 200 ms while
        // scaling down to 95%.
        7 -> fadeIn(animationSpec = tween(durationMillis = 300), initialAlpha = 0.0f).plus(
            scaleIn(
                initialScale = 0.95f
            )
        ).togetherWith(
            fadeOut(animationSpec = tween(durationMillis = 200), targetAlpha = 0.0f)
                .plus(scaleOut(targetScale = 0.95f))
        )

        // Like kind 7, but the fade-in is slower at 400 ms and starts from 90%, and the exit only
        // fades, without scaling.
        8 -> fadeIn(animationSpec = tween(durationMillis = 400), initialAlpha = 0.0f).plus(
            scaleIn(
                initialScale = 0.9f
            )
        ).togetherWith(
            fadeOut(
                animationSpec = tween(durationMillis = 200),
                targetAlpha = 0.0f
            )
        )

        9 -> Unit
        10 -> Unit
        11 -> Unit
        12 -> Unit
        13 -> Unit
        14 -> {
            val post = p0 as Post; post.id.toString() + "-" + post.title
        }

        15 -> {
            // If the items field is missing, the call returns Unit at once and leaves the
            // in-memory history and the file untouched.
            val str = (p0 as DocumentSnapshot).getString("items") ?: return Unit
            try {
                val type: Type = DefaultAdapter().getType()
                val parsed: List<Category> = BookmarkManager.gson.fromJson(str, type)
                // State is set before the file is written, so a failed write still leaves the
                // parsed list in memory, while a parse failure changes neither.
                readingHistory.value = parsed
                val file = File(AppContextHolder.appContext?.filesDir, "reading_history.json")
                file.writeText(
                    str
                )
            } catch (e: Throwable) {
                // unreadable data is ignored
            }
            Unit
        }

        16 -> {
            val str = (p0 as DocumentSnapshot).getString("data") ?: return Unit
            try {
                val destList = SearchHistory.searchHistory
                // The list is cleared before parsing, so invalid JSON leaves it empty and skips
                // the preferences write.
                destList.clear()
                val arr = JSONArray(str)
                var i = 0
                val n = arr.length()
                while (i < n) {
                    destList.add(arr.getString(i))
                    i++
                }
                // What gets saved under search_history is the array serialized again, not the raw
                // field.
                val jsonStr = arr.toString()
                (AppContextHolder.appContext)?.getSharedPreferences("elimika_prefs", 0)?.edit()
                    ?.putString("search_history", jsonStr)?.apply()
            } catch (e: Throwable) {
                // unreadable data is ignored
            }
            Unit
        }

        17 -> {
            val post = p0 as Post; post.id.toString() + "-" + post.title
        }

        else -> {
            // Any kind not listed above, including negative ones, treats the argument as a
            // Category keyed as id-name.
            val category = p0 as Category; category.id.toString() + "-" + category.name
        }
    }
}
