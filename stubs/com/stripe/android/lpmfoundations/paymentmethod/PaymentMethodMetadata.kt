// Stand-in for the Stripe payment SDK's payment-method metadata.
package com.stripe.android.lpmfoundations.paymentmethod

class PaymentMethodMetadata
