/*
 * Holds its StoreSettings in a final field set once by the constructor.
 */
package app.local;

/** The memory-only component set. */
public final class MemoryComponents {
   public final app.store.StoreSettings settings;

   public MemoryComponents(app.store.StoreSettings settings) {
      this.settings = settings;
   }
}
