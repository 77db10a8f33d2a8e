// Stand-in for the Stripe payment SDK's Link button composables: each answers with its arguments.
package com.stripe.android.link.ui

import androidx.compose.runtime.o_2
import app.input.FieldState
import com.stripe.android.link.ui.wallet.DefaultPaymentUI
import com.stripe.android.paymentsheet.PaymentSheet.ButtonThemes.LinkButtonTheme

/**
 * These buttons draw nothing and never read the theme or field state.
 */
object LinkButtonKt {
    @JvmStatic fun j(text: String?, theme: LinkButtonTheme?, flags: Int, container: o_2?, changed: Int): Any? = listOf(text, theme, flags, container, changed)
    @JvmStatic fun b(paymentUI: DefaultPaymentUI?, theme: LinkButtonTheme?, flags: Int, container: o_2?, changed: Int): Any? = listOf(paymentUI, theme, flags, container, changed)
    @JvmStatic fun g(fieldState: FieldState?, theme: LinkButtonTheme?, flags: Int, container: o_2?, changed: Int): Any? = listOf(fieldState, theme, flags, container, changed)
}
