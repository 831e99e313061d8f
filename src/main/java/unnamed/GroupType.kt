package unnamed

/**
 * Kind of a study/chat group; stored in the group document by name.
 */
enum class GroupType {
    STUDY_GROUP,
    PUBLIC_DISCUSSION,
    ANNOUNCEMENTS
}
