package unnamed

/** One dictionary quiz question: the word asked, its answer choices and the right one. */
data class AnswerOption(
    val question: String,
    val options: List<String>,
    val correctAnswer: String
)
