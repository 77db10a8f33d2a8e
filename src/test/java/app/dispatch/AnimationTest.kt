/*
 * Checks animation timing against worked numbers. It covers TimedEasing with a delay, both alone
 * and in vector form, and UserDataReader springs for three damping ratios against the spring
 * equation and with per-component thresholds. It also covers arc segments built from mode codes
 * and a frame-driven emitter under a DurationScale.
 */
package app.dispatch

import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.d1_2
import animation.AnimVector
import animation.ArcSegment
import com.google.firebase.messaging.u_2
import firestore.userdata.UserDataReader
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Test
import kotlin.math.abs

class AnimationTest {
    private val ms = 1_000_000L
    private fun v(vararg f: Float) = AnimVector(f)

    @Test fun tween() {
        // Linear easing runs for 300 ms after a 100 ms delay. At 250 ms the fraction is (250 -
        // 100) / 300 = 0.5, which gives 5, and the whole run lasts 400 ms.
        val e = TimedEasing(300, 100) { it }
        assertEquals(5f, e.valueAt(250 * ms, 0f, 10f, 0f), 1e-4f)
        assertEquals(0f, e.valueAt(50 * ms, 0f, 10f, 0f), 0f)
        assertEquals(10f, e.valueAt(900 * ms, 0f, 10f, 0f), 0f)
        assertEquals(10f, TimedEasing(0, 0) { it }.valueAt(0, 0f, 10f, 0f), 0f)
        assertEquals(400 * ms, e.offsetOf(0f, 10f, 0f))
        // At 100 ms, where the delay ends, the velocity is still the initial 7. After that, linear
        // easing moves 10 units in 0.3 s, about 33.3 per second.
        assertEquals(7f, e.evaluate(100 * ms, 0f, 10f, 7f), 0f)
        // the delay counts once: the value moves from play time 100 ms on
        assertEquals(33.3f, e.evaluate(150 * ms, 0f, 10f, 0f), 0.1f)
        val q = TimedEasing(300, 100) { it * it }
        assertEquals(66.6f, q.interpolate(0f, 10f, 0f), 0.1f)
        val a = q.prepare(null) as u_2
        val x = v(0f, 0f); val t = v(10f, 20f)
        assertEquals(400 * ms, a.b(x, t, x))
        // With quadratic easing, 250 ms gives (150 / 300)^2 = 0.25 of each target: 2.5 of 10 and 5
        // of 20.
        assertArrayEquals(floatArrayOf(2.5f, 5f), a.i(250 * ms, x, t, x).values, 1e-4f)
        assertArrayEquals(floatArrayOf(33.2f, 66.4f), a.r(250 * ms, x, t, x).values, 0.1f)
        assertArrayEquals(floatArrayOf(66.6f, 133.1f), a.p(x, t, x).values, 0.1f)
    }

    @Test fun spring() {
        for (z in floatArrayOf(0.5f, 1f, 2f)) {
            val s = UserDataReader(z, 400f, null)
            val x = v(0f); val t = v(100f); val v0 = v(-300f)
            val p = { n: Long -> s.getValueFromNanos(n, x, t, v0)[0] }
            val vel = { n: Long -> s.getVelocityFromNanos(n, x, t, v0)[0] }
            assertFalse(s.isInfinite())
            val d = s.getDurationNanos(x, t, v0)
            assertTrue(d in 1..10_000 * ms)
            assertEquals(0f, p(0), 0f); assertEquals(-300f, vel(0), 0f)
            // The value is exactly on target at the reported duration and is not one millisecond
            // earlier, so the duration is the first settled millisecond.
            assertEquals(100f, p(d), 0f); assertNotEquals(100f, p(d - ms)); assertEquals(0f, s.getEndVelocity(x, t, v0)[0], 0f)
            // x'' = -k (x - target) - 2 z sqrt(k) x', by finite differences
            val h = 100_000L
            for (n in longArrayOf(20 * ms, 80 * ms, 200 * ms)) {
                val dv = (p(n + h) - p(n - h)) / 2e-4f
                val acc = (vel(n + h) - vel(n - h)) / 2e-4f
                assertEquals(vel(n), dv, 0.01f * abs(vel(n)) + 0.1f)
                val want = -400f * (p(n) - 100f) - 2 * z * 20f * vel(n)
                assertEquals(want, acc, 0.01f * abs(want) + 1f)
            }
            assertEquals(z < 1, (1 until d / ms).any { p(it * ms) > 100f })
        }
        // With thresholds 1 and 0.001, the coarse component already reads exactly 10 at half the
        // duration while the fine one is still moving.
        val s = UserDataReader(1f, 100f, v(1f, 0.001f))
        val a = v(0f, 0f); val b = v(10f, 10f)
        val d = s.getDurationNanos(a, b, a)
        assertArrayEquals(floatArrayOf(10f, 10f), s.getValueFromNanos(d, a, b, a).values, 0f)
        val half = s.getValueFromNanos(d / 2, a, b, a)
        assertEquals(10f, half[0], 0f); assertNotEquals(10f, half[1])
    }

    @Suppress("UNCHECKED_CAST")
    @Test fun arcs() {
        val modes = intArrayOf(3, 3, 3, 0, 9, 4, 5, 1, 2, 3)
        val vals = Array(modes.size + 1) { floatArrayOf(it + 0f, it + 0.5f, -it + 0f, 2f) }
        val g = UserDataReader(modes, FloatArray(modes.size + 1) { it * 10f }, vals).value as Array<Array<ArcSegment>>
        // Codes 1, 2, 4 and 5 pass through, and 0 and 9 give 3. Code 3 gives 2 at the start or
        // after a 1, and gives 1 after a 2.
        assertEquals(listOf(2, 1, 2, 3, 3, 4, 5, 1, 2, 1), g.map { it[0].mode })
        assertTrue(g.all { it.size == 2 && it[1].mode == it[0].mode })
        val s = g[4][1]
        // Keyframe i sits at time 10 i with the values i, i + 0.5, -i and 2, so segment 4 runs
        // from 40 to 50 and its second pair goes from (-4, 2) to (-5, 2).
        assertEquals(listOf(40f, 50f, -4f, 2f, -5f, 2f), listOf(s.startTime, s.endTime, s.x1, s.y1, s.x2, s.y2))
        assertEquals(listOf(4f, 4.5f, 5f, 5.5f), g[4][0].let { listOf(it.x1, it.y1, it.x2, it.y2) })
    }

    @Test fun frames() = runBlocking {
        val h = StateHolder(d1_2<Any?>(0L))
        val clock = BroadcastFrameClock()
        val job = launch(clock + DurationScale(2f)) { SuspendingEmitLambda(h).invoke(this) }
        for (n in 0..3) {
            yield()
            clock.sendFrame(n * 16 * ms)
        }
        job.cancel()
        job.join()
        // Frames are sent from 0 to 48 ms, and the stored 24 ms matches 48 ms divided by the
        // DurationScale of 2.
        assertEquals(24 * ms, h.valueState.value)
    }
}
