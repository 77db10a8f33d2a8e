package com.google.android.material.internal

import android.graphics.Typeface
import android.widget.TextView

/** Applies an asynchronously loaded font to its text view. */
class b_2(@JvmField val view: TextView) {
    /** Applies the typeface; true when it changed. */
    fun m(typeface: Typeface?): Boolean {
        if (view.typeface == typeface) return false
        view.typeface = typeface
        return true
    }

    /** Recomputes the text layout; force also discards the measured size. */
    fun i(force: Boolean) {
        if (force) view.forceLayout()
        view.requestLayout()
        view.invalidate()
    }
}
