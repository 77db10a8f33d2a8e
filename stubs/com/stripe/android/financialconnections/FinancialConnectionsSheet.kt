// Stand-in for Stripe Financial Connections' sheet state and its reducers: they answer with their arguments.
package com.stripe.android.financialconnections

import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse

class FinancialConnectionsSheetState

class FinancialConnectionsSheetViewModel {
    companion object {
        fun g(manifest: FinancialConnectionsSessionManifest?, response: SynchronizeSessionResponse?, state: FinancialConnectionsSheetState?): Any? = listOf(manifest, response, state)
        fun c(result: FinancialConnectionsSheetActivityResult?, argument: Int?, state: FinancialConnectionsSheetState?): Any? = listOf(result, argument, state)
    }
}
