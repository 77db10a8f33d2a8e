// Stand-in for Stripe Financial Connections' consent logo header: answers with its arguments.
package com.stripe.android.financialconnections.features.consent.ui

import draw.DrawContext
import layout.LayoutScope
import paint.PaintSource

object ConsentLogoHeaderKt {
    fun a(scope: LayoutScope?, paintSource: PaintSource?, drawContext: DrawContext?): Any? = listOf(scope, paintSource, drawContext)
}
