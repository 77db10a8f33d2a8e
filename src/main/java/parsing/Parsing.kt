/*
 * Holds two separate parts. ParseContext tracks the field path while user data is walked, and
 * child contexts share the parent's accumulator, so mask paths and transforms added at any depth
 * collect in one place. SpringHolder is a closed-form damped spring: the private at() gives
 * displacement and velocity, or null once the spring has settled, and valueAt, evaluate and
 * offsetOf all build on it.
 */
package parsing

import accumulate.ParseAccumulator
import androidx.appcompat.widget.n_2
import animation.FloatAnimations
import app.dispatch.ScrollAnimation
import document.DocFieldPath
import transform.FieldTransform
import kotlin.math.*

// Where a value sits in the data being parsed; path is null inside arrays.
class ParseContext(@JvmField val accumulator: ParseAccumulator, @JvmField val path: DocFieldPath?, @JvmField val arrayElement: Boolean) {
    // Data sources 1 to 3 count as writes, and only writes get the reserved-name check in
    // checkPathSegment.
    fun isWrite() = accumulator.dataSource in 1..3

    // The field suffix appears only when a non-empty path is known, so an error inside an array,
    // where path is null, carries the reason alone.
    fun createError(reason: String): RuntimeException =
        IllegalArgumentException("Invalid data. " + reason + if (path == null || path.isEmpty()) "" else " (found in field $path)")

    fun addToFieldMask(path: DocFieldPath) { accumulator.fieldMask += path }
    fun addToFieldTransforms(path: DocFieldPath, op: Any) { accumulator.fieldTransforms += FieldTransform(path, op) }

    fun checkPathSegment(segment: String) {
        // An empty segment fails for reads and writes alike. "__x__" fails only for writes, and so
        // does a bare "__", because it both starts and ends with "__".
        if (segment.isEmpty()) throw createError("Document fields must not be empty")
        if (isWrite() && segment.startsWith("__") && segment.endsWith("__")) throw createError("Document fields cannot begin and end with \"__\"")
    }

    // The child path is the parent's segments followed by fieldPath's, so [a] and [b] give [a, b],
    // and every segment is checked again, ancestors included. Under a null parent path the child's
    // path stays null and nothing is checked.
    fun childContext(fieldPath: DocFieldPath) = ParseContext(accumulator, path?.let { DocFieldPath(it.segments + fieldPath.segments) }, false)
        .also { child -> child.path?.segments?.forEach(child::checkPathSegment) }
}

// A damped spring toward the target, the same for every component; it settles once sqrt(x^2 + (v/w)^2) drops below threshold.
// As an ActionMenuView item-click listener, owner is the Toolbar.
class SpringHolder @JvmOverloads constructor(private val dampingRatio: Float, private val stiffness: Float, private val threshold: Float = 0.01f) :
    FloatAnimations, n_2, ScrollAnimation {
    @JvmField var owner: Any? = null

    override fun get(index: Int) = this

    // Displacement from the target and velocity after playTime ns, or null once settled.
    private fun at(playTime: Long, initial: Float, target: Float, velocity: Float): DoubleArray? {
        val t = playTime / 1e9
        val x0 = (initial - target).toDouble()
        val v0 = velocity.toDouble()
        // With unit mass the natural frequency is sqrt(stiffness), so a stiffness of 400 gives w =
        // 20.
        val w = sqrt(stiffness.toDouble())
        val z = dampingRatio.toDouble()
        val s = when {
            // In the overdamped case the two roots are negative and real, and b and a are solved
            // so that x(0) = x0 and x'(0) = v0.
            z > 1 -> {
                val r1 = -z * w - w * sqrt(z * z - 1)
                val r2 = -z * w + w * sqrt(z * z - 1)
                val b = (v0 - r1 * x0) / (r2 - r1)
                val a = x0 - b
                doubleArrayOf(a * exp(r1 * t) + b * exp(r2 * t), a * r1 * exp(r1 * t) + b * r2 * exp(r2 * t))
            }
            // This case applies only when z is exactly 1.0, and c = v0 + w x0 makes the velocity
            // start at v0.
            z == 1.0 -> {
                val c = v0 + w * x0
                val e = exp(-w * t)
                doubleArrayOf((x0 + c * t) * e, (c - w * (x0 + c * t)) * e)
            }
            else -> {
                val wd = w * sqrt(1 - z * z)
                val c = (v0 + z * w * x0) / wd
                val e = exp(-z * w * t)
                val x = x0 * cos(wd * t) + c * sin(wd * t)
                doubleArrayOf(e * x, e * (-z * w * x + wd * (c * cos(wd * t) - x0 * sin(wd * t))))
            }
        }
        // Velocity is divided by w so it is compared in displacement units. For example, x =
        // 0.003, v = 0.08 and w = 20 give hypot(0.003, 0.004) = 0.005, which is under 0.01, so the
        // result is null.
        return if (hypot(s[0], s[1] / w) < threshold) null else s
    }

    /**
     * Once the spring has settled, the exact target is returned, so the animation ends on it.
     */
    override fun valueAt(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) =
        at(playTimeNanos, initialValue, targetValue, initialVelocity)?.let { targetValue + it[0].toFloat() } ?: targetValue

    override fun evaluate(playTimeNanos: Long, initialValue: Float, targetValue: Float, initialVelocity: Float) =
        at(playTimeNanos, initialValue, targetValue, initialVelocity)?.let { it[1].toFloat() } ?: 0f

    // The first whole millisecond at which the spring has settled (energy only falls, so a binary search finds it).
    override fun offsetOf(initialValue: Float, targetValue: Float, initialVelocity: Float): Long {
        require(dampingRatio > 0f && stiffness > 0f) { "A spring without damping or stiffness never settles" }
        var hi = 1L
        // The upper bound doubles in whole milliseconds, so a spring that settles at 37 ms stops
        // at hi = 64.
        while (at(hi * 1000000, initialValue, targetValue, initialVelocity) != null) hi *= 2
        var lo = 0L
        while (lo < hi) {
            val m = (lo + hi) / 2
            // An unsettled midpoint moves lo past it and a settled one becomes hi, so lo ends at
            // the first settled millisecond.
            if (at(m * 1000000, initialValue, targetValue, initialVelocity) != null) lo = m + 1 else hi = m
        }
        return lo * 1000000
    }
}
