// Stand-in for the Stripe payment SDK's confirm-params factory.
package com.stripe.android

abstract class ConfirmStripeIntentParamsFactory<T>
