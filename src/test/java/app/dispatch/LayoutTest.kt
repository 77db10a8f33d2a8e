/*
 * Checks DispatchingLambda and DispatchTask cases under Robolectric against expected results. The
 * cases cover alignment, scrolling, dragging, rect checks, popup pivots, bottom sheet anchors,
 * view specs, input services and remote actions. The d helper runs one DispatchingLambda case on a
 * target with up to two arguments.
 */
package app.dispatch

import android.app.*
import android.content.Intent
import android.graphics.*
import android.graphics.drawable.Icon
import android.view.View
import android.view.inputmethod.*
import androidx.compose.material.*
import androidx.compose.material.ModalBottomSheetValue.*
import androidx.compose.runtime.d1_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.*
import app.input.*
import app.view.*
import foundation.ScrollNode
import kotlinx.coroutines.*
import org.junit.Assert.*
import org.junit.Assert.assertEquals as eq
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LayoutTest {
    fun d(t: Any?, a: Int, p: Any?, q: Any? = null) = DispatchingLambda(t, a)(p, q)

    @Test fun alignScrollDragRect() = runBlocking {
        eq(IntOffset(0, 15), d(Alignment.Vertical { s, sp -> (sp - s) / 2 }, 3, IntSize(9, 30)))
        eq(IntOffset(9, 30), d(Alignment { s, sp, l -> IntOffset(sp.width - s.width + l.ordinal, sp.height) }, 4, IntSize(8, 30), LayoutDirection.Rtl))
        val n = ScrollNode(this)
        eq(true, d(n, 1, 3f, 4f)); eq(0f, n.scrollX, 0f)
        // The scroll reports true at once, but the offsets change only after a yield, so the
        // scroll itself runs later on the test's scope.
        yield(); eq(3f, n.scrollX, 0f); eq(4f, n.scrollY, 0f)
        var o: Offset? = null
        d(text.DragObserver { o = it }, 6, null, Offset(1f, 2f)); eq(Offset(1f, 2f), o)
        eq(true, d(TextInclusionStrategy { t, r -> t.top == 2f && r.bottom == 6f }, 8, RectF(1f, 2f, 3f, 4f), RectF(0f, 0f, 5f, 6f)))
    }

    @Test fun pivot() {
        val s = d1_2(TransformOrigin(9f, 9f))
        fun p(m: IntRect, a: IntRect = IntRect(100, 100, 200, 200)): TransformOrigin { d(s, 9, a, m); return s.value }
        // The pivot is the centre of the overlap between anchor and menu, taken within the menu.
        // The x overlap 150..200 centres at 175, giving (175 - 150) / 200 = 0.125, and the y
        // overlap gives 50 / 100 = 0.5.
        eq(TransformOrigin(0.125f, 0.5f), p(IntRect(150, 0, 350, 100), IntRect(100, 0, 200, 100)))
        eq(TransformOrigin(0f, 1f), p(IntRect(200, 0, 300, 50)))
        eq(TransformOrigin(1f, 0f), p(IntRect(0, 200, 100, 300)))
        // A menu of zero size gets the pivot (0, 0).
        eq(TransformOrigin(0f, 0f), p(IntRect(150, 150, 150, 150)))
    }

    @Test fun sheet() {
        fun s(had: Boolean, cur: ModalBottomSheetValue, tgt: ModalBottomSheetValue, h: Int = 800, skip: Boolean = false) =
            (d(ModalBottomSheetState(AnchoredDraggableState(MapDraggableAnchors(if (had) mapOf(Hidden to 0f) else mapOf()), cur, tgt), skip), 10, IntSize(1, h), Constraints(1000)) as Pair<*, *>)
                .let { (it.first as MapDraggableAnchors<*>).anchors to it.second }
        // With a height of 1000 and content of 800, Hidden sits at 1000, HalfExpanded at 1000 / 2
        // = 500 and Expanded at 1000 - 800 = 200.
        val all = mapOf(Hidden to 1000f, HalfExpanded to 500f, Expanded to 200f)
        eq(all to Expanded, s(false, Expanded, Hidden))
        eq(all to Hidden, s(true, Expanded, Hidden))
        eq(all to HalfExpanded, s(true, Expanded, Expanded))
        // Content of 400 leaves no HalfExpanded anchor and puts Expanded at 1000 - 400 = 600.
        eq(mapOf(Hidden to 1000f, Expanded to 600f) to Expanded, s(false, HalfExpanded, Expanded, 400))
        eq(mapOf(Hidden to 1000f, Expanded to 200f) to Expanded, s(true, Hidden, HalfExpanded, skip = true))
        // Zero-height content keeps only the Hidden anchor, which becomes the target.
        eq(mapOf(Hidden to 1000f) to Hidden, s(false, Expanded, Expanded, 0))
    }

    @Test fun tasks2_16_19_20() {
        val c = RuntimeEnvironment.getApplication(); fun t(p: Any?, k: Int) = DispatchTask(p, k)()
        val r = ViewNode(null); val n = ViewNode(r); val s = ViewSpec(c, 2f, 5, Rect())
        r.provided[ViewKey.CURRENT] = s; t(n, 2)
        // The request takes the context, the density, the size as a Long and the insets from the
        // spec provided by the parent r.
        assertSame(s, n.spec); n.request!!.run { assertTrue(context === c && density == 2f && size == 5L && insets === s.insets) }
        r.provided.clear(); t(n, 2); assertNull(n.spec); assertNull(n.request)
        val v = View(c)
        assertSame(c.getSystemService(InputMethodManager::class.java), t(object : InputHolder { override val view = v }, 19))
        val ic = t(object : InputConnectionSource { override val view = v }, 20) as BaseInputConnection
        ic.commitText("ab", 1); eq("", ic.editable.toString())
        val pi = PendingIntent.getBroadcast(c, 0, Intent("x"), PendingIntent.FLAG_IMMUTABLE)
        val a = RemoteAction(Icon.createWithData(ByteArray(1), 0, 1), "t", "d", pi)
        t(a, 16); eq("x", Shadows.shadowOf(c).broadcastIntents.single().action)
        // Sending the cancelled intent is logged under TextClassification instead of being thrown.
        pi.cancel(); t(a, 16); eq(1, ShadowLog.getLogsForTag("TextClassification").size)
    }
}
