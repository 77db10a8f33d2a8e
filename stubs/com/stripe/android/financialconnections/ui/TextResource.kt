// Stand-in for Stripe Financial Connections' text resource.
package com.stripe.android.financialconnections.ui

interface TextResource {
    class Text : TextResource
}
