package app.shape;

import android.graphics.RectF;

/** A fixed-size corner clamped to half the shorter side of the bounds. */
public final class ClampedCorner implements Corner {
   public final float size;

   public ClampedCorner(float size) {
      this.size = size;
   }

   @Override
   public float sizeFor(RectF bounds) {
      return Math.min(size, Math.min(bounds.width(), bounds.height()) / 2f);
   }
}
