// Stand-in for the Stripe payment SDK's API repository: the per-request callbacks send nothing and answer with their arguments.
package com.stripe.android.networking
import com.stripe.android.model.*
import core.Outcome
class PaymentAnalyticsEvent
class StripeApiRepository {
    companion object {
        fun P(r: StripeApiRepository?, p: PaymentMethodCreateParams?, o: Outcome?): Any? = listOf(r, p, o)
        fun n(r: StripeApiRepository?, p: PaymentMethodUpdateParams?, o: Outcome?): Any? = listOf(r, p, o)
        fun J(r: StripeApiRepository?, p: ConfirmationTokenParams?, o: Outcome?): Any? = listOf(r, p, o)
        fun O(r: StripeApiRepository?, p: SourceParams?, o: Outcome?): Any? = listOf(r, p, o)
        fun M(r: StripeApiRepository?, p: ConfirmSetupIntentParams?, o: Outcome?): Any? = listOf(r, p, o)
        fun k(p: ConfirmPaymentIntentParams?, r: StripeApiRepository?, o: Outcome?): Any? = listOf(p, r, o)
        fun I(r: StripeApiRepository?, p: TokenParams?, o: Outcome?): Any? = listOf(r, p, o)
        fun v(e: PaymentAnalyticsEvent?, r: StripeApiRepository?, o: Outcome?): Any? = listOf(e, r, o)
    }
}
