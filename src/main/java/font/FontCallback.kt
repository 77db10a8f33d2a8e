package font

import android.graphics.Typeface

/** Called when a font has loaded. */
interface FontCallback {
    fun j(typeface: Typeface?)
}
