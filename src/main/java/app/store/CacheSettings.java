/*
 * Empty marker type that cache configuration classes, such as PersistentCacheSettings, implement.
 */
package app.store;

public interface CacheSettings {
}
