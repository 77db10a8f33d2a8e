// Stand-in for Compose runtime's broadcast frame clock: the plain clock a host drives by sending frame times.
package androidx.compose.runtime

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** Each withFrameNanos call waits for the next sendFrame, which runs its onFrame with that frame's time. */
class BroadcastFrameClock : MonotonicFrameClock {
    private class FrameAwaiter<R>(val onFrame: (Long) -> R, val continuation: CancellableContinuation<R>) {
        fun resume(timeNanos: Long) {
            continuation.resumeWith(runCatching { onFrame(timeNanos) })
        }
    }

    private val lock = Any()
    private var awaiters = ArrayList<FrameAwaiter<*>>()

    /** Resumes every call waiting now; calls made after this wait for the next frame. */
    fun sendFrame(timeNanos: Long) {
        val waiting = synchronized(lock) {
            awaiters.also { awaiters = ArrayList() }
        }
        for (awaiter in waiting) {
            awaiter.resume(timeNanos)
        }
    }

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { continuation ->
        val awaiter = FrameAwaiter(onFrame, continuation)
        synchronized(lock) {
            awaiters.add(awaiter)
        }
        continuation.invokeOnCancellation {
            synchronized(lock) {
                awaiters.remove(awaiter)
            }
        }
    }
}
