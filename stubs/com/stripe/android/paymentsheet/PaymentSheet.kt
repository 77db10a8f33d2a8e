// Stand-in for the Stripe payment SDK's payment sheet button themes.
package com.stripe.android.paymentsheet

class PaymentSheet {
    class ButtonThemes {
        class LinkButtonTheme
    }
}
