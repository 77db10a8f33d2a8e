// Stand-in for Stripe Financial Connections' colour set.
package com.stripe.android.financialconnections.ui.theme

class FinancialConnectionsColors
