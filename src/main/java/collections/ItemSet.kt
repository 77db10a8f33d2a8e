package collections

// The set of values modified in a composition.
class ItemSet : LinkedHashSet<Any?>()
