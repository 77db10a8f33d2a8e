package app.theme;

/** A set of four colours. */
public final class ColorSchemes {
   public final long[] colors;

   private ColorSchemes(long[] colors) {
      this.colors = colors;
   }

   /** Bit i of defaultsMask set means colour i is not given and stays Palette.UNSET. */
   public static ColorSchemes create(long first, long second, long third, long fourth, int defaultsMask) {
      long[] colors = {first, second, third, fourth};
      for (int i = 0; i < colors.length; i++) {
         if ((defaultsMask & 1 << i) != 0) {
            colors[i] = app.graphics.Palette.UNSET;
         }
      }
      return new ColorSchemes(colors);
   }
}
