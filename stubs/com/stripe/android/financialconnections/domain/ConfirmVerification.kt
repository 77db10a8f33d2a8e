// Stand-in for Stripe Financial Connections' OTP verification use case and its error.
package com.stripe.android.financialconnections.domain

class ConfirmVerification {
    class OTPError : Exception()
}
