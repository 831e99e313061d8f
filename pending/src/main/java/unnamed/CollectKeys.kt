package unnamed

/** Yields every element held in a full slot of the table, group by group. */
fun zX.collectKeys(): Sequence<Any?> = sequence {
    val slots = b
    val meta = a
    val lastIndex = meta.size - 2

    for (g in 0..lastIndex) {
        var word = meta[g]
        // Skip groups whose slots are all empty or deleted.
        if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) == -0x7f7f7f7f7f7f7f80L) continue

        // The last group is read with one slot fewer.
        val n = 8 - ((g - lastIndex).inv() ushr 31)
        repeat(n) { j ->
            if ((word and 0xFFL) < 128L) {
                // Slot index is group * 8 + j, e.g. group 2, byte 3 gives slot 19.
                yield(slots[(g shl 3) + j])
            }
            word = word shr 8
        }
        if (n != 8) {
            break
        }
    }
}
