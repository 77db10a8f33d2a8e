package input

import component.Provider

/** Combines the values of two providers into a pair. */
class InputHolder(tag: Int, private val first: Provider, private val second: Provider) : Provider {
    override fun get(): Any? = Pair(first.get(), second.get())
}
