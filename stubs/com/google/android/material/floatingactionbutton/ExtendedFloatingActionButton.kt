// Stand-in for Material's ExtendedFloatingActionButton: only the collapsed size and padding.
package com.google.android.material.floatingactionbutton

import android.content.Context
import android.widget.Button

open class ExtendedFloatingActionButton(context: Context) : Button(context) {
    @JvmField var collapsedSizeSet = -1
    @JvmField var iconSize = 0
    // The set collapsed size, else the icon with the smaller side padding on both sides.
    fun getCollapsedSize() = if (collapsedSizeSet >= 0) collapsedSizeSet else 2 * minOf(paddingStart, paddingEnd) + iconSize
    fun getCollapsedPadding() = (getCollapsedSize() - iconSize) / 2
}
