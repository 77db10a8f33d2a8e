package androidx.compose.runtime

/** Holder of a remembered object that is being forgotten. */
class B0_2(@JvmField val wrapped: Any?)

/** Node lifecycle callback, collected when it is released. */
interface j_2

/** A recompose scope; d() releases it by dropping its owner. */
class p0_2(@JvmField var owner: Any?) {
    fun d() {
        owner = null
    }
}

class d1_2<T>(override var value: T) : MutableState<T>

object u_2 {
    @JvmStatic
    fun d(message: String): Nothing = throw IllegalStateException(message)
}
