/*
 * Lists the education levels a user can choose, each with a Swahili and an English label, and
 * decides by keyword search whether a post suits a level. matchesPost lowercases the post's title,
 * excerpt and category labels into one string and checks it against substrings specific to the
 * level. NOT_SET and TEACHER_PARENT accept every post. PRIMARY shares its keyword list with
 * PRIMARY_5_7, SECONDARY with FORM_3_4, and HIGH_SCHOOL with FORM_5_6.
 */
package unnamed

enum class EducationLevel(val swahili: String, val english: String) {
    NOT_SET("Haijawekwa", "Not Set"),
    NURSERY("Chekechea / Awali", "Nursery & Pre-Unit"),
    PRIMARY_1_4("Msingi: Darasa la 1 - 4", "Primary: STD 1 - 4"),
    PRIMARY_5_7("Msingi: Darasa la 5 - 7 (PSLE)", "Primary: STD 5 - 7 (PSLE)"),
    FORM_1_2("Kidato cha 1 - 2 (FTNA)", "Form 1 - 2 (FTNA)"),
    FORM_3_4("Kidato cha 3 - 4 (CSEE)", "Form 3 - 4 (CSEE)"),
    FORM_5_6("Kidato cha 5 - 6 (A-Level / ACSEE)", "Form 5 - 6 (ACSEE)"),
    UNIVERSITY("Chuo Kikuu & Vyuo vya Kati", "College & University"),
    TEACHER_PARENT("Mwalimu / Mzazi / Mdau", "Teacher / Parent / General"),
    PRIMARY("Shule ya Msingi (STD 1-7)", "Primary School"),
    SECONDARY("Sekondari (Form 1-4)", "Secondary School"),
    HIGH_SCHOOL("High School (Form 5-6)", "High School");

    /**
     * The default is Swahili, so FORM_3_4.getLocalizedName() gives "Kidato cha 3 - 4 (CSEE)", and
     * passing false gives "Form 3 - 4 (CSEE)".
     */
    fun getLocalizedName(useSwahili: Boolean = true): String {
        return if (useSwahili) swahili else english
    }

    fun matchesPost(post: Post): Boolean {
        // These two levels return before any text is built, so they match even posts with an empty
        // title, excerpt and label list.
        if (this == NOT_SET || this == TEACHER_PARENT) return true
        // The single spaces keep keywords that need a trailing space working at the end of a
        // field. A title ending in "Form I" still matches "form i " because a space follows it
        // here. Lowercasing lets the all-lowercase keywords match text in any case.
        val text = (post.title + " " + post.excerpt + " " + post.categoryLabels.joinToString(" ")).lowercase()

        // The else branch keeps this when exhaustive for NOT_SET and TEACHER_PARENT, and both have
        // already returned true above.
        return when (this) {
            NURSERY -> text.contains("nursery") || text.contains("chekechea") || text.contains("awali") || text.contains("baby class") || text.contains("pre-unit")
            // Both slug forms (std-1-4) and spaced forms (std 1-4) are checked, so category slugs
            // and free text both match.
            PRIMARY_1_4 -> text.contains("std-1-4") || text.contains("std 1-4") || text.contains("std 1") || text.contains("std 2") || text.contains("std 3") || text.contains("std 4") || text.contains("darasa la 1") || text.contains("darasa la 2") || text.contains("darasa la 3") || text.contains("darasa la 4") || text.contains("english-primary") || text.contains("kiswahili-primary") || text.contains("maths-primary") || text.contains("science-primary") || text.contains("civic-primary") || text.contains("sports-primary") || text.contains("swahili-medium") || text.contains("english-medium")
            // The bare "primary" check matches any text that contains it, so a label like
            // english-primary matches PRIMARY_1_4 and this branch too.
            PRIMARY_5_7, PRIMARY -> text.contains("std-5-7") || text.contains("std 5-7") || text.contains("std 5") || text.contains("std 6") || text.contains("std 7") || text.contains("darasa la 5") || text.contains("darasa la 6") || text.contains("darasa la 7") || text.contains("darasa la saba") || text.contains("past-paper-std-5-7") || text.contains("past-papers-primary") || text.contains("primary-school") || text.contains("primary") || text.contains("psle") || text.contains("msingi")
            // The regex and the trailing-space checks keep "form-iii" and "form iii " out of this
            // level. The short "f1" and "f2" checks match anywhere in the text.
            FORM_1_2 -> text.contains("past-papers-f1") || text.contains("past-papers-f2") || text.contains(FORM_I_OR_II) || text.contains("form 1") || text.contains("form 2") || text.contains("form i ") || text.contains("form ii ") || text.contains("form-1") || text.contains("form-2") || text.contains("kidato cha 1") || text.contains("kidato cha 2") || text.contains("kidato cha kwanza") || text.contains("kidato cha pili") || text.contains("ftna") || text.contains("tie-books-f1") || text.contains("english-form-1") || text.contains("b-math-form-1") || text.contains("f1") || text.contains("f2")
            // "form iv" and "form-iv" are listed separately because the hyphenated and spaced
            // forms are different substrings.
            FORM_3_4, SECONDARY -> text.contains("past-papers-f3") || text.contains("past-papers-f4") || text.contains("form-iii") || text.contains("form-iv") || text.contains("form 3") || text.contains("form 4") || text.contains("form iii") || text.contains("form iv") || text.contains("form-3") || text.contains("form-4") || text.contains("kidato cha 3") || text.contains("kidato cha 4") || text.contains("kidato cha tatu") || text.contains("kidato cha nne") || text.contains("csee") || text.contains("f3") || text.contains("f4") || text.contains("sekondari")
            // "form v" is also a prefix of "form vi", which is harmless here because both belong
            // to this level.
            FORM_5_6, HIGH_SCHOOL -> text.contains("past-papers-f5") || text.contains("past-papers-f6") || text.contains("form-v") || text.contains("form-vi") || text.contains("form 5") || text.contains("form 6") || text.contains("form v") || text.contains("form vi") || text.contains("form-5") || text.contains("form-6") || text.contains("kidato cha 5") || text.contains("kidato cha 6") || text.contains("kidato cha tano") || text.contains("kidato cha sita") || text.contains("acsee") || text.contains("high school") || text.contains("economics-form-5-6") || text.contains("geography-form-6") || text.contains("bam") || text.contains("general-studies") || text.contains("f5") || text.contains("f6")
            UNIVERSITY -> text.contains("university") || text.contains("chuo") || text.contains("colleges") || text.contains("courses") || text.contains("heslb") || text.contains("tcu") || text.contains("admission") || text.contains("selection") || text.contains("scholarships") || text.contains("diploma") || text.contains("degree")
            else -> true
        }
    }

    /**
     * The regex is compiled once in the companion object and then reused by every matchesPost
     * call.
     */
    private companion object {
        /** "form-i" or "form-ii" as a whole word, not the start of "form-iii" or "form-iv". */
        val FORM_I_OR_II = Regex("form-ii?(?![a-z])")
    }
}
