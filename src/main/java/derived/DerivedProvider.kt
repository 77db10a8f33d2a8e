package derived

import android.content.Context
import component.Provider

/** Derives from the context provider: tag 0 the application context, any other tag the package name. */
class DerivedProvider(private val source: Provider, private val tag: Int) : Provider {
    override fun get(): Any? {
        val context = source.get() as Context
        return if (tag == 0) context.applicationContext ?: context else context.packageName
    }
}
