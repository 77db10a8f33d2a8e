// Stand-in for Stripe Financial Connections' async value.
package com.stripe.android.financialconnections.presentation

class Async
