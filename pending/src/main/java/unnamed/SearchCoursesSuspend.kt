package unnamed

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException

/**
 * Suspend function para búsqueda directa de cursos
 */
suspend fun searchCoursesSuspend(context: Context, query: String, limit: Int): List<CourseEntity> {
    // Any exception other than cancellation, or a missing database or DAO, gives an empty list instead of failing.
    return try {
        DatabaseSeeder.importCoursesIfNeeded(context)
        
        val database = AiModelCatalog.database() ?: return emptyList()
        val dao = database.courseDao ?: return emptyList()
        
        dao.search(query, limit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        emptyList()
    }
}
