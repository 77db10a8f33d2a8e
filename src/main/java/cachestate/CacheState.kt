package cachestate

/** The state held in the cache flow; version orders versioned states. */
sealed class CacheState(val version: Long)

/** The starting state, always replaceable. */
class InitialState private constructor() : CacheState(0) {
    companion object {
        @JvmField
        val INSTANCE = InitialState()
    }
}

/** A state any new state replaces. */
class ReplaceableState(version: Long) : CacheState(version)

/** Replaced only by a strictly newer version. */
class VersionedState(version: Long) : CacheState(version)

/** Never replaced. */
class FinalState(version: Long) : CacheState(version)
