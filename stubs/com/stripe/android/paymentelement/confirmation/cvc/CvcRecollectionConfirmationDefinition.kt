// Stand-in for the Stripe payment SDK's CVC recollection step: launches nothing, answers with its arguments.
package com.stripe.android.paymentelement.confirmation.cvc

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionData
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionLauncher

class CvcRecollectionConfirmationDefinition {
    companion object {
        fun a(launcher: CvcRecollectionLauncher?, args: ConfirmationHandler.Args?, data: CvcRecollectionData?): Any? = listOf(launcher, args, data)
    }
}
