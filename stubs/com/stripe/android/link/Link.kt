// Stand-in for the Stripe payment SDK's Link flow: reducers and the screen composable answer with their arguments.
package com.stripe.android.link
import androidx.compose.runtime.o_2
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState
class LinkActivityViewModel
class LinkLaunchMode
class LinkControllerInteractor {
    class State
    companion object {
        fun d(c: LinkComponent?, m: PaymentMethodMetadata?, s: State?): Any? = listOf(c, m, s)
        fun m(p: String?, l: LinkLaunchMode?, s: State?): Any? = listOf(p, l, s)
    }
}
object LinkScreenContentKt { @JvmStatic fun a(v: LinkActivityViewModel?, s: StripeBottomSheetState?, f: Int, o: o_2?, x: Int): Any? = listOf(v, s, f, o, x) }
