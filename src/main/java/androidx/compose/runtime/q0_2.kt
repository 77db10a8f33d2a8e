package androidx.compose.runtime

import com.facebook.react.bridge.h_2

/** Lazy initializer; tag 4 builds the dialog's value from its owner: the sdk module of the h_2. */
class q0_2(private val owner: Any?, private val tag: Int) : () -> Any? {
    override fun invoke(): Any? = when (tag) {
        4 -> (owner as h_2).b()
        else -> throw IllegalArgumentException("Unknown tag $tag")
    }
}
