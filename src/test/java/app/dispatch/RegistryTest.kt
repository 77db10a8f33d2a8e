/*
 * Checks RegistryAdapter, whose behaviour is chosen by the integer kind passed to r. Each test
 * builds adapters for several kinds and checks what create, apply, createCollection,
 * transformCorner, isSame and then return for each one. Kinds 3 to 5 give distinct scheduled
 * executors that stay the same across adapters, and kinds 16 to 24 give a fresh collection of a
 * fixed class. Kinds 25 to 27 unwrap task results. The transport-context test runs kind 2 against
 * an in-memory SQLite database set up with the two tables the query reads.
 */
package app.dispatch

import android.database.sqlite.SQLiteDatabase
import android.graphics.RectF
import app.docs.Document
import app.local.*
import app.offsets.OffsetSource
import app.priority.PriorityMapping
import app.results.ResultHolder
import app.runtime.TransportContext
import app.shape.*
import app.store.*
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.*
import java.util.concurrent.*

@RunWith(RobolectricTestRunner::class)
class RegistryTest {
    // Builds a new adapter on every call. Because of this, the identity check below shows that the
    // kind-3 executor is not cached inside the adapter instance.
    fun r(k: Int) = RegistryAdapter(k)

    @Test fun createApplyAndCollections() {
        val e = (3..5).map { r(it).create(null) as ScheduledExecutorService }
        // Kinds 3, 4 and 5 each give a different executor, and a brand-new kind-3 adapter hands
        // back the identical kind-3 executor.
        assertSame(e[0], r(3).create(null)); assertEquals(3, e.toSet().size)
        assertSame(app.executors.InlineExecutor.INSTANCE, r(6).create(null))
        assertTrue(r(0).create(null) is com.google.firebase.firestore.FirestoreRegistrar)
        // Maps a cache setting and a persistence flag to components. An explicit
        // PersistentCacheSettings means disk even with the flag off, and any other explicit
        // setting means memory even with it on. With null, the flag alone decides.
        fun s(c: CacheSettings?, p: Boolean) = r(1).apply(StoreSettings(c, p))
        assertTrue(s(PersistentCacheSettings(), false) is DiskComponents)
        assertTrue(s(object : CacheSettings {}, true) is MemoryComponents)
        assertTrue(s(null, true) is DiskComponents); assertTrue(s(null, false) is MemoryComponents)
        // Kinds 16 through 24 map in list order to these classes, so index 3 is kind 19, whose
        // ordering is checked below.
        listOf(LinkedHashSet::class, TreeSet::class, ArrayDeque::class, app.reflect.OrderedTreeMap::class, LinkedHashMap::class,
            TreeMap::class, ConcurrentHashMap::class, ConcurrentSkipListMap::class, ArrayList::class)
            .forEachIndexed { i, c -> assertEquals(c.java, r(16 + i).createCollection().javaClass) }
        // Every call builds a new collection, so two callers never share one instance.
        assertNotSame(r(0).createCollection(), r(0).createCollection())
        @Suppress("UNCHECKED_CAST") val m = r(19).createCollection() as MutableMap<String, Any?>
        // Kind 19 keeps insertion order and accepts null values: b is put in before a, so the keys
        // list as b then a.
        m["b"] = null; m["a"] = 1; assertEquals(listOf("b", "a"), m.keys.toList())
        val c = r(0).transformCorner(AbsoluteCorner(10f)) as ClampedCorner
        // The clamped corner keeps the stored size 10, but for a 10 by 20 rect it reports 5
        // instead of 10.
        assertEquals(10f, c.size); assertEquals(5f, c.sizeFor(RectF(0f, 0f, 10f, 20f)))
        // A corner that is already clamped passes through as the same object, and a plain float,
        // including a negative one, comes back unchanged.
        assertSame(c, r(0).transformCorner(c)); assertEquals(-2.5f, r(0).transform(-2.5f))
        val o = object : OffsetSource {}
        // isSame compares by identity, so two separate empty OffsetSource objects count as
        // different.
        assertTrue(r(0).isSame(o, o)); assertFalse(r(0).isSame(o, object : OffsetSource {}))
    }

    @Test fun transportContexts() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL, extras TEXT)")
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL)")
        // Context c has no events and a has two. The query is expected to return one entry each
        // for a and b and none for c.
        db.execSQL("INSERT INTO transport_contexts VALUES (1, 'a', 2, 'AQI='), (2, 'b', 1, NULL), (3, 'c', 0, NULL)")
        db.execSQL("INSERT INTO events (context_id) VALUES (1), (1), (2)")
        // Sorted by name so the assertions do not depend on the order in which the query returns
        // rows.
        @Suppress("UNCHECKED_CAST") val l = (r(2).apply(db) as List<TransportContext>).sortedBy { it.backendName }
        assertEquals(listOf("a", "b"), l.map { it.backendName })
        // Non-null extras text comes back as these bytes, and a NULL column stays null.
        assertArrayEquals(byteArrayOf(1, 2), l[0].extras); assertNull(l[1].extras)
        // The stored priorities 2 and 1 come back as HIGH and LOW.
        assertEquals(listOf(PriorityMapping.HIGH, PriorityMapping.LOW), l.map { it.priority })
    }

    @Test fun thenByKind() {
        fun t(k: Int, x: Task<*>) = r(k).then(x) as Task<*>
        // Kind 25 returns the value held in the ResultHolder. Kind 26 drops the value and yields a
        // successful task whose result is null.
        assertEquals("v", t(25, Tasks.forResult(ResultHolder("v"))).getResult())
        assertNull(t(26, Tasks.forResult("v")).getResult()); assertTrue(t(26, Tasks.forResult("v")).isSuccessful())
        val ex = RuntimeException("x")
        // Both kinds pass a failed task's exception through as the same object.
        for (k in listOf(25, 26)) assertSame(ex, t(k, Tasks.forException<Any>(ex)).getException())
        // Kind 27 returns the document itself, not a task. It gives null for no content with true
        // as the second argument, the document when it has content, and throws UNAVAILABLE when
        // there is neither.
        assertNull(r(27).then(Tasks.forResult(Document(null, true))))
        val d = Document("x", false); assertSame(d, r(27).then(Tasks.forResult(d)))
        try { r(27).then(Tasks.forResult(Document(null, false))); fail() } catch (e: StoreException) { assertEquals(ErrorCode.UNAVAILABLE, e.code) }
    }
}
