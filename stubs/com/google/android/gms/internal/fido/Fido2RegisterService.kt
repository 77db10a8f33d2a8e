// Stand-in for Google Play services' FIDO2 register service: with no authenticator here, it answers each request with its own challenge.
package com.google.android.gms.internal.fido

import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import credentials.ResultCallback

class Fido2RegisterService : zzs {
    override fun zzc(callback: ResultCallback, options: PublicKeyCredentialCreationOptions) {
        callback.onResult(options.challenge.copyOf())
    }
}
