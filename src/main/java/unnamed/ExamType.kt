package unnamed

/**
 * Level an exam result belongs to; ExamResult.educationLevel holds the constant's name.
 */
enum class ExamType(val displayName: String) {
    PRIMARY("Darasa la Saba (PSLE)"),
    ORDINARY("Kidato cha Nne (CSEE)"),
    ADVANCED("Kidato cha Sita (ACSEE)"),
    COLLEGE("Chuo")
}

/**
 * Whether [division] is a result the given exam type can give: divisions I to IV and 0 for the
 * secondary levels, grades A to E for primary, any class for college.
 */
fun matchesType(division: String, type: ExamType): Boolean = when (type) {
    ExamType.PRIMARY -> division in listOf("A", "B", "C", "D", "E")
    ExamType.ORDINARY, ExamType.ADVANCED -> division in listOf("I", "II", "III", "IV", "0")
    ExamType.COLLEGE -> division.isNotBlank()
}
