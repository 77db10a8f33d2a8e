// Stand-in for the Stripe SDK's manage-screen interactor: the helper returns its arguments, in order, as a list.
package com.stripe.android.paymentsheet.verticalmode

class DefaultManageScreenInteractor {
    companion object { fun a(interactor: DefaultManageScreenInteractor?, list: List<*>?, value: String?): Any? = listOf(interactor, list, value) }
}
