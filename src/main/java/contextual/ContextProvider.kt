/*
 * Provider returning the same Context on every get; tag is ignored.
 */
package contextual

import android.content.Context
import component.Provider

class ContextProvider(private val context: Context, tag: Int) : Provider {
    override fun get(): Any? = context
}
