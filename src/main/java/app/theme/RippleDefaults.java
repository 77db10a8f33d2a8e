/*
 * Stateless singleton: the private constructor leaves DEFAULT as the sole instance.
 */
package app.theme;

public final class RippleDefaults {
   public static final RippleDefaults DEFAULT = new RippleDefaults();

   private RippleDefaults() {
   }
}
