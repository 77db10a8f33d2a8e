/*
 * toPx multiplies dp by density (4 at 2.5 gives 10); spacing travels as a packed Long.
 */
package app.unit

interface DensityScope {
    val density: Float
    fun toPx(dp: Float) = dp * density
}

fun interface SpacingSource {
    fun packedValue(): Long
}

data class SpacingValue(val packed: Long)
