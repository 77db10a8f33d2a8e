package app.dispatch

import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

class SuspendingEmitLambda(@JvmField val owner: StateHolder) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // The scale is read once, before the loop starts.
    val scale = scaleFactorOf(scope.coroutineContext)

    // One frame step per frame until the scope is no longer active.
    while (scope.isActive) {
      // One withFrameNanos call per frame, each with a fresh FrameCallback.
      coroutineContext.monotonicFrameClock.withFrameNanos(FrameCallback(owner, scale))
    }
  }
}
