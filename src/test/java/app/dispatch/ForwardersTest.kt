/*
 * Calls the numbered cases of r0_2, ComposeLambda and DispatchingLambda with arguments found by
 * trial. fill starts with placeholders and, on each ClassCastException, swaps the named
 * placeholder for a value from mk. Each case's result is then compared with the arguments that
 * were used.
 */
package app.dispatch

import android.content.Context
import androidx.compose.runtime.o_2
import androidx.compose.runtime.r0_2
import com.lorbelor.addresssheet.AddressSheetView
import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.core.model.Country
import com.stripe.android.financialconnections.navigation.Destination
import java.lang.reflect.Proxy
import java.text.Collator
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ForwardersTest {
    var n = 0
    fun mk(t: String): Any { val c = Class.forName(t); n++
        return when {
            c == String::class.java -> "s$n"
            c == Integer::class.java -> n
            // Boolean is matched by name because Kotlin's Boolean::class.java is the primitive
            // boolean, which Class.forName never returns here.
            t == "java.lang.Boolean" -> true
            c == Context::class.java -> RuntimeEnvironment.getApplication()
            c == Collator::class.java -> Collator.getInstance()
            c == Destination::class.java -> object : Destination() {}
            c == ConfirmStripeIntentParamsFactory::class.java -> object : ConfirmStripeIntentParamsFactory<Any>() {}
            c.isEnum -> c.enumConstants[0]
            // The proxy answers equals by identity and any other call with its arguments as a
            // list, or with "p" when there are none.
            c.isInterface -> Proxy.newProxyInstance(c.classLoader, arrayOf(c)) { p, m, a -> when (m.name) { "equals" -> p === a[0]; else -> a?.toList() ?: "p" } }
            else -> c.constructors.minBy { it.parameterCount }.run { newInstance(*parameterTypes.map { mk(it.name) }.toTypedArray()) }
        }
    }

    // A failed cast names the slot's marker class and the type wanted.
    fun fill(k: Int, f: (List<Any?>) -> Any?): Pair<List<Any?>, Any?> {
        // Object, Unit and the test itself are three distinct classes, so a cast message points at
        // exactly one slot.
        val s = MutableList(k) { listOf(Any(), Unit, this)[it] }
        while (true) try { return s to f(s) } catch (e: ClassCastException) {
            val (a, b) = Regex("class (\\S+) cannot be cast to class (\\S+)").find(e.message!!)!!.destructured
            s[s.indexOfFirst { it.javaClass.name == a }] = mk(b)
        }
    }

    /**
     * Most cases hand the slots back. Case 4 maps two names to the second and third slots, 27
     * lists the third slot, and 11 equals a fresh instance of its own result class built from all
     * three.
     */
    @Test fun r0() { for (k in 4..29) { val (s, r) = fill(3) { r0_2(k, it[0], it[1]).invoke(it[2]) }
        assertEquals("$k", when (k) { 4 -> mapOf("paymentMethodIds" to s[1], "redirectUrl" to s[2]); 27 -> listOf(s[2])
            11 -> r!!.javaClass.constructors[0].newInstance(*s.toTypedArray()); else -> s }, r) } }

    @Test fun compose() { val c = o_2()
        for (k in 8..29) { val (s, r) = fill(2) { ComposeLambda(it[0], 5, k, it[1]).invoke(c, 9) }
            assertEquals("$k", s + listOf(5, c, 9), (r as List<*>).take(5)) } }

    @Test fun dispatch() { for (k in 15..24) { var (s, r) = fill(3) { DispatchingLambda(it[0], k).invoke(it[1], it[2]) }
        // Case 15 calls the view's onAddressCollected with the second and third slots, so a
        // swapping callback yields the third slot and then the second.
        if (k == 15) { (s[0] as AddressSheetView).onAddressCollected = { a, b -> listOf(b, a) }; r = DispatchingLambda(s[0], k).invoke(s[1], s[2]) }
        assertEquals("$k", when (k) { 15 -> listOf(s[2], s[1]); 23 -> (s[0] as Collator).compare((s[1] as Country).name, (s[2] as Country).name); else -> s }, r) } }
}
