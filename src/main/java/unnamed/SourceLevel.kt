package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Apps
import androidx.compose.material.icons.filled.Assignment
import androidx.compose.material.icons.filled.ChildCare
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.School
import androidx.compose.material.icons.filled.Science
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The class levels (plus exams, subjects and the rest) that the sources screen sorts a site's
 * categories into, each with its icon, titles in both languages and badge colour. ALL is the
 * chip that shows every level.
 */
enum class SourceLevel(
    val icon: ImageVector,
    val titleSw: String,
    val titleEn: String,
    val subtitleSw: String,
    val subtitleEn: String,
    val badgeColor: Color
) {
    ALL(Icons.Default.Apps, "Zote", "All", "Ngazi zote", "Every level", Color(0xFF607D8B)),
    NURSERY(Icons.Default.ChildCare, "Awali", "Nursery", "Chekechea / Awali", "Nursery & Pre-Unit", Color(0xFFEC407A)),
    PRIMARY_1_4(Icons.Default.School, "Darasa 1-4", "STD 1-4", "Msingi: Darasa la 1 - 4", "Primary: STD 1 - 4", Color(0xFFFFA726)),
    PRIMARY_5_7(Icons.Default.School, "Darasa 5-7", "STD 5-7", "Msingi: Darasa la 5 - 7 (PSLE)", "Primary: STD 5 - 7 (PSLE)", Color(0xFFFF7043)),
    FORM_1_2(Icons.Default.School, "Kidato 1-2", "Form 1-2", "Kidato cha 1 - 2 (FTNA)", "Form 1 - 2 (FTNA)", Color(0xFF42A5F5)),
    FORM_3_4(Icons.Default.School, "Kidato 3-4", "Form 3-4", "Kidato cha 3 - 4 (CSEE)", "Form 3 - 4 (CSEE)", Color(0xFF5C6BC0)),
    FORM_5_6(Icons.Default.School, "Kidato 5-6", "Form 5-6", "Kidato cha 5 - 6 (ACSEE)", "Form 5 - 6 (ACSEE)", Color(0xFF7E57C2)),
    UNIVERSITY(Icons.Default.School, "Vyuo", "College", "Chuo Kikuu & Vyuo vya Kati", "College & University", Color(0xFF26A69A)),
    EXAMS(Icons.Default.Assignment, "Mitihani", "Exams", "Mitihani na majibu ya ngazi zote", "Past papers for every level", Color(0xFFEF5350)),
    SUBJECTS(Icons.Default.Science, "Masomo", "Subjects", "Masomo na vitabu", "Subjects and books", Color(0xFF66BB6A)),
    OTHER(Icons.AutoMirrored.Filled.MenuBook, "Mengineyo", "Other", "Yaliyomo mengine", "Everything else", Color(0xFF8D6E63));

    /** The badge colour as the Java callers read it (ARGB bits of the Compose colour). */
    fun getBadgeColor_0d7_KjU(): Long = badgeColor.value.toLong()
}
