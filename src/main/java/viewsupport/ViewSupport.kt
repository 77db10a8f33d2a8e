package viewsupport

import android.content.Context
import android.view.View
import android.view.WindowInsets
import android.view.inputmethod.InputMethodManager

// Kind 0 shows the soft keyboard for target.
class FocusRunnable(private val target: View, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) (target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(target, 0)
    }
}

fun interface InsetsListener { fun onApplyWindowInsets(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot }

// Window insets compared by value; impl consumes the system window insets.
data class WindowInsetsSnapshot(val insets: WindowInsets?) {
    @JvmField val impl = Impl()
    inner class Impl {
        @Suppress("DEPRECATION")
        fun consumeSystemWindowInsets() = WindowInsetsSnapshot(insets?.consumeSystemWindowInsets())
    }
}
