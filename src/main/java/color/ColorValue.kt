/*
 * Single-method interface whose e answers a Boolean for a given Android View.
 */
package color

import android.view.View

interface ColorValue {
    fun e(view: View): Boolean
}
