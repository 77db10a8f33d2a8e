package app.draw

/** Click action of one kind; as a predicate it matches the actions of the same kind. */
class ClickAction(@JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(entry: Any?) = entry is ClickAction && entry.kind == kind
}

class DrawCache
