// Stand-in for Google Play services' FIDO2 client and its bound service: only the members this project calls.
package com.google.android.gms.internal.fido

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import credentials.ResultCallback

/** A client connected to the given service. */
class zzp(val service: Any?)

/** The FIDO2 service: zzc sends the register request and answers through the callback. */
fun interface zzs {
    fun zzc(callback: ResultCallback, options: PublicKeyCredentialCreationOptions)
}
