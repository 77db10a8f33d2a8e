// Stand-in for Stripe Financial Connections' UI components: each answers with its arguments; hosts also run their content.
package com.stripe.android.financialconnections.ui.components
import androidx.compose.runtime.o_2
import app.functions.Callback
import app.functions.PairBlock
import app.functions.TripleBlock
import com.stripe.android.financialconnections.navigation.bottomsheet.BottomSheetNavigator
import com.stripe.android.financialconnections.navigation.topappbar.TopAppBarState
object BottomSheetKt { @JvmStatic fun a(n: BottomSheetNavigator?, c: PairBlock?, f: Int, o: o_2?, x: Int): Any? = listOf(n, c, f, o, x, c?.invoke(o, f)) }
object ScaffoldKt { @JvmStatic fun a(t: PairBlock?, b: TripleBlock?, f: Int, o: o_2?, x: Int): Any? = listOf(t, b, f, o, x, t?.invoke(o, f), b?.invoke(null, o, f)) }
object TopAppBarKt { @JvmStatic fun b(s: TopAppBarState?, c: Callback?, f: Int, o: o_2?, x: Int): Any? = listOf(s, c, f, o, x) }
