/*
 * SelectionText emits text and selections with the current TextLocals and SelectionLocals values;
 * SelectionArea provides its WidgetState as SelectionLocals.CURRENT while content runs, so
 * SelectionText inside reads that state, and the outer value returns afterwards.
 */
package app.selection

import androidx.appcompat.widget.v_2
import androidx.compose.runtime.o_2
import app.lambdas.ContentLambda
import app.text.StyledText
import app.theme.TextLocals
import app.widgets.WidgetState

object SelectionText {
    // Emits the text with its selections, in the current text style and selection state.
    @JvmStatic fun render(text: StyledText, selections: List<*>, composer: o_2, changed: Int) =
        composer.emit(SelectionText, text, selections, composer.current(TextLocals.CURRENT), composer.current(SelectionLocals.CURRENT), changed)
}
object SelectionArea {
    @JvmStatic fun render(state: WidgetState, content: ContentLambda, composer: o_2, changed: Int) = composer.provide(arrayOf(v_2(SelectionLocals.CURRENT, state)), content, changed)
}
