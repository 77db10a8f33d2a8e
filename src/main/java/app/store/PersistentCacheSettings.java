package app.store;

/** Cache settings that select disk persistence. */
public final class PersistentCacheSettings implements CacheSettings {
}
