// Stand-in for Stripe Financial Connections' UI components: each answers with its arguments; hosts also run their content.
package com.stripe.android.financialconnections.ui.components

import androidx.compose.runtime.o_2
import app.functions.Callback
import app.functions.PairBlock
import app.functions.TripleBlock
import com.stripe.android.financialconnections.navigation.bottomsheet.BottomSheetNavigator
import com.stripe.android.financialconnections.navigation.topappbar.TopAppBarState

/**
 * Nothing is drawn: each call only builds a list, and the hosts run their content lambdas once,
 * top bar before body.
 */
object BottomSheetKt {
    @JvmStatic fun a(navigator: BottomSheetNavigator?, content: PairBlock?, flags: Int, container: o_2?, changed: Int): Any? = listOf(navigator, content, flags, container, changed, content?.invoke(container, flags))
}

object ScaffoldKt {
    @JvmStatic fun a(topBar: PairBlock?, body: TripleBlock?, flags: Int, container: o_2?, changed: Int): Any? = listOf(topBar, body, flags, container, changed, topBar?.invoke(container, flags), body?.invoke(null, container, flags))
}

object TopAppBarKt {
    @JvmStatic fun b(state: TopAppBarState?, callback: Callback?, flags: Int, container: o_2?, changed: Int): Any? = listOf(state, callback, flags, container, changed)
}
