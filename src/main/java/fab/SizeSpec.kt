package fab

import android.view.ViewGroup

// The size of an extended FAB in one state.
interface SizeSpec {
    fun getWidth(): Int
    fun getHeight(): Int
    fun getPaddingStart(): Int
    fun getPaddingEnd(): Int
    fun getLayoutParams(): ViewGroup.LayoutParams
}
