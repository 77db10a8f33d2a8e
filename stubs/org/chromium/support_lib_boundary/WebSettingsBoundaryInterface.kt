// Stand-in for chromium's WebSettings boundary interface: only the member this project calls.
package org.chromium.support_lib_boundary

interface WebSettingsBoundaryInterface {
    fun setPaymentRequestEnabled(enabled: Boolean)
}
