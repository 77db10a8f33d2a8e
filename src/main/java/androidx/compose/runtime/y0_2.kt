package androidx.compose.runtime

import androidx.appcompat.widget.v_2
import app.functions.PairBlock
import app.lambdas.ContentLambda

// Write observer of a composition: values written since the last recomposition, whose readers are invalid.
class z_2 {
    @JvmField val written = LinkedHashSet<Any?>()
    fun z(value: Any?) {
        synchronized(written) {
            written.add(value)
        }
    }
}
enum class s0_2 {
    Idle,
    ShutDown
}
// Recomposer-like owner: the lock b guards the close cause d and the state t.
class y0_2 {
    @JvmField val b = Any()
    @JvmField var d: Throwable? = null
    @JvmField val t = Cell(s0_2.Idle)
    class Cell(@Volatile @JvmField var value: s0_2) {
        // A null expected sets unconditionally, otherwise only when the state still equals it.
        @Synchronized fun update(expected: Any?, newValue: s0_2): Boolean {
            if (expected != null && expected != value) return false
            value = newValue
            return true
        }
    }
}
// Composer: records the emitted nodes in order and the composition-local values in effect.
class o_2 : Composer {
    @JvmField val nodes = ArrayList<List<Any?>>()
    private val locals = HashMap<D_2, Any?>()
    fun emit(vararg node: Any?) {
        nodes.add(node.asList())
    }
    // The provided value, or the local's default when nothing provides it.
    fun current(local: D_2): Any? = if (locals.containsKey(local)) locals[local] else local.defaultFactory.invoke()
    // Runs the content with the values provided, restoring the outer values afterwards.
    fun provide(values: Array<out v_2>, content: ContentLambda, changed: Int): Any? {
        val saved = HashMap(locals)
        for (value in values) locals[value.key] = value.value
        try {
            return content.invoke(this, changed)
        } finally {
            locals.clear()
            locals.putAll(saved)
        }
    }
}
object b_2 {
    @JvmStatic fun D(flags: Int): Int = updateChangedFlags(flags)
    @JvmStatic fun a(value: v_2, content: PairBlock, composer: o_2, changed: Int): Any? = composer.provide(arrayOf(value), content, changed)
    @JvmStatic fun b(values: Array<v_2>, content: PairBlock, composer: o_2, changed: Int): Any? = composer.provide(values, content, changed)
}
