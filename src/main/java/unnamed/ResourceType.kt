package unnamed

/**
 * Kind of a downloaded item; stored by name in downloaded_content.contentType.
 */
enum class ResourceType {
    PDF, VIDEO, NOTE, ARTICLE, QUIZ
}
