/*
 * Implements one mutable iterator whose behaviour is fixed by the constructor's mode, with
 * hasNext, next and remove each switching on it. The fields i and current mean different things
 * per mode: lookahead state and cached value for generators, the builder's iterator for the
 * removable source, and a consumed count plus the underlying iterator for bounded views. Only the
 * removable-source mode accepts remove.
 */
package unnamed

/**
 * Iterator shared by a generator sequence (mode 0), a removable source walked by a
 * sequence builder (mode 1) and a sub-sequence with start and end bounds (mode 2).
 */
internal class SequenceIterator<T> : MutableIterator<T> {
    /**
     * Mode 0: -2 before the first value, -1 when the next must be computed, 0 when exhausted, 1
     * when a value is ready; mode 2: underlying elements consumed.
     */
    private var i: Int = 0
    private var current: Any? = null

    private val mode: Int
    private val source: Any

    constructor(source: GeneratorSequence<*>) : super() {
        this.mode = 0
        this.source = source
        // Starting at -2 makes the first advance call the seed function c instead of b.
        this.i = -2
    }

    constructor(source: RemovableSource<T>) : super() {
        this.mode = 1
        this.source = source
        this.i = -1
        // hasNext and next delegate to this iterator; i at -1 tells remove there is nothing to
        // remove.
        this.current = iterator(SourceElementsBlock<T>(source, this, null))
    }

    constructor(source: SubSequence<T>) : super() {
        this.mode = 2
        this.source = source
        this.current = source.a.iterator()
    }

    /**
     * A null result ends the sequence by setting i to 0, otherwise i becomes 1.
     */
    private fun advance() {
        val nextItem: Any?
        if (this.i == -2) {
            val generator = this.source as GeneratorSequence<*>
            nextItem = (generator.c as () -> Any?).invoke()
        } else {
            val generator = this.source as GeneratorSequence<*>
            val it = generator.b as (Any?) -> Any?
            nextItem = it.invoke(this.current!!)
        }
        this.current = nextItem
        this.i = if (nextItem !== null) {
            1
        } else {
            0
        }
    }

    override fun hasNext(): Boolean {
        when (this.mode) {
            0 -> {
                // Lookahead is lazy and cached, so repeated hasNext calls do not skip a pending
                // value.
                when (this.i < 0) {
                    true -> {
                        this.advance()
                    }
                    else -> {}
                }

                var result: Boolean = false
                if (this.i == 1) {
                    result = true
                }

                return result
            }
            1 -> {
                return (this.current as Iterator<T>).hasNext()
            }
            else -> {
                val sequence = this.source as SubSequence<T>
                val iterator = this.current as Iterator<*>
                // Drops elements before start bound b; with b = 2 and c = 5 the first call
                // discards two, leaving i = 2.
                while (this.i < sequence.b && iterator.hasNext()) {
                    iterator.next()
                    this.i++
                }

                val position = this.i
                // End bound c is exclusive, so positions 2, 3 and 4 are produced in that example.
                if (position >= sequence.c) {
                    return false
                } else {
                    if (iterator.hasNext()) {
                        return true
                    } else {
                        return false
                    }
                }
            }
        }
    }

    override fun next(): T {
        when (this.mode) {
            0 -> {
                if (this.i < 0) {
                    this.advance()
                }

                if (this.i == 0) {
                    throw NoSuchElementException()
                } else {
                    val nextItem = this.current
                    // current still holds the returned value, and -1 makes the next advance apply
                    // b to it.
                    this.i = -1
                    return nextItem as T
                }
            }
            1 -> {
                return (this.current as Iterator<T>).next()
            }
            else -> {
                val sequence = this.source as SubSequence<T>
                val iterator = this.current as Iterator<*>
                while (this.i < sequence.b && iterator.hasNext()) {
                    iterator.next()
                    this.i++
                }

                // Past the bound nothing is produced; otherwise i counts the element handed out.
                if (this.i >= sequence.c) {
                    throw NoSuchElementException()
                } else {
                    this.i++
                    return iterator.next() as T
                }
            }
        }
    }

    override fun remove() {
        when (this.mode) {
            0 -> {}
            1 -> {
                // Resetting to -1 after removal makes a second remove without a new element do
                // nothing.
                if (this.i != -1) {
                    val removable = this.source as RemovableSource<T>
                    removable.removeAt(this.i)
                    this.i = -1
                }
                return
            }
            else -> {}
        }

        // Only modes 0 and 2 reach this throw.
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }
}
