/*
 * Untyped position getter, and a data class weighting an EntrySource.
 */
package app.layout

import app.text.EntrySource

fun interface PositionSource {
    fun position(): Any?
}

data class WeightedEntry(val source: EntrySource, val weight: Float)
