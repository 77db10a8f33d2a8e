/*
 * Mutable store configuration: a CacheSettings, possibly null, and a persistence flag, both public
 * and settable.
 */
package app.store;

public final class StoreSettings {
   public CacheSettings cacheSettings;
   public boolean persistenceEnabled;

   public StoreSettings(CacheSettings cacheSettings, boolean persistenceEnabled) {
      this.cacheSettings = cacheSettings;
      this.persistenceEnabled = persistenceEnabled;
   }
}
