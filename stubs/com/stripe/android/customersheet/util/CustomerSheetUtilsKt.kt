// Stand-in for a Stripe SDK customer-sheet helper: returns its arguments, in order, as a list.
package com.stripe.android.customersheet.util

import com.stripe.android.model.PaymentMethod

object CustomerSheetUtilsKt { fun a(a: PaymentMethod?, b: PaymentMethod?, c: PaymentMethod?): Any? = listOf(a, b, c) }
