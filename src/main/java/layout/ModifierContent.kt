package layout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.o_2
import androidx.compose.ui.Modifier

object ModifierContent {
    /** Records the modifier's node in the composition with its changed flags. */
    fun render(modifier: Modifier, composer: Composer, changed: Int) = (composer as o_2).emit(ModifierContent, modifier, changed)
}
