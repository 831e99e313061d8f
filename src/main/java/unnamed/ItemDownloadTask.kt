/*
 * Saves one offline exam item into a folder for its category and returns the size in bytes of the
 * saved file, or 0 when nothing was saved. Existing files are reused, content items get a small
 * local marker, and other items are streamed over HTTP.
 */
package unnamed

import java.io.File

class ItemDownloadTask(
        private val offlineDir: File,
        private val item: OfflineExamDownloader.DownloadItem
) {

    fun download(): Long {
        return try {
            // Spaces and slashes in the category become underscores, so "Math/Basic 1" maps to the
            // single folder Math_Basic_1.
            val categoryFolder = File(offlineDir, item.category.replace(" ", "_").replace("/", "_"))
            if (!categoryFolder.exists()) categoryFolder.mkdirs()

            val ext =
                    when (item.type) {
                        "pdf" -> "pdf"
                        "image" -> "jpg"
                        "content" -> "html"
                        else -> "dat"
                    }

            val targetFile = File(categoryFolder, "${item.id}.$ext")
            // An existing file counts as already downloaded, and its size is returned without any
            // network access.
            if (targetFile.exists()) return targetFile.length()

            // Conteúdo do site: grava apenas um marcador local em vez de baixar
            if (item.type == "content") {
                targetFile.writeText("downloaded")
                return targetFile.length()
            }

            if (item.url.isBlank()) return 0L

            val url = java.net.URL(item.url)
            val connection = url.openConnection() as java.net.HttpURLConnection
            connection.connectTimeout = 30000
            connection.readTimeout = 30000
            connection.instanceFollowRedirects = true

            val buffer = ByteArray(8192)
            var read: Int
            var totalRead = 0L
            var complete = false

            try {
                connection.inputStream.use { input ->
                    java.io.FileOutputStream(targetFile).use { output ->
                        while ((input.read(buffer).also { read = it }) != -1) {
                            output.write(buffer, 0, read)
                            totalRead += read
                        }
                    }
                }
                complete = true
            } finally {
                connection.disconnect()
                // A failed or interrupted copy deletes the partial file, so the existence check
                // above never treats it as a finished download.
                if (!complete) targetFile.delete()
            }

            totalRead
        } catch (e: Exception) {
            e.message
            0L
        }
    }
}
