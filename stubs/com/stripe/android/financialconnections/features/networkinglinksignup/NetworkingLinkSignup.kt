// Stand-in for Stripe Financial Connections' link signup screen and state: the composable answers with its arguments.
package com.stripe.android.financialconnections.features.networkinglinksignup

import androidx.compose.runtime.o_2
import app.focus.FocusHandle

class NetworkingLinkSignupState {
    class Payload
}

object NetworkingLinkSignupScreenKt {
    @JvmStatic fun h(payload: NetworkingLinkSignupState.Payload?, focusHandle: FocusHandle?, flags: Int, container: o_2?, changed: Int): Any? = listOf(payload, focusHandle, flags, container, changed)
}
