/*
 * Functional interface whose current() returns the held value, untyped and nullable.
 */
package app.holder

fun interface ViewHolderSource {
    fun current(): Any?
}
