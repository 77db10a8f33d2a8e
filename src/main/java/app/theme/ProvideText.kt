/*
 * Runs content through composer.provide with one v_2 entry binding TextLocals.CURRENT to style,
 * forwarding changed untouched.
 */
package app.theme

import androidx.appcompat.widget.v_2
import androidx.compose.runtime.o_2
import app.lambdas.ContentLambda
import app.text.TextAppearance

object ProvideText {
    @JvmStatic fun render(style: TextAppearance, content: ContentLambda, composer: o_2, changed: Int) = composer.provide(arrayOf(v_2(TextLocals.CURRENT, style)), content, changed)
}
