/*
 * Mutable box for one int, so callers can share and update it in place.
 */
package app.values;

public final class IntValue {
   public int value;

   public IntValue(int value) {
      this.value = value;
   }
}
