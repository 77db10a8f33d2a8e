package component

import java.util.concurrent.Executors

/** The built dependency graph; b_2.b() sets every provider. */
class ComponentGraph {
    lateinit var sharedProvider: Provider
    lateinit var contextProvider: Provider
    lateinit var contextBoundProvider: Provider
    lateinit var derivedProvider: Provider
    lateinit var combinedProvider: Provider
    lateinit var assembledProvider: Provider
}

/** The root provider: each get() makes a new shared background executor (wrap it in CachedProvider to share one). */
enum class RootProvider : Provider {
    INSTANCE;

    override fun get(): Any? = Executors.newSingleThreadExecutor()
}
