package com.stripe.android.paymentsheet.verticalmode

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** Kind 21 (the only one used): sends the observer's notifications, again while drainChanges finds more. */
class l(private val target: Any?, kind: Int) : () -> Unit {
    override fun invoke() {
        val observer = target as SnapshotStateObserver
        do observer.sendNotifications() while (observer.drainChanges())
    }
}
