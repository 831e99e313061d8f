package unnamed

fun setElementFlowCollector(source: fh0): suspend ji0<Any?>.() -> Unit = collect@{
    val keys = source.b
    val controlBytes = source.a
    val lastGroupIndex = controlBytes.size - 2

    // Fewer than two metadata words means no slots to visit.
    if (lastGroupIndex < 0) return@collect
    var groupIndex = 0
    while (true) {
        // Each metadata word holds eight control bytes; a byte below 0x80 marks a full slot.
        var bitMask = controlBytes[groupIndex]
        // Skips the group when none of its eight bytes is a full slot.
        if (bitMask.inv() shl 7 and bitMask and -9187201950435737472 !=
            -9187201950435737472
        ) {
            // The last group may hold fewer than eight slots.
            val remaining = (groupIndex - lastGroupIndex).inv()
            // Gives 8 before the last group and 7 on it, since the inverted difference is negative
            // only there.
            val slotCount = 8 - (remaining ushr 31)
            (0..<slotCount).forEach {
                val byteMask = bitMask and 0xFF
                if (byteMask < 0x80L) {
                    // Slot index is group times eight plus offset: group 2, offset 3 is key 19.
                    a(keys[(groupIndex shl 3) + it])
                }
                bitMask = bitMask shr 8
            }
            if (slotCount != 8) return@collect
        }
        if (groupIndex == lastGroupIndex) break
        groupIndex++
    }
}
