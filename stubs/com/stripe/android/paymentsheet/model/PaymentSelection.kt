// Stand-in for the Stripe SDK's payment selection.
package com.stripe.android.paymentsheet.model

class PaymentSelection
