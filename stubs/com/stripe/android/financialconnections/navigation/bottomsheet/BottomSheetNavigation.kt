// Stand-in for Stripe Financial Connections' bottom-sheet navigation: the wrapper runs its content and answers with its arguments and the content's result.
package com.stripe.android.financialconnections.navigation.bottomsheet
import androidx.compose.runtime.o_2
import androidx.lifecycle.E_2
import app.functions.PairBlock
class BottomSheetNavigator
object BackstackSafeContentKt { @JvmStatic fun a(e: E_2?, c: PairBlock?, f: Int, o: o_2?, x: Int): Any? = listOf(e, c, f, o, x, c?.invoke(o, f)) }
