// Stand-in for the Stripe payment SDK's confirmation handling: the mediator hands the args to the handler and answers with its result.
package com.stripe.android.paymentelement.confirmation

import android.os.Parcelable
import functions.Block

interface ConfirmationHandler {
    class Args
}

interface PaymentMethodConfirmationOption {
    class Saved : PaymentMethodConfirmationOption
}

class ConfirmationMediator {
    companion object {
        fun b(mediator: ConfirmationMediator?, handler: Block, args: Parcelable?): Any? = handler.invoke(args)
    }
}
