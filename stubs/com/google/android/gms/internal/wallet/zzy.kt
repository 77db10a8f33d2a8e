// Stand-in for the pay client: there is no pay service here, so every readiness request answers not ready.
package com.google.android.gms.internal.wallet

import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.wallet.IsReadyToPayRequest

class zzy {
    fun zzs(request: IsReadyToPayRequest, source: TaskCompletionSource<Boolean>) = source.setResult(false)
}
