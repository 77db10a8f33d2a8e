/*
 * Mutable box for one long, so callers can share and update it in place.
 */
package app.values;

public final class LongValue {
   public long value;

   public LongValue(long value) {
      this.value = value;
   }
}
