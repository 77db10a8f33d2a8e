// Stand-in for Stripe Financial Connections' reset screen composable: answers with its arguments.
package com.stripe.android.financialconnections.features.reset

import androidx.compose.runtime.o_2
import app.functions.Block
import com.stripe.android.financialconnections.presentation.Async

object ResetScreenKt {
    @JvmStatic fun b(async: Async?, block: Block?, flags: Int, container: o_2?, changed: Int): Any? = listOf(async, block, flags, container, changed)
}
