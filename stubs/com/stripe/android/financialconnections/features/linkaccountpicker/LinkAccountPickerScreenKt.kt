// Stand-in for Stripe Financial Connections' account picker composables: each answers with its arguments.
package com.stripe.android.financialconnections.features.linkaccountpicker

import androidx.compose.runtime.o_2
import app.functions.Callback
import com.stripe.android.financialconnections.model.AddNewAccount

object LinkAccountPickerScreenKt {
    @JvmStatic fun i(first: String?, second: String?, flags: Int, container: o_2?, changed: Int): Any? = listOf(first, second, flags, container, changed)
    @JvmStatic fun c(callback: Callback?, addNewAccount: AddNewAccount?, flags: Int, container: o_2?, changed: Int): Any? = listOf(callback, addNewAccount, flags, container, changed)
}
