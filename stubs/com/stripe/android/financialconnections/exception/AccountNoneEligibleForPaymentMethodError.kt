// Stand-in for Stripe Financial Connections' no-eligible-account error.
package com.stripe.android.financialconnections.exception

class AccountNoneEligibleForPaymentMethodError : Exception()
