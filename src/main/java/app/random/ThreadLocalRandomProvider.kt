/*
 * Returns the value held in randomHolder as a Random, casting it on every call.
 */
package app.random

import holder.ValueHolder
import java.util.Random

class ThreadLocalRandomProvider : RandomProvider() {
    @JvmField
    val randomHolder: ValueHolder = ValueHolder(2)
    override fun random(): Random {
        return randomHolder.get() as Random
    }
}
