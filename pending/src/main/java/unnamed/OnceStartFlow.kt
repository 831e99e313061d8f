package unnamed

class OnceStartFlow(private val startedFlag: fd0, private val downstream: TE<Lj0>) : TE<Int> {
    override suspend fun emit(value: Int) {
        // Only the first positive value emits START; zero and negatives never do.
        if (value > 0 && !startedFlag.a) {
            startedFlag.a = true
            downstream.emit(Lj0.START)
        }
    }
}
