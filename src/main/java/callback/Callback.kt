package callback

/** Returns the value it gives access to (for h_2, the sdk module). */
fun interface Callback {
    fun invoke(): Any?
}
