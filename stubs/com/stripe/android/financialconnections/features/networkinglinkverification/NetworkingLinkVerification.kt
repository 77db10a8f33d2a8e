// Stand-in for Stripe Financial Connections' link verification screen and state: the composable answers with its arguments.
package com.stripe.android.financialconnections.features.networkinglinkverification

import androidx.compose.runtime.o_2
import app.functions.Block

class NetworkingLinkVerificationState

object NetworkingLinkVerificationScreenKt {
    @JvmStatic fun a(state: NetworkingLinkVerificationState?, block: Block?, flags: Int, container: o_2?, changed: Int): Any? = listOf(state, block, flags, container, changed)
}
