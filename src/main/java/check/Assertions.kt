/*
 * Both throw AssertionError: hardAssert on a false condition, fail always, after formatting args.
 */
package check

object Assertions {
    @JvmStatic fun hardAssert(message: String, condition: Boolean) { if (!condition) throw AssertionError(message) }
    @JvmStatic fun fail(format: String, vararg args: Any?): Nothing = throw AssertionError(format.format(*args))
}
