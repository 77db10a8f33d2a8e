// Stand-in for the Stripe payment SDK's Link button composables: each answers with its arguments.
package com.stripe.android.link.ui
import androidx.compose.runtime.o_2
import app.input.FieldState
import com.stripe.android.link.ui.wallet.DefaultPaymentUI
import com.stripe.android.paymentsheet.PaymentSheet.ButtonThemes.LinkButtonTheme
object LinkButtonKt {
    @JvmStatic fun j(s: String?, t: LinkButtonTheme?, f: Int, o: o_2?, x: Int): Any? = listOf(s, t, f, o, x)
    @JvmStatic fun b(p: DefaultPaymentUI?, t: LinkButtonTheme?, f: Int, o: o_2?, x: Int): Any? = listOf(p, t, f, o, x)
    @JvmStatic fun g(s: FieldState?, t: LinkButtonTheme?, f: Int, o: o_2?, x: Int): Any? = listOf(s, t, f, o, x)
}
