/*
 * Immutable pair of a long colour value and an untyped secondary object.
 */
package app.theme;

public final class ContentStyle {
   public final long color;
   public final Object secondary;

   public ContentStyle(long color, Object secondary) {
      this.color = color;
      this.secondary = secondary;
   }
}
