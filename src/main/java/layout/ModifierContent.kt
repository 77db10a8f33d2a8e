package layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.dispatch.ComposableContent

object ModifierContent {
    /** A modifier that carries content composes it; others add nothing. */
    fun render(modifier: Modifier, composer: Composer, changed: Int) { (modifier as? ComposableContent)?.Content(composer, changed) }
}
