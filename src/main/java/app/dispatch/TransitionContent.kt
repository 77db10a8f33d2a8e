/*
 * Functional interface rendering one value through an o_2 composer with flags.
 */
package app.dispatch

import androidx.compose.runtime.o_2

fun interface TransitionContent {
    fun render(value: Any?, composer: o_2, changed: Int)
}
