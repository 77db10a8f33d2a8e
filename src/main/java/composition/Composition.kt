package composition

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.B0_2
import app.dispatch.ComposableContent

class ComposableBlock(@JvmField val content: ComposableContent)

/** Collects remember events for dispatch later: [remembering] is the list dispatched as forgotten. */
class RememberDispatcher {
    var releasing: MutableScatterSet<Any>? = null
    val remembering = ArrayList<Any>()
    fun forgetting(holder: B0_2) { remembering.add(holder) }
}
