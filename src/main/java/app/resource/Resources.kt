/*
 * A Closeable resource interface, and an enum whose only constant is NONE.
 */
package app.resource

interface ClosableResource : java.io.Closeable

enum class EmptyState {
    NONE
}
