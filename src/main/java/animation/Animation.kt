package animation

import app.dispatch.ScrollAnimation

// A vector of float components.
open class AnimVector(@JvmField val values: FloatArray) {
    val size get() = values.size
    operator fun get(index: Int) = values[index]
    operator fun set(index: Int, value: Float) { values[index] = value }
}

// The float spec for each component.
fun interface FloatAnimations { fun get(index: Int): ScrollAnimation }

interface VectorizedSpec {
    fun isInfinite(): Boolean
    fun getDurationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long
    fun getValueFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
    fun getEndVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector
}

// One arc of an arc spline from (x1, y1) to (x2, y2) over [startTime, endTime].
// Modes: 1 start vertical, 2 start horizontal, 3 linear, 4 arc above, 5 arc below.
class ArcSegment(@JvmField val mode: Int, @JvmField val startTime: Float, @JvmField val endTime: Float,
                 @JvmField val x1: Float, @JvmField val y1: Float, @JvmField val x2: Float, @JvmField val y2: Float)
