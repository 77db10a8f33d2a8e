// Stand-in for the Stripe payment SDK's payment-element composable: answers with its arguments.
package com.stripe.android.common.ui

import androidx.compose.runtime.o_2
import com.stripe.android.paymentelement.callbacks.PaymentElementCallbacks

object PaymentElementComposeKt {
    @JvmStatic fun a(text: String?, callbacks: PaymentElementCallbacks?, flags: Int, container: o_2?, changed: Int): Any? = listOf(text, callbacks, flags, container, changed)
}
