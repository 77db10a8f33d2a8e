// Stand-in for the Stripe SDK's embedded payment element helpers: each returns its arguments, in order, as a list.
package com.stripe.android.paymentelement.embedded.content

import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.model.PaymentSelection

class DefaultEmbeddedContentHelper {
    companion object { fun l(helper: DefaultEmbeddedContentHelper?, selection: PaymentSelection?, flag: Boolean): Any? = listOf(helper, selection, flag) }
}

class DefaultEmbeddedWalletsHelper {
    companion object { fun b(metadata: PaymentMethodMetadata?, flag: Boolean?, value: String?): Any? = listOf(metadata, flag, value) }
}
