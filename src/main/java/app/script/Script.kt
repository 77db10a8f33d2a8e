package app.script

interface ScriptStatement

class ScriptComment(val text: String) : ScriptStatement

enum class KeyOwnerState {
    ASCENDING,
    DESCENDING
}

fun interface Keyed {
    fun key(): Any?
}

data class NamedField(val name: String) : Keyed {
    override fun key() = name
    companion object {
        @JvmField
        val KEY = NamedField("__name__")
    }
}

/** One ordering: an expression (such as a NamedField) and a direction. */
data class ScriptEntry(val expression: Any?, val direction: KeyOwnerState)

/** A sort block; DEFAULT sorts by the name key, ascending. */
class ScriptBlock(val entries: Array<ScriptEntry>, val options: Any?) : ScriptStatement {
    companion object {
        @JvmField
        val DEFAULT = ScriptBlock(arrayOf(ScriptEntry(NamedField.KEY, KeyOwnerState.ASCENDING)), null)
    }
}

class ScriptArray(val items: Iterable<Keyed>)
