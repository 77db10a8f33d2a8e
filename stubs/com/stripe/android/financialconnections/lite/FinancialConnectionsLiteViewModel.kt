// Stand-in for Stripe Financial Connections' lite view model and state: the reducer answers with its arguments.
package com.stripe.android.financialconnections.lite

class FinancialConnectionsLiteViewModel {
    class State

    companion object {
        fun a(clientSecret: String?, viewModel: FinancialConnectionsLiteViewModel?, state: State?): Any? = listOf(clientSecret, viewModel, state)
    }
}
