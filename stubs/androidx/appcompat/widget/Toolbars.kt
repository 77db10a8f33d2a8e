// Stand-in for AppCompat's ActionMenuView and Toolbar: only the fields and members this project reads.
package androidx.appcompat.widget

import android.content.Context
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout
import menu.MenuCallback

open class ActionMenuView(context: Context) : LinearLayout(context) {
    @JvmField var P: n_2? = null
    @JvmField var K: MenuCallback? = null
}

open class Toolbar(context: Context) : FrameLayout(context) {
    @JvmField val V = MenuHost()
    @JvmField var a0: Any? = null
    @JvmField var overflowShowing = false
    fun o() = overflowShowing

    // Offers a menu item to each provider until one handles it.
    class MenuHost {
        @JvmField val providers = ArrayList<MenuItem.OnMenuItemClickListener>()
        fun a(item: MenuItem) = providers.any { it.onMenuItemClick(item) }
    }
}
