package animation

import app.dispatch.ScrollAnimation
import kotlin.math.*

// A vector of float components.
open class AnimVector(@JvmField val values: FloatArray) {
    val size get() = values.size
    operator fun get(index: Int) = values[index]
    operator fun set(index: Int, v: Float) { values[index] = v }
    override fun equals(other: Any?) = other is AnimVector && other.values.contentEquals(values)
    override fun hashCode() = values.contentHashCode()
    override fun toString() = values.contentToString()
}

object AnimationTables { @JvmField val ordinals = IntArray(0) }

// The float spec for each component.
fun interface FloatAnimations { fun get(index: Int): ScrollAnimation }

interface VectorizedSpec {
    fun isInfinite(): Boolean
    fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

// One arc of an arc spline from (x1, y1) to (x2, y2): a quarter ellipse that starts vertical or horizontal, or a line.
// Modes: 1 start vertical, 2 start horizontal, 3 linear, 4 arc above, 5 arc below.
class ArcSegment(@JvmField val mode: Int, @JvmField val startTime: Float, @JvmField val endTime: Float,
                 @JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float) {
    @JvmField val vertical = when (mode) { 1 -> true; 4 -> y2 < y1; 5 -> y2 > y1; else -> false }
    @JvmField val linear = mode == 3 || abs(x2 - x1) < 1e-3f || abs(y2 - y1) < 1e-3f

    // The point at a time within [startTime, endTime].
    fun pos(time: Float): FloatArray {
        val f = ((time - startTime) / (endTime - startTime)).coerceIn(0f, 1f)
        val a = f * PI.toFloat() / 2
        return when {
            linear -> floatArrayOf(x1 + (x2 - x1) * f, y1 + (y2 - y1) * f)
            vertical -> floatArrayOf(x2 - (x2 - x1) * cos(a), y1 + (y2 - y1) * sin(a))
            else -> floatArrayOf(x1 + (x2 - x1) * sin(a), y2 - (y2 - y1) * cos(a))
        }
    }
}
