package unnamed

import android.content.Context

/**
 * Suspend function para búsqueda directa de cursos
 */
suspend fun searchCoursesSuspend(context: Context, query: String, limit: Int): List<CourseEntity> {
    // Any exception, or a missing database or DAO, gives an empty list instead of failing.
    return try {
        DatabaseSeeder.importCoursesIfNeeded(context)
        
        val database = AiModelCatalog.database() ?: return emptyList()
        val dao = database.courseDao ?: return emptyList()
        
        dao.search(query, limit)
    } catch (e: Exception) {
        emptyList()
    }
}
