package composeui

import androidx.compose.ui.platform.AbstractComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import functions.Callback

// When a compose view gives up its composition; the Callback undoes the install.
interface CompositionStrategy { fun installFor(view: AbstractComposeView): Callback }

object CompositionStrategies {
    // Disposes the composition when the lifecycle is destroyed.
    @JvmStatic fun installForLifecycle(view: AbstractComposeView, lifecycle: Lifecycle): Callback {
        check(lifecycle.currentState > Lifecycle.State.DESTROYED) { "$lifecycle is already destroyed" }
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) view.disposeComposition() }
        lifecycle.addObserver(observer)
        return Callback { lifecycle.removeObserver(observer) }
    }
}
