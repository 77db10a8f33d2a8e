// Stand-in for Compose Material's modal bottom sheet state and draggable anchors: only the members this project calls.
package androidx.compose.material

class DraggableAnchorsConfig<T> {
    val anchors = LinkedHashMap<T, Float>()
    infix fun T.at(position: Float) { anchors[this] = position }
}

interface DraggableAnchors<T> { val size: Int }

class MapDraggableAnchors<T>(val anchors: Map<T, Float>) : DraggableAnchors<T> { override val size get() = anchors.size }

class AnchoredDraggableState<T>(val anchors: DraggableAnchors<T>, val currentValue: T, val targetValue: T)

class ModalBottomSheetState(val anchoredDraggableState: AnchoredDraggableState<ModalBottomSheetValue>, val isSkipHalfExpanded: Boolean)

enum class ModalBottomSheetValue { Hidden, Expanded, HalfExpanded }
