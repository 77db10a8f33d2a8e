// Stand-in for Stripe Financial Connections' bottom-sheet navigation: the wrapper runs its content and answers with its arguments and the content's result.
package com.stripe.android.financialconnections.navigation.bottomsheet

import androidx.compose.runtime.o_2
import androidx.lifecycle.E_2
import app.functions.PairBlock

class BottomSheetNavigator

object BackstackSafeContentKt {
    @JvmStatic fun a(entry: E_2?, content: PairBlock?, flags: Int, container: o_2?, changed: Int): Any? = listOf(entry, content, flags, container, changed, content?.invoke(container, flags))
}
