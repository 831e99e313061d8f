package unnamed

/**
 * One subject's entry in an exam result: the subject's name, the grade given (an ExamSubject
 * constant name) and the score typed in.
 */
data class ExamAnswer(
    val subjectName: String = "",
    val grade: String = "",
    val score: Int = 0,
    val remarks: String = ""
)
