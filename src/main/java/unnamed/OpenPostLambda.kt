package unnamed

/** A post card's click: kind 4 opens the captured post with the list's callback. */
class OpenPostLambda(val onOpenPost: (Post) -> Unit, val post: Post, val kind: Int) : () -> Unit {
    override fun invoke() {
        onOpenPost(post)
    }
}
