/*
 * A Provider whose get always returns the fixed Int, boxed.
 */
package values

import component.Provider

class ConstantValue(@JvmField val value: Int) : Provider {
    override fun get(): Any? = value
}
