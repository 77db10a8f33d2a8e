package caching

import component.Provider

object CachedProvider {
    /** The first get() computes the value (once, thread-safe); every later get() returns that instance. */
    @JvmStatic
    fun of(provider: Provider): Provider {
        val value = lazy(provider::get)
        return Provider { value.value }
    }
}
