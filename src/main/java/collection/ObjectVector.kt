package collection

// A vector over the given backing array, starting empty.
class ObjectVector(@JvmField var content: Array<Any?>) { @JvmField var size = 0 }
