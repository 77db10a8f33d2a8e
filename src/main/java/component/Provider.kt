package component

// The one provider type of the component graph: each part hands out its value on get().
fun interface Provider {
    fun get(): Any?
}
