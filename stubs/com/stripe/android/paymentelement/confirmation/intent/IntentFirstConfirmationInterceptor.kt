// Stand-in for the Stripe payment SDK's intent-first interceptor: answers with its arguments.
package com.stripe.android.paymentelement.confirmation.intent

import com.stripe.android.ConfirmStripeIntentParamsFactory
import com.stripe.android.paymentelement.confirmation.PaymentMethodConfirmationOption

class IntentFirstConfirmationInterceptor {
    companion object {
        fun b(option: PaymentMethodConfirmationOption.Saved?, interceptor: IntentFirstConfirmationInterceptor?, factory: ConfirmStripeIntentParamsFactory<*>?): Any? = listOf(option, interceptor, factory)
    }
}
