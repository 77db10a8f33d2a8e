// Stand-in for the WebView's settings behind chromium's boundary interface: it keeps the flags it is set to.
package org.chromium.support_lib_boundary

class PlainWebSettings : WebSettingsBoundaryInterface {
    @JvmField var paymentRequestEnabled = false

    override fun setPaymentRequestEnabled(enabled: Boolean) {
        paymentRequestEnabled = enabled
    }
}
