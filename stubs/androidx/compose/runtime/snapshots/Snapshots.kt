// Stand-in for Compose runtime's snapshot state objects and SnapshotStateObserver: reads are recorded by hand
// (recordReadIn, recordRead), since there is no snapshot system here.
package androidx.compose.runtime.snapshots

import java.util.concurrent.atomic.AtomicReference

@JvmInline value class ReaderKind(val mask: Int) {
    companion object {
        val Composition = ReaderKind(1)
        val SnapshotFlow = ReaderKind(2)
    }
}

abstract class StateObjectImpl {
    @Volatile private var readers = 0
    fun recordReadIn(reader: ReaderKind) { readers = readers or reader.mask }
    fun isReadIn(reader: ReaderKind) = readers and reader.mask != 0
}

class SnapshotStateObserver(val onChangedExecutor: (() -> Unit) -> Unit) {
    /** null, one applied Set, or a List of them, waiting for drainChanges. */
    val pendingChanges = AtomicReference<Any?>()
    private val reads = HashMap<Any, Pair<(Any) -> Unit, MutableSet<Any?>>>()
    private val invalid = LinkedHashSet<Any>()

    fun recordRead(scope: Any, onChanged: (Any) -> Unit, value: Any?) = synchronized(reads) { reads.getOrPut(scope) { onChanged to HashSet() }.second.add(value) }

    /** Takes the pending sets; true when a scope newly became due for notification. */
    fun drainChanges(): Boolean {
        var found = false
        while (true) {
            val pending = pendingChanges.get() ?: return found
            if (!pendingChanges.compareAndSet(pending, null)) continue
            val sets = if (pending is Set<*>) listOf(pending) else pending as List<Set<*>>
            synchronized(reads) {
                for ((scope, entry) in reads) {
                    if (sets.any { set -> set.any { it in entry.second } } && invalid.add(scope)) found = true
                }
            }
        }
    }

    fun sendNotifications() {
        val due = synchronized(reads) { invalid.map { it to reads.getValue(it).first }.also { invalid.clear() } }
        for ((scope, onChanged) in due) onChanged(scope)
    }
}
