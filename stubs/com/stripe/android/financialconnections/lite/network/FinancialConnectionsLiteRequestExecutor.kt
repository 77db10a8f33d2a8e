// Stand-in for Stripe Financial Connections' lite request executor: sends nothing, answers with its arguments.
package com.stripe.android.financialconnections.lite.network

import serialization.ResponseDeserializer

class FinancialConnectionsLiteRequestExecutor {
    companion object {
        fun a(executor: FinancialConnectionsLiteRequestExecutor?, deserializer: ResponseDeserializer?, urlQueryString: String?): Any? = listOf(executor, deserializer, urlQueryString)
    }
}
