package consumers

/** Receives each window layout value. */
fun interface LayoutConsumer {
    fun accept(value: Any?)
}
