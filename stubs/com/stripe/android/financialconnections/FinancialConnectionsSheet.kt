// Stand-in for Stripe Financial Connections' sheet state and its reducers: they answer with their arguments.
package com.stripe.android.financialconnections
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityResult
import com.stripe.android.financialconnections.model.FinancialConnectionsSessionManifest
import com.stripe.android.financialconnections.model.SynchronizeSessionResponse
class FinancialConnectionsSheetState
class FinancialConnectionsSheetViewModel {
    companion object {
        fun g(m: FinancialConnectionsSessionManifest?, r: SynchronizeSessionResponse?, s: FinancialConnectionsSheetState?): Any? = listOf(m, r, s)
        fun c(r: FinancialConnectionsSheetActivityResult?, i: Int?, s: FinancialConnectionsSheetState?): Any? = listOf(r, i, s)
    }
}
