// Stand-in for Stripe Financial Connections' navigation destination: rendering answers with its arguments.
package com.stripe.android.financialconnections.navigation
import androidx.compose.runtime.o_2
import app.nav.Entry
abstract class Destination { companion object { @JvmStatic fun d(d: Destination?, e: Entry?, f: Int, o: o_2?, x: Int): Any? = listOf(d, e, f, o, x) } }
