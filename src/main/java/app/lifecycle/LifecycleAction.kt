package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

interface LifecycleOwner : androidx.lifecycle.LifecycleOwner

/** Kind 0 (the only one used): stops observing once the owner is destroyed. */
class LifecycleAction(private val owner: LifecycleOwner, kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: androidx.lifecycle.LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) owner.lifecycle.removeObserver(this)
    }
}
