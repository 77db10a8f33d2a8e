// Stand-in for Stripe Financial Connections' sheet activity result.
package com.stripe.android.financialconnections.launcher

class FinancialConnectionsSheetActivityResult
