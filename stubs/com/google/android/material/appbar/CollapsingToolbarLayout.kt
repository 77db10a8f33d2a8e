// Stand-in for Material's CollapsingToolbarLayout: keeps the last window insets it was given.
package com.google.android.material.appbar

import android.content.Context
import android.widget.FrameLayout
import viewsupport.WindowInsetsSnapshot

open class CollapsingToolbarLayout(context: Context) : FrameLayout(context) {
    @JvmField var P: WindowInsetsSnapshot? = null
}
