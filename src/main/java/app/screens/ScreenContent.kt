package app.screens

import androidx.compose.runtime.o_2
import app.functions.Block
import app.modifier.ModifierChain

object ScreenContent {
    // Emits the screen with its modifier, the callback it reports events to, and its changed flags.
    @JvmStatic fun show(modifier: ModifierChain, onEvent: Block, composer: o_2, changed: Int) = composer.emit(ScreenContent, modifier, onEvent, changed)
}
