// Stand-in for Stripe Financial Connections' navigation destination: rendering answers with its arguments.
package com.stripe.android.financialconnections.navigation

import androidx.compose.runtime.o_2
import app.nav.Entry

abstract class Destination {
    companion object {
        @JvmStatic fun d(destination: Destination?, entry: Entry?, flags: Int, container: o_2?, changed: Int): Any? = listOf(destination, entry, flags, container, changed)
    }
}
