// Stand-in for Compose runtime's composer, state, frame clock and recomposer: only the members this project calls.
@file:JvmName("ComposerKt")
package androidx.compose.runtime

import androidx.collection.MutableScatterSet
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

interface Composer

interface MutableState<T> { var value: T }

/**
 * Bit 0 forces the call; parameter i has a 3-bit slot from bit 3i+1 (0b01 Same, 0b10 Different, 0b11 Static).
 * A restarted call passes the arguments of its last run again, so Different becomes Same; all else is kept.
 */
fun updateChangedFlags(flags: Int): Int {
    var result = flags
    for (shift in 1..28 step 3) if ((flags shr shift) and 0b11 == 0b10) result = result xor (0b11 shl shift)
    return result
}

interface MonotonicFrameClock : CoroutineContext.Element {
    suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R
    override val key: CoroutineContext.Key<*> get() = Key
    companion object Key : CoroutineContext.Key<MonotonicFrameClock>
}

val CoroutineContext.monotonicFrameClock: MonotonicFrameClock
    get() = this[MonotonicFrameClock] ?: error("No MonotonicFrameClock in $this")

class Recomposer(state: State) {
    val stateLock = Any()
    val _state = MutableStateFlow(state)
    val snapshotInvalidations = MutableScatterSet<Any?>()
    /** The runner waiting for work; handed out once there is some. */
    var workContinuation: CancellableContinuation<Unit>? = null

    fun deriveStateLocked(): CancellableContinuation<Unit>? {
        val state = _state.value
        if (state <= State.ShuttingDown) {
            snapshotInvalidations.clear()
            return null
        }
        val pending = snapshotInvalidations.isNotEmpty()
        _state.value = if (state < State.Idle) (if (pending) State.InactivePendingWork else State.Inactive) else if (pending) State.PendingWork else State.Idle
        return if (pending && state >= State.Idle) workContinuation.also { workContinuation = null } else null
    }

    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
}
