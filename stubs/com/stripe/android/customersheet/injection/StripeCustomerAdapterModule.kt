// Stand-in for the Stripe payment SDK's customer-adapter module: answers with its arguments.
package com.stripe.android.customersheet.injection

import android.content.Context
import com.stripe.android.customersheet.CustomerEphemeralKey
import execution.ExecutionContext

class StripeCustomerAdapterModule {
    companion object Companion {
        fun a(context: Context?, executionContext: ExecutionContext?, ephemeralKey: CustomerEphemeralKey?): Any? = listOf(context, executionContext, ephemeralKey)
    }
}
