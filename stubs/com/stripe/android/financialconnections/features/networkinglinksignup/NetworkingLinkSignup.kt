// Stand-in for Stripe Financial Connections' link signup screen and state: the composable answers with its arguments.
package com.stripe.android.financialconnections.features.networkinglinksignup
import androidx.compose.runtime.o_2
import app.focus.FocusHandle
class NetworkingLinkSignupState { class Payload }
object NetworkingLinkSignupScreenKt { @JvmStatic fun h(p: NetworkingLinkSignupState.Payload?, h: FocusHandle?, f: Int, o: o_2?, x: Int): Any? = listOf(p, h, f, o, x) }
