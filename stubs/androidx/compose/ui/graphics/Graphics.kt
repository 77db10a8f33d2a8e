// Stand-in for Compose UI graphics: TransformOrigin and the RectF conversion.
package androidx.compose.ui.graphics

import android.graphics.RectF
import androidx.compose.ui.geometry.Rect

data class TransformOrigin(val pivotFractionX: Float, val pivotFractionY: Float)

fun RectF.toComposeRect() = Rect(left, top, right, bottom)
