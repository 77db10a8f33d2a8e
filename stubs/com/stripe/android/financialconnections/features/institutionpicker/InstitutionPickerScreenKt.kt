// Stand-in for Stripe Financial Connections' institution picker composable: answers with its arguments.
package com.stripe.android.financialconnections.features.institutionpicker

import androidx.compose.runtime.o_2
import app.functions.Block
import com.stripe.android.financialconnections.ui.theme.FinancialConnectionsColors

object InstitutionPickerScreenKt {
    @JvmStatic fun o(block: Block?, colors: FinancialConnectionsColors?, flags: Int, container: o_2?, changed: Int): Any? = listOf(block, colors, flags, container, changed)
}
