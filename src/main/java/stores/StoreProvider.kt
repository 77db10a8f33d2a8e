package stores

import android.content.Context
import component.Provider
import values.ConstantValue

/**
 * The versioned store: preferences named after the first combined value (the package name). A
 * store written under another schema version is cleared and stamped with the current one.
 */
class StoreProvider(private val context: Provider, private val combined: Provider, private val version: ConstantValue, tag: Int) : Provider {
    override fun get(): Any? {
        val name = (combined.get() as Pair<*, *>).first
        val prefs = (context.get() as Context).getSharedPreferences("$name.store", 0)
        if (prefs.getInt("version", -1) != version.value) {
            prefs.edit().clear().putInt("version", version.value).commit()
        }
        return prefs
    }
}
