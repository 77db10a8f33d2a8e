/*
 * Minimal mutable value flow: StateValueFlow reads and compare-and-sets a kotlinx
 * MutableStateFlow, and StateFlows.create returns it typed as MutableValueFlow.
 */
package flow

import kotlinx.coroutines.flow.MutableStateFlow

interface MutableValueFlow {
    val value: Any?
    fun compareAndSet(expect: Any?, update: Any?): Boolean
}

/** A MutableValueFlow on a kotlinx state flow. */
class StateValueFlow(initial: Any?) : MutableValueFlow {
    private val flow = MutableStateFlow(initial)
    override val value: Any? get() = flow.value
    /**
     * Matches by equals, so an equal but distinct expect still succeeds.
     */
    override fun compareAndSet(expect: Any?, update: Any?) = flow.compareAndSet(expect, update)
}

object StateFlows {
    @JvmStatic
    fun create(initial: Any?): MutableValueFlow = StateValueFlow(initial)
}
