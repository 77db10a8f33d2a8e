package lazyvalue

/** Runs its initializer once, on first access of value. */
class LazyValue(initializer: () -> Any?) {
    private val lazy = lazy(initializer)
    val value: Any? get() = lazy.value
}
