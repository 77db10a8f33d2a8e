// Stand-in for androidx DrawerLayout: only the members this project calls. A drawer view is open
// when its LayoutParams say so; the lock mode (0 unlocked, 1 locked closed, 2 locked open) is per layout.
package androidx.drawerlayout.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class DrawerLayout(context: Context) : ViewGroup(context) {
    class LayoutParams(width: Int, height: Int) : ViewGroup.LayoutParams(width, height) {
        @JvmField var open = false
    }

    @JvmField var lockMode = 0

    fun g(drawerView: View): Int = lockMode

    fun b(drawerView: View, animate: Boolean) {
        (drawerView.layoutParams as? LayoutParams)?.open = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    companion object {
        @JvmStatic
        fun k(drawerView: View): Boolean = (drawerView.layoutParams as? LayoutParams)?.open == true
    }
}
