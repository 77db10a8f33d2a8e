package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composer
import app.node.Node
import composition.ComposableBlock

object k_2 {
    /** Composes the block's content. */
    @JvmStatic fun e(block: ComposableBlock, composer: Composer, changed: Int) = block.content.Content(composer, changed)
}

/** Holds the node ([j]) whose draw is invalidated. */
class z_2(@JvmField var j: Node?)
