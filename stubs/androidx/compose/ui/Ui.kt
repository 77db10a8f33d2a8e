// Stand-in for Compose UI's Alignment and Modifier: only the members this project calls.
package androidx.compose.ui

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

fun interface Alignment {
    fun align(size: IntSize, space: IntSize, layoutDirection: LayoutDirection): IntOffset
    fun interface Vertical { fun align(size: Int, space: Int): Int }
}

interface Modifier
