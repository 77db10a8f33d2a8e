// Stand-in for Compose UI text's TextInclusionStrategy.
package androidx.compose.ui.text

import androidx.compose.ui.geometry.Rect

fun interface TextInclusionStrategy { fun isIncluded(textBounds: Rect, rect: Rect): Boolean }
