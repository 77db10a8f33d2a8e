// Stand-in for the Stripe payment SDK's Link flow: reducers and the screen composable answer with their arguments.
package com.stripe.android.link

import androidx.compose.runtime.o_2
import com.stripe.android.link.injection.LinkComponent
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.uicore.elements.bottomsheet.StripeBottomSheetState

/**
 * Nothing is rendered here, and neither reducer builds a new State from its inputs.
 */
class LinkActivityViewModel

class LinkLaunchMode

class LinkControllerInteractor {
    class State

    companion object {
        fun d(component: LinkComponent?, metadata: PaymentMethodMetadata?, state: State?): Any? = listOf(component, metadata, state)
        fun m(productUsage: String?, launchMode: LinkLaunchMode?, state: State?): Any? = listOf(productUsage, launchMode, state)
    }
}

object LinkScreenContentKt {
    @JvmStatic fun a(viewModel: LinkActivityViewModel?, sheetState: StripeBottomSheetState?, flags: Int, container: o_2?, changed: Int): Any? = listOf(viewModel, sheetState, flags, container, changed)
}
