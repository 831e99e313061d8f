package unnamed

/** The subjects the formula catalogue is grouped by. */
enum class CategoryModel {
    MATHEMATICS,
    PHYSICS,
    CHEMISTRY,
    BIOLOGY
}
