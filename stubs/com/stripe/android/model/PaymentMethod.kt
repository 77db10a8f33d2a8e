// Stand-in for the Stripe SDK's PaymentMethod model.
package com.stripe.android.model

class PaymentMethod
