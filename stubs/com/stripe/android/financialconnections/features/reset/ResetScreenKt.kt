// Stand-in for Stripe Financial Connections' reset screen composable: answers with its arguments.
package com.stripe.android.financialconnections.features.reset
import androidx.compose.runtime.o_2
import app.functions.Block
import com.stripe.android.financialconnections.presentation.Async
object ResetScreenKt { @JvmStatic fun b(a: Async?, b: Block?, f: Int, o: o_2?, x: Int): Any? = listOf(a, b, f, o, x) }
