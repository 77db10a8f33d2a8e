package com.lorbelor

import com.facebook.react.bridge.k_2

object PaymentSheetManagerKt {
    // Puts the payment method ids and the redirect URL into the bridge map and returns it.
    @JvmStatic fun a(bridge: k_2, paymentMethodIds: LinkedHashMap<*, *>, redirectUrl: String): Any? {
        bridge["paymentMethodIds"] = paymentMethodIds
        bridge["redirectUrl"] = redirectUrl
        return bridge
    }
}
