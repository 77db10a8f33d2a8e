package app.view

import android.content.Context
import android.graphics.Rect

class ViewKey(@JvmField val defaultValue: Any?) {
    companion object {
        @JvmField
        val CURRENT = ViewKey(null)
    }
}

/** A node in a view tree; values provided here are seen by the nodes below. */
class ViewNode(@JvmField val parent: ViewNode?) {
    val provided = HashMap<ViewKey, Any?>()
    var spec: ViewSpec? = null
    var request: ViewRequest? = null
}

class ViewSpec(val context: Context, val density: Float, val size: Long, val insets: Rect?)

class ViewRequest(val context: Context, val density: Float, val size: Long, val insets: Rect?)
