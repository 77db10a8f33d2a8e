package com.lorbelor.addresssheet

import android.content.Context
import android.widget.FrameLayout
import com.facebook.react.bridge.n_2
import com.stripe.android.paymentsheet.addresselement.AddressDetails

class AddressSheetView(context: Context) : FrameLayout(context) {
    var onAddressCollected: ((n_2?, AddressDetails?) -> Any?)? = null

    companion object {
        /** The result callback: hands the collected details to the view's listener and returns its answer. */
        fun a(view: AddressSheetView?, arg: n_2?, details: AddressDetails?): Any? = view?.onAddressCollected?.invoke(arg, details)
    }
}
