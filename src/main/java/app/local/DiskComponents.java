/*
 * Holds the StoreSettings it was built with in one final field.
 */
package app.local;

/** The persistence-backed component set. */
public final class DiskComponents {
   public final app.store.StoreSettings settings;

   public DiskComponents(app.store.StoreSettings settings) {
      this.settings = settings;
   }
}
