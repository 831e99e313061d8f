package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * One catalogue formula: its subject and sub-topic, title, the formula itself, what each symbol
 * stands for, and an optional worked example and notes.
 */
data class FormulaData(
    val id: String,
    val category: CategoryModel,
    val subcategory: String,
    val title: String,
    val formula: String,
    val variables: List<Pair<String, String>>,
    val example: String?,
    val notes: String?
) {
    /** As FormulaCatalog builds entries: mask bit 64 leaves out the example, bit 128 the notes. */
    constructor(
        id: String,
        category: CategoryModel,
        subcategory: String,
        title: String,
        formula: String,
        variables: List<Pair<String, String>>,
        example: String?,
        notes: String?,
        mask: Int,
        marker: DefaultConstructorMarker?
    ) : this(
        id, category, subcategory, title, formula, variables,
        if (mask and 64 != 0) null else example,
        if (mask and 128 != 0) null else notes
    )
}
