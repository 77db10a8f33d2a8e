// Stand-in for Stripe Financial Connections' account picker composables: each answers with its arguments.
package com.stripe.android.financialconnections.features.linkaccountpicker
import androidx.compose.runtime.o_2
import app.functions.Callback
import com.stripe.android.financialconnections.model.AddNewAccount
object LinkAccountPickerScreenKt {
    @JvmStatic fun i(a: String?, b: String?, f: Int, o: o_2?, x: Int): Any? = listOf(a, b, f, o, x)
    @JvmStatic fun c(c: Callback?, a: AddNewAccount?, f: Int, o: o_2?, x: Int): Any? = listOf(c, a, f, o, x)
}
