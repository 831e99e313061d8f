package unnamed

import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONArray
import org.json.JSONObject

/**
 * Stands in for the content websites' WordPress REST API (wp-json/wp/v2), which cannot be reached
 * here: a mockwebserver Dispatcher serving the posts and categories of content-site.json under
 * /<source key>/wp-json/wp/v2/posts, /posts/<id> and /categories, with the paging (page, per_page,
 * X-WP-Total, X-WP-TotalPages), search, categories, hide_empty and _embed parameters the app sends,
 * and the files that the posts link to under /<source key>/wp-content/uploads/ ("{site}" in a
 * post's content stands for the site's address here), each a one-page PDF made on request.
 * The data file lies beside this file (stubs/unnamed/content-site.json, a resource of the build),
 * so the tests and the program's start both read it.
 */
class ContentSiteServer : Dispatcher() {
    private val sites = JSONObject(ContentSiteServer::class.java.getResource("content-site.json")!!.readText())

    override fun dispatch(request: RecordedRequest): MockResponse {
        val url = request.requestUrl!!
        val path = url.pathSegments
        val site = sites.optJSONObject(path[0])
        if (site != null && path.size == 4 && path[1] == "wp-content" && path[2] == "uploads") return upload(site, path[3])
        if (site == null || path.size !in 5..6 || path.subList(1, 4) != listOf("wp-json", "wp", "v2")) return error(404, "rest_no_route")
        val categories = site.getJSONArray("categories").objects()
        val posts = site.getJSONArray("posts").objects().map { wpPost(url, it, categories) }
        return when {
            path[4] == "posts" && path.size == 6 ->
                posts.firstOrNull { it.getLong("id").toString() == path[5] }?.let { MockResponse().setBody(it.toString()) }
                    ?: error(404, "rest_post_invalid_id")
            path[4] == "posts" -> {
                val search = url.queryParameter("search")?.lowercase()
                val wanted = url.queryParameter("categories")?.split(',')?.map { it.toLong() }
                page(url, posts.sortedByDescending { it.getString("date") }.filter { post ->
                    (search == null || listOf("title", "excerpt", "content").any { post.getJSONObject(it).getString("rendered").lowercase().contains(search) }) &&
                        (wanted == null || post.getJSONArray("categories").let { ids -> (0 until ids.length()).any { ids.getLong(it) in wanted } })
                })
            }
            path[4] == "categories" && path.size == 5 -> page(url, categories
                .filter { url.queryParameter("hide_empty") != "true" || it.getInt("count") > 0 }
                .sortedWith(if (url.queryParameter("orderby") == "count") compareByDescending { it.getInt("count") } else compareBy { it.getString("name") }))
            else -> error(404, "rest_no_route")
        }
    }

    /** A file that a post of [site] links to, as a one-page PDF showing its name; else WordPress's 404. */
    private fun upload(site: JSONObject, name: String): MockResponse {
        if (site.getJSONArray("posts").objects().none { it.getString("content").contains("/wp-content/uploads/$name\"") }) return error(404, "rest_no_route")
        val text = "BT /F1 24 Tf 72 720 Td ($name) Tj ET"
        val objects = listOf(
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.length} >>\nstream\n$text\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"
        )
        val pdf = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, o -> pdf.length.also { pdf.append("${i + 1} 0 obj\n$o\nendobj\n") } }
        val xref = pdf.length
        pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
        pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return MockResponse().setHeader("Content-Type", "application/pdf").setBody(pdf.toString())
    }

    /** One page of items with WordPress's totals headers; a page past the last one is an error, as there. */
    private fun page(url: HttpUrl, items: List<JSONObject>): MockResponse {
        val perPage = url.queryParameter("per_page")?.toInt() ?: 10
        val page = url.queryParameter("page")?.toInt() ?: 1
        if (perPage !in 1..100) return error(400, "rest_invalid_param")
        val totalPages = (items.size + perPage - 1) / perPage
        if (page > maxOf(totalPages, 1)) return error(400, "rest_post_invalid_page_number")
        return MockResponse()
            .setHeader("X-WP-Total", items.size)
            .setHeader("X-WP-TotalPages", totalPages)
            .setBody(JSONArray(items.drop((page - 1) * perPage).take(perPage)).toString())
    }

    /** A data-file post in the REST shape; with _embed, its image and category terms are embedded. */
    private fun wpPost(url: HttpUrl, post: JSONObject, categories: List<JSONObject>): JSONObject {
        val ids = post.getJSONArray("categories")
        val json = JSONObject()
            .put("id", post.getLong("id")).put("slug", post.getString("slug")).put("date", post.getString("date"))
            .put("link", url.newBuilder("/${url.pathSegments[0]}/${post.getString("slug")}/")!!.query(null).build().toString())
            .put("title", JSONObject().put("rendered", post.getString("title")))
            .put("excerpt", JSONObject().put("rendered", post.getString("excerpt")))
            .put("content", JSONObject().put("rendered", post.getString("content").replace("{site}", url.resolve("/${url.pathSegments[0]}")!!.toString())))
            .put("categories", ids)
        if (url.queryParameter("_embed") != null) {
            val terms = categories.filter { c -> (0 until ids.length()).any { ids.getLong(it) == c.getLong("id") } }
                .map { JSONObject().put("taxonomy", "category").put("id", it.getLong("id")).put("name", it.getString("name")) }
            val embedded = JSONObject().put("wp:term", JSONArray().put(JSONArray(terms)))
            if (post.getString("image").isNotEmpty()) embedded.put("wp:featuredmedia", JSONArray().put(JSONObject().put("source_url", post.getString("image"))))
            json.put("_embedded", embedded)
        }
        return json
    }

    private fun error(status: Int, code: String) =
        MockResponse().setResponseCode(status).setBody(JSONObject().put("code", code).toString())

    private fun JSONArray.objects() = List(length()) { getJSONObject(it) }
}
