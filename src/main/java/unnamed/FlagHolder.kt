package unnamed

/** A failure flag that a callback sets (ListItemProvider kind 3 sets it on an IOException). */
class FlagHolder {
    var failed: Boolean = false
}
