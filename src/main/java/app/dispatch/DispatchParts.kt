package app.dispatch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.toolbar.ToolbarState
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

object ArtifactExtractor {
    fun extract(state: ToolbarState): Any? = state.artifact
}

fun interface ComposableContent {
    fun Content(composer: Composer, changed: Int)
}

/** Animation duration scale carried in a coroutine context (0 ends animations at once, 2 makes them twice as long). */
class DurationScale(@JvmField val scaleFactor: Float) : AbstractCoroutineContextElement(DurationScale) {
    companion object Key : CoroutineContext.Key<DurationScale>
}

fun scaleFactorOf(context: CoroutineContext): Float = context[DurationScale]?.scaleFactor ?: 1f

/** Animated state: [valueState] holds the play time in ns, advanced frame by frame. */
class StateHolder(@JvmField val valueState: MutableState<Any?>) {
    @JvmField
    var lastFrameNanos = Long.MIN_VALUE
}

/** One frame step: the play time grows by the time since the previous frame divided by the duration scale. */
class FrameCallback(private val owner: StateHolder, private val scale: Float) : (Long) -> Long {
    override fun invoke(frameNanos: Long): Long {
        val last = owner.lastFrameNanos
        owner.lastFrameNanos = frameNanos
        val time = (owner.valueState.value as Number).toLong()
        val next = if (last == Long.MIN_VALUE) time else (time + ((frameNanos - last) / scale.toDouble()).toLong()).let { if (it < time) Long.MAX_VALUE else it }
        owner.valueState.value = next
        return next
    }
}

class KeystoreSession(@JvmField val alias: String) : AbstractCoroutineContextElement(KeystoreSession) {
    companion object Key : CoroutineContext.Key<KeystoreSession> {
        fun fromContext(context: CoroutineContext): KeystoreSession? = context[this]
    }
}

class LayoutState(@JvmField val state: StateHolder?) {
    var size = 0L
}
