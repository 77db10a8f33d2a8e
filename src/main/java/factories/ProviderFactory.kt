package factories

import component.Provider

/** Hands out a provider that reads the source anew on each get(). */
class ProviderFactory(private val source: Provider, tag: Int) : Provider {
    override fun get(): Any? = Provider { source.get() }
}
