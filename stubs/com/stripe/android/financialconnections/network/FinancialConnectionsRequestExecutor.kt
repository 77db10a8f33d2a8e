// Stand-in for Stripe Financial Connections' request executor: sends nothing, answers with its arguments.
package com.stripe.android.financialconnections.network

import serialization.ResponseDeserializer

class FinancialConnectionsRequestExecutor {
    companion object {
        fun b(executor: FinancialConnectionsRequestExecutor?, deserializer: ResponseDeserializer?, clientSecret: String?): Any? = listOf(executor, deserializer, clientSecret)
    }
}
