// Stand-in for a Stripe SDK customer-sheet helper: returns its arguments, in order, as a list.
package com.stripe.android.customersheet.util

import com.stripe.android.model.PaymentMethod

object CustomerSheetUtilsKt {
    fun a(first: PaymentMethod?, second: PaymentMethod?, third: PaymentMethod?): Any? = listOf(first, second, third)
}
