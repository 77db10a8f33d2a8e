/*
 * Runs DispatchTask and DispatchingLambda against small fakes and checks return values and state
 * changes for each kind. t calls a task built from a target and a kind with no arguments. d calls
 * a lambda with a text and a start index, which is the form used by the delimiter search kinds 25
 * and 26. Besides those searches, the tests cover script key entries, focus and node invalidation,
 * a session store built from a predicate alone, and many getter kinds that read or forward one
 * field.
 */
package app.dispatch

import androidx.compose.foundation.lazy.layout.z_2
import androidx.compose.runtime.d1_2
import androidx.lifecycle.*
import app.draw.*
import app.focus.*
import app.layout.*
import app.list.ListSource
import app.node.Node
import app.resource.*
import app.pipeline.ScriptContainer
import app.script.*
import app.session.*
import app.session.SessionState.*
import app.text.*
import app.unit.*
import kotlinx.coroutines.channels.Channel
import org.junit.Assert.*
import org.junit.Assert.assertEquals as eq
import org.junit.Test

class TaskTest {
    fun t(p: Any?, k: Int) = DispatchTask(p, k)()
    fun d(t: Any?, a: Int, s: CharSequence, i: Int) = DispatchingLambda(t, a)(s, i)

    @Test fun delimiters() {
        // The result is the match position and length. At index 0 both needles fit, and the one
        // listed first, "a", wins with length 1.
        eq(0 to 1, d(listOf("a", "ab"), 26, "abc", 0))
        eq(3 to 2, d(listOf("bc", "c"), 26, StringBuilder("abcbc"), 3))
        // The search starts at the given index, so the b at 1 is skipped and the b at 3 is found.
        eq(3 to 1, d(listOf("b"), 26, "abcb", 2))
        // Neither needle occurs, so the result is null, and a negative start does not raise.
        assertNull(d(listOf("x", "y"), 26, "abc", -1))
        // Kind 25 does the same for single chars, always with length 1: starting from 2, the ';'
        // at 1 is skipped and the ',' at 3 is found.
        eq(3 to 1, d(charArrayOf(',', ';'), 25, "a;b,c", 2))
        assertNull(d(charArrayOf(','), 25, "abc", 0))
    }

    @Test fun script() {
        val c = ScriptComment("c"); val x = object : ScriptStatement {}
        val k = ScriptEntry(NamedField.KEY, KeyOwnerState.ASCENDING); val e = ScriptEntry(NamedField("x"), KeyOwnerState.DESCENDING)
        // Kind 13 makes sure some block holds the key entry k. With no block, a block holding only
        // k is placed after x and before the comment. A block missing k gets k appended and keeps
        // its options. A block that already has k is unchanged. An empty script yields only the
        // new block.
        fun r(vararg s: ScriptStatement) = (t(ScriptContainer(s.toList()), 13) as List<*>).map { if (it is ScriptBlock) it.entries.toList() to it.options else it }
        eq(listOf(x, listOf(k) to null, c), r(x, c))
        eq(listOf(listOf(e, k) to 1, c), r(ScriptBlock(arrayOf(e), 1), c))
        eq(listOf(listOf(k, e) to null, x), r(ScriptBlock(arrayOf(k, e), null), x))
        eq(listOf(listOf(k) to null), r())
        // Kind 24 collects the field names into a set, so the repeated a appears once.
        eq(setOf("a", "b"), t(ScriptArray(listOf(NamedField("a"), NamedField("b"), NamedField("a"))), 24))
    }

    @Test fun focusToggleSession() {
        val n = FocusNode().apply { pendingState = 1 }; val f = FocusTarget().apply { pendingState = 1 }
        // Kinds 21 and 22 return true, clear the pending state, and flag semantics, measure and
        // draw.
        eq(true, t(n, 21)); eq(true, t(f, 22))
        for (o in listOf(n, f)) assertTrue(o.pendingState == null && o.needsSemantics && o.needsMeasure && o.needsDraw)
        // Kind 99 requests only a draw on the wrapped node, and kind -1 with a null node completes
        // without throwing.
        val z = Node(); t(z_2(z), 99); assertTrue(z.needsDraw && !z.needsMeasure); t(z_2(null), -1)
        // Kind 8 turns the toggle on and reports the new value to its callback.
        var v = false; val g = app.toggle.ToggleState(false) { v = it }; t(g, 8); assertTrue(g.checked && v)
        // A task built from a predicate alone yields a SessionStore that starts Closed.
        // change(Open) succeeds because the predicate accepts Open.
        val s = DispatchTask { it == Open }() as SessionStore
        eq(Closed, s.currentValue); assertTrue(s.change(Open))
        // Kind 26 needs a density scope: without one it throws, and with density 2 it returns
        // twice THRESHOLD.
        assertThrows(IllegalStateException::class.java) { t(s, 26) }
        val ds = object : DensityScope { override val density = 2f }; s.densityScope = ds
        eq(2 * SessionKey.THRESHOLD, t(s, 26)); eq(2 * androidx.compose.material.a_2.b, t(ds, 27))
        var got: Any? = null; val l = SessionSlot { sl, _ -> got = sl }; val h = mutableListOf<Any?>(ClickAction(27), ClickAction(3))
        // With a null slot index, kind 28 leaves both actions and the callback untouched. With 1,
        // only the kind-3 action remains, and the callback receives the slot itself.
        t(SessionHandle(null, h, l), 28); eq(2, h.size); assertNull(got)
        t(SessionHandle(1, h, l), 28); eq(3, (h.single() as ClickAction).kind); assertSame(l, got)
    }

    @Test fun getters() {
        val k = KeystoreSession("a"); assertSame(k, t(object : app.scope.ScopedOwner { override val coroutineContext = k }, 0))
        // Kind 1 copies the holder's value into size. Without a holder it resets size to 0, even
        // from 5.
        val l = LayoutState(StateHolder(d1_2(7))); t(l, 1); eq(7L, l.size)
        LayoutState(null).also { it.size = 5; t(it, 1); eq(0L, it.size) }
        // Kind 3 takes one element per call and yields null once the channel is empty.
        val ch = Channel<Int>(1); ch.trySend(4); val ls = ListSource { ch.tryReceive() }; eq(4, t(ls, 3)); assertNull(t(ls, 3))
        eq("s", t(TextNode("s"), 4))
        eq(1 to 2, (t(arrayOf(1), 6) as Iterator<*>).next() to (t(listOf(2), 7) as Iterator<*>).next())
        val c = DrawCache(); assertSame(c, t(c, 9))
        // Kind 10 wraps the source with weight 0.
        val es = object : EntrySource {}; eq(WeightedEntry(es, 0f), t(es, 10))
        eq(3, t(PositionSource { 3 }, 11)); eq(SpacingValue(9), t(SpacingSource { 9 }, 12))
        eq("v", t(app.holder.ViewHolderSource { "v" }, 14))
        var cl = false; t(object : ClosableResource { override fun close() { cl = true } }, 15); assertTrue(cl)
        // Kind 17 returns the text only when the first argument is true, and EmptyState.NONE
        // otherwise.
        eq("a", t(app.toolbar.ToolbarState(true, "a"), 17)); eq(EmptyState.NONE, t(app.toolbar.ToolbarState(false, "a"), 17))
        val o = androidx.compose.ui.geometry.Offset(1f, 2f); assertSame(o, t(d1_2(o), 23))
        val obs = mutableListOf<LifecycleObserver>()
        val lc = object : Lifecycle() { override val currentState = State.RESUMED
            override fun addObserver(observer: LifecycleObserver) { obs += observer }
            override fun removeObserver(observer: LifecycleObserver) {} }
        // Kind 18 adds exactly one LifecycleAction observer to the owner's lifecycle.
        t(object : app.lifecycle.LifecycleOwner { override val lifecycle = lc }, 18); assertTrue(obs.single() is app.lifecycle.LifecycleAction)
    }
}
