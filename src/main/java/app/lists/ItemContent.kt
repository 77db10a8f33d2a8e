/*
 * Renders one item, by index and key, through an o_2 composer.
 */
package app.lists

import androidx.compose.runtime.o_2

fun interface ItemContent {
    fun render(index: Int, key: Any?, composer: o_2, changed: Int)
}
