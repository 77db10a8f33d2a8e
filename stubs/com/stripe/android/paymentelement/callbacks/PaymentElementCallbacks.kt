// Stand-in for the Stripe payment SDK's payment-element callbacks.
package com.stripe.android.paymentelement.callbacks

class PaymentElementCallbacks
