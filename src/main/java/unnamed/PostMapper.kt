package unnamed

/**
 * Maps a Post to its cached posts row and back. OutputSinkBase's companion holds the same two
 * functions under garbled field names; that file stays out of the build.
 */
object PostMapper {
    /**
     * The row's localId is the source key and the post id joined by an underscore, e.g. "abc_42";
     * the category labels are stored as one string joined by "||".
     */
    fun toRecordWithKeys(post: Post): ArticleEntity =
        ArticleEntity(
            "${post.source}_${post.id}",
            post.source,
            post.sourceName, post.sourceColor,
            post.id,
            post.slug, post.date,
            post.link, post.title,
            post.excerpt, post.contentHtml,
            post.poster,
            post.categoryLabels.joinToString("||")
        )

    fun fromRecordWithKeys(entity: ArticleEntity): Post =
        Post(
            entity.source, entity.sourceName, entity.sourceColor,
            entity.id, entity.slug, entity.date,
            entity.link, entity.title, entity.excerpt,
            entity.contentHtml, entity.poster,
            entity.categoryLabels.let {
                // "".split returns [""], so an empty column must map to an empty list, not a
                // list holding one empty label.
                if (it.isEmpty()) emptyList()
                else it.split("||")
            })
}
