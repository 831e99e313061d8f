/*
 * Lists user roles with Swahili and English names; getLocalizedName returns the Swahili one by
 * default.
 */
package unnamed

enum class UserRole(val swahili: String, val english: String) {
    STUDENT("Mwanafunzi", "Student"),
    PARENT("Mzazi", "Parent"),
    GUARDIAN("Mlezi", "Guardian"),
    TEACHER("Mwalimu", "Teacher");

    fun getLocalizedName(useSwahili: Boolean = true): String {
        return if (useSwahili) swahili else english
    }
}
