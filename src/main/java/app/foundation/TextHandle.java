/*
 * Mutable holder of one int, set at construction and writable afterwards.
 */
package app.foundation;

public final class TextHandle {
   public int value;

   public TextHandle(int value) {
      this.value = value;
   }
}
