/*
 * Wraps the given initializer in a new LazyValue, so nothing runs until its value is read.
 */
package lazyfactory

import lazyvalue.LazyValue

object LazyFactory {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = LazyValue(initializer)
}
