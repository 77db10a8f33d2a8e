/*
 * Declares the drag and content callbacks. SelectionHandles renders each handle of a
 * SelectionController in list order, passing the same composer and changed flags to every handle.
 */
package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.geometry.Offset
import selection.SelectionController

fun interface DragObserver { fun onDrag(delta: Offset) }

fun interface TextContent { fun Content(composer: Composer, changed: Int) }

object TextFieldLayout {
    fun SelectionHandles(controller: SelectionController, composer: Composer, changed: Int) = controller.handles.forEach { it.Content(composer, changed) }
}
