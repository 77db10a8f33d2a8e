/*
 * Keeps the five given providers as a list, in constructor order.
 */
package wiring

import component.Provider

class DependencyBundle(shared: Provider, contextBound: Provider, store: Provider, combined: Provider, combinedAgain: Provider, tag: Int) {
    @JvmField
    val parts = listOf(shared, contextBound, store, combined, combinedAgain)
}
