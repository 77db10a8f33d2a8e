// Stand-in for Stripe Financial Connections' link verification screen and state: the composable answers with its arguments.
package com.stripe.android.financialconnections.features.networkinglinkverification
import androidx.compose.runtime.o_2
import app.functions.Block
class NetworkingLinkVerificationState
object NetworkingLinkVerificationScreenKt { @JvmStatic fun a(s: NetworkingLinkVerificationState?, b: Block?, f: Int, o: o_2?, x: Int): Any? = listOf(s, b, f, o, x) }
