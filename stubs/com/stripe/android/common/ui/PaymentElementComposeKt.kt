// Stand-in for the Stripe payment SDK's payment-element composable: answers with its arguments.
package com.stripe.android.common.ui
import androidx.compose.runtime.o_2
import com.stripe.android.paymentelement.callbacks.PaymentElementCallbacks
object PaymentElementComposeKt { @JvmStatic fun a(s: String?, c: PaymentElementCallbacks?, f: Int, o: o_2?, x: Int): Any? = listOf(s, c, f, o, x) }
