// Stand-in for Stripe Financial Connections' partner-auth view model: the factory builds one from its arguments.
package com.stripe.android.financialconnections.features.partnerauth

import com.stripe.android.financialconnections.di.FinancialConnectionsSheetNativeComponent
import viewmodel.ViewModelExtras

data class PartnerAuthViewModel(val component: FinancialConnectionsSheetNativeComponent?, val args: Args?, val extras: ViewModelExtras?) {
    class Args

    companion object Companion {
        fun a(component: FinancialConnectionsSheetNativeComponent?, args: Args?, extras: ViewModelExtras?): Any? = PartnerAuthViewModel(component, args, extras)
    }
}
