/*
 * Hands out reusable slot objects from a lazily created array, searching circularly from where the
 * last search stopped and doubling the array once every allocated count reaches its size.
 * Allocation and freeing update the count and search index under the pool's lock. The optional
 * subscriber-count flow is adjusted only after the lock is released. Freeing a slot also resumes
 * whatever continuations the slot hands back.
 */
package unnamed

/**
 * Pool of reusable slots; the slot array doubles in size when every slot is in use.
 */
abstract class SlotPool {
    var slots: Array<NodeFilter?>? = null
    var allocatedCount = 0
    var nextIndex = 0
    var subscriptionCount: MutableValueFlow<Int>? = null

    /**
     * The subscriber count, created on first access with the current number of allocated slots.
     */
    val subscriptionCountStateValue: MutableValueFlow<Int>
        get() = synchronized(this) {
            // Seeding with allocatedCount lets the later +1 and -1 adjustments from allocateSlot
            // and freeSlot start from the correct total.
            subscriptionCount ?: MutableValueFlow<Int>(1, Int.MAX_VALUE, OverflowPolicy.DROP_OLDEST).also {
                it.tryEmit(allocatedCount)
                subscriptionCount = it
            }
        }

    fun allocateSlot(): NodeFilter {
        val slot: NodeFilter
        val subscriptionCountStateValue: MutableValueFlow<Int>?
        synchronized(this) {
            var currentSlots = slots
            if (currentSlots == null) {
                currentSlots = createSlotArray()
                slots = currentSlots
            } else if (allocatedCount >= currentSlots.size) {
                // Existing slots keep their indices, so 4 slots all in use become an 8-entry array
                // whose new entries are null and are created on demand below.
                currentSlots = currentSlots.copyOf(currentSlots.size * 2)
                slots = currentSlots
            }
            var index = nextIndex
            var s: NodeFilter
            do {
                var current = currentSlots[index]
                if (current == null) {
                    current = createSlot()
                    currentSlots[index] = current
                }
                s = current
                // Wrapping to 0 makes the search circular, continuing from nextIndex rather than
                // always starting at the front.
                if (++index >= currentSlots.size) index = 0
            } while (!s.allocateLocked(this))
            slot = s
            nextIndex = index
            allocatedCount++
            subscriptionCountStateValue = subscriptionCount
        }
        subscriptionCountStateValue?.addToValue(1)
        return slot
    }

    abstract fun createSlot(): NodeFilter

    abstract fun createSlotArray(): Array<NodeFilter?>

    fun freeSlot(slot: NodeFilter) {
        val subscriptionCountStateValue: MutableValueFlow<Int>?
        val freedContinuations: Array<Continuation2?>
        synchronized(this) {
            allocatedCount--
            subscriptionCountStateValue = subscriptionCount
            // When nothing is allocated, the next search restarts at slot 0.
            if (allocatedCount == 0) nextIndex = 0
            freedContinuations = slot.freeLocked(this)
        }
        // Continuations are resumed outside the lock, after the slot has been freed.
        for (cont in freedContinuations)
            cont?.resumeWith(Unit)
        subscriptionCountStateValue?.addToValue(-1)
    }
}
