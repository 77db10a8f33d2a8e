// Stand-in for the Stripe SDK's country model: countries compare by name.
package com.stripe.android.core.model

import java.text.Collator

class Country(val name: String)

object CountryUtils {
    fun b(collator: Collator?, first: Country?, second: Country?): Int = (collator ?: Collator.getInstance()).compare(first?.name.orEmpty(), second?.name.orEmpty())
}
