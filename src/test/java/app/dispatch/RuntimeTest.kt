/*
 * Drives DispatchingLambda, ComposeLambda and several Compose runtime helpers through their
 * numbered kinds, and checks the side effects on the objects they wrap. D pairs a target with a
 * kind. The meaning of the two call arguments depends on the kind: a set of changed objects for
 * kinds 13, 14 and 27, and a composer with a flag value for the composable kinds. St records at
 * construction which reader kind, if any, has read it, so that filters selecting by reader can be
 * checked. The file-level suppression lets the tests reach internal members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import androidx.appcompat.widget.v_2
import androidx.collection.mutableScatterSetOf
import androidx.compose.runtime.*
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.*
import androidx.compose.ui.Modifier
import app.functions.*
import app.lists.ItemContent
import app.screens.ScreenContent
import app.selection.SelectionText
import app.text.*
import composition.*
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import org.junit.Assert.*
import org.junit.Test
import text.TextContent

class RuntimeTest {
    class St(r: ReaderKind?) : StateObjectImpl() { init { r?.let { recordReadIn(it) } } }
    fun D(t: Any?, a: Int) = DispatchingLambda(t, a)

    @Test fun writeObserverAndShutdown() {
        val z = z_2(); val s = collections.ItemSet()
        r0_2(0, z, s).invoke("a"); r0_2(0, z, null).invoke("b")
        // Both values end up in z.written, but only a, whose call was given a non-null set, is
        // added to s.
        assertEquals(setOf("a", "b"), z.written); assertEquals(setOf("a"), s)
        val o = y0_2(); val c = Exception(); val x = Exception()
        // With c as the cause, x becomes c's only suppressed exception, and the cancellation and c
        // itself are left out. Afterwards o.d holds c and the state reads ShutDown.
        for (v in listOf(x, CancellationException(), c)) r0_2(1, o, c).invoke(v)
        assertSame(c, o.d); assertArrayEquals(arrayOf(x), c.suppressed); assertEquals(s0_2.ShutDown, o.t.value)
        // A call with a null cause clears o.d back to null.
        r0_2(1, o, null).invoke(x)
        assertNull(o.d)
    }

    @Test fun rememberDispatcher() {
        val d = RememberDispatcher(); val n = object : j_2 {}; val h = B0_2(1); val p = p0_2(2)
        // Kind 12 sorts values by type. The plain j_2 ends up in both releasing and remembering,
        // the B0_2 only in remembering, and the p0_2 has no owner afterwards.
        for (v in listOf(n, h, p)) D(d, 12)(null, v)
        assertTrue(n in d.releasing!!); assertEquals(listOf(n, h), d.remembering); assertNull(p.owner)
    }

    @Test fun recomposerInvalidations() = runBlocking {
        val r = Recomposer(Recomposer.State.Idle); val a = St(ReaderKind.Composition)
        // UNDISPATCHED runs the body up to its suspension, so workContinuation is set before the
        // dispatch below. join only returns once kind 13 resumes that continuation, and would hang
        // otherwise.
        val j = launch(start = CoroutineStart.UNDISPATCHED) { suspendCancellableCoroutine<Unit> { r.workContinuation = it } }
        // Only objects read in composition and values that are not state objects are kept.
        // St(null) is dropped, while a and "k" become invalidations, and the state moves to
        // PendingWork.
        D(r, 13)(setOf(a, St(null), "k"), null)
        j.join()
        assertEquals(setOf(a, "k"), r.snapshotInvalidations.asSet()); assertEquals(Recomposer.State.PendingWork, r._state.value)
        val s = Recomposer(Recomposer.State.Inactive)
        // An Inactive recomposer records nothing, even for an object read in composition.
        D(s, 13)(ScatterSetWrapper(mutableScatterSetOf<Any>(a)), null)
        assertTrue(s.snapshotInvalidations.isEmpty())
    }

    @Test fun snapshotFlowSendsOnce() {
        val ch = Channel<Set<*>>(9); val l = D(ch, 14)
        val w = ScatterSetWrapper(mutableScatterSetOf<Any>(St(ReaderKind.SnapshotFlow), "x"))
        // Each accepted call sends one element. The wrapper holding a SnapshotFlow-read object is
        // sent as the same instance. The set whose only member was read in composition is not
        // sent, and the plain set is sent.
        l(w, null); l(setOf(St(ReaderKind.Composition)), null); l(setOf("y"), null)
        assertSame(w, ch.tryReceive().getOrNull()); assertEquals(setOf("y"), ch.tryReceive().getOrNull()); assertTrue(ch.isEmpty)
    }

    @Test fun stateObserverQueue() {
        val runs = ArrayList<() -> Unit>(); val o = SnapshotStateObserver { runs.add(it) }; val seen = ArrayList<Any>()
        // Scope "s" reads "x", so a change set that contains "x" must notify it through the
        // callback.
        o.recordRead("s", { seen.add(it) }, "x")
        o.pendingChanges.set(listOf(setOf("q"), setOf("x")))
        // pendingChanges holds a queue of two sets. Kind 27 drains the queue to null and schedules
        // exactly one run, and running it notifies "s" because "x" was among the changes.
        D(o, 27)(setOf("z"), null)
        assertNull(o.pendingChanges.get()); runs.single()(); assertEquals(listOf("s"), seen)
        // A single pending set plus the new one contains nothing that was read, so no second run
        // is scheduled.
        o.pendingChanges.set(setOf("q")); D(o, 27)(setOf("z"), null)
        assertEquals(1, runs.size)
        // Any pendingChanges value that is neither a set nor a list of sets fails with "Unexpected
        // notification".
        o.pendingChanges.set("?")
        assertEquals("Unexpected notification", assertThrows(IllegalStateException::class.java) { D(o, 27)(setOf("z"), null) }.message)
    }

    @Test fun safeCollectorCount() = runBlocking {
        val l = D(SafeCollector(FlowCollector<Int> {}, coroutineContext), -1)
        // Folding with l over the collector's own context must equal the element count, so every
        // element of that context counts as a match.
        val n: Any = coroutineContext.fold(0) { n, e -> l(n, e) as Int }
        assertEquals(coroutineContext.fold(0) { n, _ -> n + 1 }, n)
        // A child scope's Job is still accepted and counts as 1.
        coroutineScope { assertEquals(1, l(0, coroutineContext[Job]!!)) }
        // An element absent from the collector's context yields Int.MIN_VALUE and no error.
        assertEquals(Int.MIN_VALUE, l(0, CoroutineName("n")))
        // A Job unrelated to the collector's context fails with the flow invariant message.
        assertTrue(assertThrows(IllegalStateException::class.java) { l(0, Job()) }.message!!.startsWith("Flow invariant is violated"))
    }

    @Test fun composableCalls() {
        val c = o_2(); val g = ArrayList<Any?>()
        val cc = ComposableContent { k, f -> g.addAll(listOf(k, f)) }
        val tc = TextContent { k, f -> g.addAll(listOf(k, f)) }
        // Four calls reach g: kinds 0, 5 and 7 pass the composer with 1, and kind 11 passes it
        // with 7. Kind 2 on the Modifier only adds a node, which the last assertion checks.
        val m = object : Modifier {}; D(cc, 0)(c, 0); D(m, 2)(c, 0)
        D(selection.SelectionController(listOf(tc)), 5)(c, 0); D(tc, 7)(c, 0); D(ComposableBlock(cc), 11)(c, 0)
        assertEquals(listOf(c, 1, c, 1, c, 1, c, 7), g); g.clear()
        // Kinds 6 and 4 pass their value first, giving ("v", c, 7) and ("w", 3). The item content
        // receives 3, the key and 1.
        ComposeLambda(TransitionContent { v, k, f -> g.addAll(listOf(v, k, f)) }, 6, 0, "v")(c, 0)
        ComposeLambda(TransitionContent { v, _, f -> g.addAll(listOf(v, f)) }, 4, 0, "w")(c, 0)
        ComposeLambda(ItemContent { i, key, _, f -> g.addAll(listOf(i, key, f)) }, 3, "key", 0)(c, 0)
        assertEquals(listOf("v", c, 7, "w", 3, 3, "key", 1), g)
        val mc = app.modifier.ModifierChain(); val b = Block { it }
        ComposeLambda(mc, 6, 1, b)(c, 0)
        val t = StyledText("t"); val st = TextAppearance(); val ws = app.widgets.WidgetState(); val li = listOf(1)
        // The nested calls gather t, li, st and ws into one SelectionText node with 3, and the
        // outermost call returns Done.
        assertSame(app.lang.Done.INSTANCE, ComposeLambda(st, 4, 5, ComposeLambda(ws, 4, 4, ComposeLambda(t, 4, 3, li)))(c, 0))
        val loc = D_2 { "d" }; val pb = PairBlock { k, f -> g.addAll(listOf((k as o_2).current(loc), f)) }; g.clear()
        // Inside pb, loc reads 1 for a single provided value and 2 for an array of them, with 3
        // and 7 passed along. Afterwards the composer sees the default "d" again.
        ComposeLambda(v_2(loc, 1), 4, 6, pb)(c, 0); ComposeLambda(arrayOf(v_2(loc, 2)), 6, 7, pb)(c, 0)
        assertEquals(listOf(1, 3, 2, 7), g); assertEquals("d", c.current(loc))
        // A direct render with no style or widget state records null for both, with 0.
        SelectionText.render(t, li, c, 0)
        assertEquals(listOf(listOf(layout.ModifierContent, m, 1), listOf(ScreenContent, mc, b, 7), listOf(SelectionText, t, li, st, ws, 3), listOf(SelectionText, t, li, null, null, 0)), c.nodes)
    }
}
