package collection

// A growable vector over the given backing array, starting empty.
class ObjectVector(@JvmField var content: Array<Any?>) {
    @JvmField var size = 0
    fun add(element: Any?) {
        if (size == content.size) content = content.copyOf(maxOf(1, size * 2))
        content[size++] = element
    }
}
