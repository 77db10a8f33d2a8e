// Stand-in for the Stripe payment SDK's API repository: the per-request callbacks send nothing and answer with their arguments.
package com.stripe.android.networking

import com.stripe.android.model.*
import core.Outcome

/**
 * Unlike the real repository, these callbacks send no request or analytics event, and no response
 * is parsed.
 */
class PaymentAnalyticsEvent

class StripeApiRepository {
    companion object {
        fun P(repository: StripeApiRepository?, params: PaymentMethodCreateParams?, outcome: Outcome?): Any? = listOf(repository, params, outcome)
        fun n(repository: StripeApiRepository?, params: PaymentMethodUpdateParams?, outcome: Outcome?): Any? = listOf(repository, params, outcome)
        fun J(repository: StripeApiRepository?, params: ConfirmationTokenParams?, outcome: Outcome?): Any? = listOf(repository, params, outcome)
        fun O(repository: StripeApiRepository?, sourceParams: SourceParams?, outcome: Outcome?): Any? = listOf(repository, sourceParams, outcome)
        fun M(repository: StripeApiRepository?, params: ConfirmSetupIntentParams?, outcome: Outcome?): Any? = listOf(repository, params, outcome)
        fun k(params: ConfirmPaymentIntentParams?, repository: StripeApiRepository?, outcome: Outcome?): Any? = listOf(params, repository, outcome)
        fun I(repository: StripeApiRepository?, params: TokenParams?, outcome: Outcome?): Any? = listOf(repository, params, outcome)
        fun v(event: PaymentAnalyticsEvent?, repository: StripeApiRepository?, outcome: Outcome?): Any? = listOf(event, repository, outcome)
    }
}
