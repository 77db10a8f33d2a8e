package com.stripe.android.paymentsheet.verticalmode

import androidx.compose.runtime.snapshots.SnapshotStateObserver

/** Kind 21 (the only one used): sends the observer's notifications, again while drainChanges finds more. */
class l(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        val observer = target as SnapshotStateObserver
        do observer.sendNotifications() while (observer.drainChanges())
    }
}
