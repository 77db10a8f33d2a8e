// Stand-in for Compose UI's unit values: only the members this project calls.
package androidx.compose.ui.unit

class Constraints(val maxHeight: Int)

data class IntOffset(val x: Int, val y: Int)

data class IntRect(val left: Int, val top: Int, val right: Int, val bottom: Int) {
    val width get() = right - left
    val height get() = bottom - top
}

data class IntSize(val width: Int, val height: Int) {
    companion object {
        val Zero = IntSize(0, 0)
    }
}

enum class LayoutDirection { Ltr, Rtl }
