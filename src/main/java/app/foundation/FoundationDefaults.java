/*
 * Memberless class; the private constructor leaves DEFAULT as its only instance.
 */
package app.foundation;

public final class FoundationDefaults {
   public static final FoundationDefaults DEFAULT = new FoundationDefaults();

   private FoundationDefaults() {
   }
}
