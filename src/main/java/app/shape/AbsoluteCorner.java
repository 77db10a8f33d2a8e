/*
 * sizeFor ignores the bounds: unlike ClampedCorner, size 24 stays 24 even on 10-unit-wide bounds.
 */
package app.shape;

import android.graphics.RectF;

/** A corner of fixed size. */
public final class AbsoluteCorner implements Corner {
   public final float size;

   public AbsoluteCorner(float size) {
      this.size = size;
   }

   @Override
   public float sizeFor(RectF bounds) {
      return size;
   }
}
