package unnamed

abstract class aP : XS(), WN, Av, LM {
    /** The job to which this node belongs. */
    lateinit var job: lP

    final override fun c(): c00? = null

    final override fun isActive(): Boolean = true

    open val parent: SO get() = job

    /**
     * Acts only while this node is still reachable from the owner: as its sole state, swapped for
     * xJ.h, or inside its list, unlinked below.
     */
    final override fun dispose() {
        val owner = job
        while (true) {
            val state = owner.C()
            if (state !is aP) {
                // a node held in a list unlinks itself from that list
                if (state is LM && state.c() != null) {
                    while (true) {
                        val next = f()
                        // already removed
                        if (next is ae0) return
                        // list head reached
                        if (next === this) return
                        val nextNode = next as XS
                        val removedUpdater = XS.c
                        // One marker per successor is cached in XS.c, so retries reuse it.
                        var removed = removedUpdater.get(nextNode) as ae0?
                        if (removed == null) {
                            removed = ae0(nextNode)
                            removedUpdater.set(nextNode, removed)
                        }
                        do {
                            // On success the successor's d() runs; if the link moved, the outer
                            // loop rereads it.
                            if (XS.a.compareAndSet(this, next, removed)) {
                                nextNode.d()
                                return
                            }
                        } while (XS.a.get(this) === next)
                    }
                }
                return
            }
            if (state !== this) return
            // replace this node as the owner's state, retrying if the state changed meanwhile
            do {
                if (lP.a.compareAndSet(owner, state, xJ.h)) return
            } while (lP.a.get(owner) === state)
        }
    }

    final override fun toString(): String =
        "${javaClass.simpleName}@${fs.k(this)}[job@${fs.k(job)}]"
}
