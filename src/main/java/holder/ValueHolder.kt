package holder

import java.util.Random

/** A per-thread value; tag 2 gives each thread its own java.util.Random. */
class ValueHolder(private val tag: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = if (tag == 2) Random() else null
}
