/*
 * Gives a corner size for given bounds; AbsoluteCorner and ClampedCorner implement it.
 */
package app.shape;

import android.graphics.RectF;

public interface Corner {
   float sizeFor(RectF bounds);
}
