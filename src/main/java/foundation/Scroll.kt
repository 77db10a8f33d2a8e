/*
 * IndexedLambda places a modal bottom sheet's anchors from the full height and the sheet's
 * measured size. ScrollNode adds scroll offsets, which ScrollByTask applies when run as a suspend
 * block; the node's coroutineScope is only held.
 */
package foundation

import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Kind 2 (the only one used): the modal bottom sheet's anchors. */
class IndexedLambda(private val fullHeight: Float, private val state: ModalBottomSheetState, private val sheetSize: IntSize, kind: Int) :
    (DraggableAnchorsConfig<ModalBottomSheetValue>) -> Unit {
    override fun invoke(config: DraggableAnchorsConfig<ModalBottomSheetValue>) = with(config) {
        val height = sheetSize.height.toFloat()
        ModalBottomSheetValue.Hidden at fullHeight
        // Half-expanded needs a sheet taller than half the space: fullHeight 1000 with a 600 sheet
        // puts HalfExpanded at 500.
        if (height > fullHeight / 2 && !state.isSkipHalfExpanded) ModalBottomSheetValue.HalfExpanded at fullHeight / 2
        // Clamped at 0: a 1200 sheet in 1000 sits at 0, a 600 one at 400; a zero-height sheet gets
        // no Expanded anchor.
        if (height != 0f) ModalBottomSheetValue.Expanded at maxOf(0f, fullHeight - height)
    }
}

class ScrollNode(val coroutineScope: CoroutineScope) {
    var scrollX = 0f
    var scrollY = 0f

    fun scrollBy(x: Float, y: Float) {
        scrollX += x
        scrollY += y
    }
}

class ScrollByTask(private val node: ScrollNode, private val x: Float, private val y: Float, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = node.scrollBy(x, y)
}
