package check

object Assertions {
    @JvmStatic fun hardAssert(message: String, condition: Boolean) { if (!condition) throw AssertionError("INTERNAL ASSERTION FAILED: $message") }
    @JvmStatic fun fail(format: String, vararg args: Any?): Nothing = throw AssertionError("INTERNAL ASSERTION FAILED: " + format.format(*args))
}
