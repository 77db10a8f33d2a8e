// Stand-in for Compose runtime's Set view of a ScatterSet.
package androidx.compose.runtime.collection

import androidx.collection.ScatterSet

class ScatterSetWrapper<T>(val set: ScatterSet<T>) : Set<T> by set.asSet()
