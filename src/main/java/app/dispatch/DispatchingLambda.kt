/*
 * Packs many unrelated two-argument callbacks into one function object: the arity fixed at
 * construction picks a branch, and that branch casts the captured target and both arguments to the
 * types it needs. Some branches call composable content, launch a scroll, or compute alignment
 * offsets, a popup transform origin or bottom-sheet anchors. Others record remember/forget
 * bookkeeping, filter snapshot apply notifications for a recomposer, a channel or a state
 * observer, find the next delimiter in a sequence, check a flow's emission context, or forward to
 * library helpers. The only state is the target, which calls may mutate; nothing ties one call to
 * another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.dispatch

import android.graphics.RectF

import androidx.collection.MutableScatterSet
import androidx.compose.material.DraggableAnchorsConfig
import androidx.compose.material.MapDraggableAnchors
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.text.TextInclusionStrategy
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.LifecycleOwner

import com.lorbelor.addresssheet.AddressSheetView
import com.stripe.android.core.model.Country
import com.stripe.android.core.model.CountryUtils
import com.stripe.android.customersheet.util.CustomerSheetUtilsKt
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.PaymentMethod
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedContentHelper
import com.stripe.android.paymentelement.embedded.content.DefaultEmbeddedWalletsHelper
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.model.PaymentSelection
import com.stripe.android.paymentsheet.verticalmode.DefaultManageScreenInteractor
import com.stripe.android.view.CardFormView
import com.stripe.android.view.CardInputWidget
import com.stripe.android.view.CardMultilineWidget
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CardWidgetViewModel

import composition.ComposableBlock
import composition.RememberDispatcher
import foundation.IndexedLambda
import foundation.ScrollByTask
import foundation.ScrollNode
import layout.ModifierContent
import selection.SelectionController
import text.DragObserver
import text.TextContent
import text.TextFieldLayout

import java.text.Collator
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch

/**
 * Unchecked casts are needed because target and arguments arrive as Any? and each branch
 * reinterprets them; a branch given the wrong types fails with ClassCastException at its first
 * cast.
 */
@Suppress("UNCHECKED_CAST")
class DispatchingLambda(@JvmField val target: Any?, @JvmField val arity: Int) : (Any?, Any?) -> Any? {

    /**
     * The parameterCount argument is ignored; only target and arity are kept, so two instances
     * that differ only in parameterCount behave the same.
     */
    constructor(parameterCount: Int, arity: Int, target: Any?) : this(target, arity)

    /**
     * Arity 0 to 27 each have a branch, and every other value, including negatives, falls to the
     * final context-counting branch; composable and side-effect branches return Unit so the result
     * still fits Any?.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (arity) {
        0 -> {
            val composer = p1 as Composer
            val changed = updateChangedFlags(1)
            (target as ComposableContent).Content(composer, changed)
            Unit
        }
        1 -> {
            val x = p1 as Float
            val y = p2 as Float
            val node = target as ScrollNode
            // launch returns as soon as the task is scheduled, so true is returned before the
            // scroll by (x, y) has run or finished.
            node.coroutineScope.launch(block = ScrollByTask(node, x, y, null))
            true
        }
        2 -> {
            val composer = p1 as Composer
            val changed = updateChangedFlags(1)
            ModifierContent.render(target as Modifier, composer, changed)
            Unit
        }
        3 -> {
            // Vertical alignment only: x stays 0.
            val size = p1 as IntSize
            // Aligns zero-height content within the measured height; with a centre alignment and
            // height 100 the offset is (0, 50).
            IntOffset(0, (target as Alignment.Vertical).align(0, size.height))
        }
        4 -> {
            val size = p1 as IntSize
            (target as Alignment).align(IntSize.Zero, size, p2 as LayoutDirection)
        }
        5 -> {
            val composer = p1 as Composer
            val changed = updateChangedFlags(1)
            TextFieldLayout.SelectionHandles(target as SelectionController, composer, changed)
            Unit
        }
        6 -> {
            (target as DragObserver).onDrag(p2 as Offset)
            Unit
        }
        7 -> {
            val composer = p1 as Composer
            val changed = updateChangedFlags(1)
            (target as TextContent).Content(composer, changed)
            Unit
        }
        8 -> {
            val textBounds = (p1 as RectF).toComposeRect()
            val rect = (p2 as RectF).toComposeRect()
            (target as TextInclusionStrategy).isIncluded(textBounds, rect)
        }
        9 -> {
            // Pivot at the centre of the overlap between the anchor and the menu.
            val anchorBounds = p1 as IntRect
            val menuBounds = p2 as IntRect
            // Menu left of the anchor gives 1, right of it gives 0; otherwise the pivot is the
            // overlap's midpoint as a fraction of menu width, for example anchor 0..100 and menu
            // 50..150 give (100 + 50) / 2 = 75, so (75 - 50) / 100 = 0.25; the midpoint uses
            // integer division.
            val pivotX = if (menuBounds.left < anchorBounds.right) {
                if (menuBounds.right <= anchorBounds.left) {
                    1.0f
                } else if (menuBounds.width != 0) {
                    val center = (min(anchorBounds.right, menuBounds.right) + max(anchorBounds.left, menuBounds.left)) / 2
                    (center - menuBounds.left).toFloat() / menuBounds.width
                } else {
                    0.0f
                }
            } else {
                0.0f
            }
            // Vertically the same rule holds: a menu wholly above the anchor pivots at 1, one
            // wholly below at 0, and an overlapping one at the midpoint of the shared span.
            val pivotY = if (menuBounds.top < anchorBounds.bottom) {
                if (menuBounds.bottom > anchorBounds.top) {
                    if (menuBounds.height != 0) {
                        val center = (min(anchorBounds.bottom, menuBounds.bottom) + max(anchorBounds.top, menuBounds.top)) / 2
                        (center - menuBounds.top).toFloat() / menuBounds.height
                    } else {
                        0.0f
                    }
                } else {
                    1.0f
                }
            } else {
                0.0f
            }
            (target as MutableState<TransformOrigin>).value = TransformOrigin(pivotX, pivotY)
            Unit
        }
        10 -> {
            val sheetSize = p1 as IntSize
            val fullHeight = (p2 as Constraints).maxHeight.toFloat()
            val sheetState = target as ModalBottomSheetState
            val config = DraggableAnchorsConfig<ModalBottomSheetValue>()
            // The helper fills config with the anchors for this sheet size and maximum height;
            // only their keys are checked below.
            IndexedLambda(fullHeight, sheetState, sheetSize, 2).invoke(config)
            val anchorMap = config.anchors
            val newAnchors = MapDraggableAnchors(anchorMap)
            val draggableState = sheetState.anchoredDraggableState
            val hasAnchors = draggableState.anchors.size > 0
            var newTarget = draggableState.currentValue
            // The current value is kept only on the first layout, when no anchors exist yet and
            // the new map still contains it; otherwise a Hidden target stays Hidden, and any other
            // target becomes HalfExpanded, else Expanded, else Hidden, depending on which anchors
            // exist.
            if (hasAnchors || !anchorMap.containsKey(newTarget)) {
                newTarget = when (draggableState.targetValue) {
                    ModalBottomSheetValue.Hidden -> ModalBottomSheetValue.Hidden
                    else -> when {
                        anchorMap.containsKey(ModalBottomSheetValue.HalfExpanded) -> ModalBottomSheetValue.HalfExpanded
                        anchorMap.containsKey(ModalBottomSheetValue.Expanded) -> ModalBottomSheetValue.Expanded
                        else -> ModalBottomSheetValue.Hidden
                    }
                }
            }
            // Returns the new anchors with the value the sheet should settle on, leaving applying
            // them to the caller.
            Pair(newAnchors, newTarget)
        }
        11 -> {
            val composer = p1 as Composer
            val changed = updateChangedFlags(7)
            androidx.compose.foundation.lazy.layout.k_2.e(target as ComposableBlock, composer, changed)
            Unit
        }
        12 -> {
            val dispatcher = target as RememberDispatcher
            // The three type checks are independent ifs, so an object matching several types gets
            // every applicable action; the releasing set is created lazily on the first match and
            // stored back on the dispatcher.
            if (p2 is androidx.compose.runtime.j_2) {
                var releasing = dispatcher.releasing
                if (releasing == null) {
                    releasing = MutableScatterSet()
                    dispatcher.releasing = releasing
                }
                releasing += p2
                dispatcher.remembering.add(p2)
            }
            if (p2 is androidx.compose.runtime.B0_2) {
                dispatcher.forgetting(p2)
            }
            if (p2 is androidx.compose.runtime.p0_2) {
                p2.d()
            }
            Unit
        }
        13 -> {
            // Collects applied state changes read by compositions and wakes the recomposer.
            val recomposer = target as Recomposer
            val changed = p1 as Set<*>
            // Invalidations are recorded under stateLock, while the continuation is resumed after
            // the lock is released, so the resumed work never runs while holding it.
            val continuation = synchronized(recomposer.stateLock) {
                // Changes arriving before the recomposer reaches Idle are dropped, and no
                // continuation is resumed.
                if (recomposer._state.value >= Recomposer.State.Idle) {
                    val invalidations = recomposer.snapshotInvalidations
                    // The wrapped scatter set is iterated directly; both loops apply the same
                    // rule: objects that are not StateObjectImpl are always kept, and state
                    // objects are kept only when a composition has read them.
                    if (changed is ScatterSetWrapper<*>) {
                        changed.set.forEach { item ->
                            if (item !is StateObjectImpl || item.isReadIn(ReaderKind.Composition)) {
                                invalidations.add(item)
                            }
                        }
                    } else {
                        for (item in changed) {
                            if (item is StateObjectImpl && !item.isReadIn(ReaderKind.Composition)) {
                                continue
                            }
                            invalidations.add(item)
                        }
                    }
                    // Returns a continuation to wake only when the updated state calls for it;
                    // null means nothing is waiting.
                    recomposer.deriveStateLocked()
                } else {
                    null
                }
            }
            continuation?.resume(Unit)
            Unit
        }
        14 -> {
            // Forwards the change set when any of its objects is read by a snapshot flow.
            val changed = p1 as Set<*>
            // The whole set is sent at most once, on the first relevant object, and trySend does
            // not suspend; a set with no such object is not sent.
            if (changed is ScatterSetWrapper<*>) {
                changed.set.forEach { item ->
                    if (item !is StateObjectImpl || item.isReadIn(ReaderKind.SnapshotFlow)) {
                        (target as Channel<Set<*>>).trySend(changed)
                        return Unit
                    }
                }
                return Unit
            }
            if (changed.any { it !is StateObjectImpl || it.isReadIn(ReaderKind.SnapshotFlow) }) {
                (target as Channel<Set<*>>).trySend(changed)
            }
            Unit
        }
        // Branches 15 to 24 pass target and both arguments, cast to nullable types, to static
        // helpers and return their result; null passes these casts, except p2 in branch 16, whose
        // non-null Boolean cast throws on null.
        15 -> AddressSheetView.a(target as AddressSheetView?, p1 as com.facebook.react.bridge.n_2?, p2 as AddressDetails?)
        16 -> DefaultEmbeddedContentHelper.l(target as DefaultEmbeddedContentHelper?, p1 as PaymentSelection?, p2 as Boolean)
        17 -> DefaultEmbeddedWalletsHelper.b(target as PaymentMethodMetadata?, p1 as Boolean?, p2 as String?)
        18 -> DefaultManageScreenInteractor.a(target as DefaultManageScreenInteractor?, p1 as List<*>?, p2 as String?)
        19 -> CardFormView.g(target as CardFormView?, p1 as LifecycleOwner?, p2 as CardWidgetViewModel?)
        20 -> CardInputWidget.m(target as CardInputWidget?, p1 as LifecycleOwner?, p2 as CardWidgetViewModel?)
        21 -> CardMultilineWidget.f(target as CardMultilineWidget?, p1 as LifecycleOwner?, p2 as CardWidgetViewModel?)
        22 -> CardNumberEditText.e(target as CardNumberEditText?, p1 as LifecycleOwner?, p2 as CardWidgetViewModel?)
        23 -> CountryUtils.b(target as Collator?, p1 as Country?, p2 as Country?)
        24 -> CustomerSheetUtilsKt.a(target as PaymentMethod?, p1 as PaymentMethod?, p2 as PaymentMethod?)
        25 -> {
            // Next delimiter among single characters: (index, length 1).
            val sequence = p1 as CharSequence
            val startIndex = p2 as Int
            // Case-sensitive search from startIndex; for "a,b;c" with ',' and ';' from index 2 it
            // finds ';' at 3 and returns (3, 1), and null when none follows.
            val index = sequence.indexOfAny(target as CharArray, startIndex, false)
            if (index >= 0) Pair(index, 1) else null
        }
        26 -> {
            // Next delimiter among strings: (index, matched length).
            val sequence = p1 as CharSequence
            val startIndex = p2 as Int
            val delimiters = target as List<String>
            var match: Pair<Int, String>? = null
            // A single delimiter goes straight to indexOf; several are tried at each position from
            // startIndex, clamped to 0, up to the length inclusive.
            if (delimiters.size == 1) {
                val delimiter = delimiters.single()
                val index = sequence.indexOf(delimiter, startIndex, false)
                if (index >= 0) {
                    match = Pair(index, delimiter)
                }
            } else {
                val indices = startIndex.coerceAtLeast(0)..sequence.length
                if (sequence is String) {
                    for (index in indices) {
                        // The earliest position wins, and at one position the first delimiter in
                        // list order wins, not the longest: with "a" before "ab", "xab" yields (1,
                        // 1); an empty delimiter matches at the start position with length 0.
                        val found = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (found != null) {
                            match = Pair(index, found)
                            break
                        }
                    }
                } else {
                    for (index in indices) {
                        val found = delimiters.firstOrNull { it.regionMatches(0, sequence, index, it.length, false) }
                        if (found != null) {
                            match = Pair(index, found)
                            break
                        }
                    }
                }
            }
            // Only the matched delimiter's length is returned, so callers get (index, length) like
            // the single-character branch.
            match?.let { Pair(it.first, it.second.length) }
        }
        27 -> {
            // Queues the change set and schedules notification when the queue was drained.
            val changed = p1 as Set<*>
            while (true) {
                val observer = target as SnapshotStateObserver
                val pending = observer.pendingChanges
                val old = pending.get()
                // The pending slot holds nothing, one set, or a list of sets; a second set turns
                // it into a two-element list, and later ones are appended.
                val new: Any? = when (old) {
                    null -> changed
                    is Set<*> -> listOf(old, changed)
                    is List<*> -> old + listOf(changed)
                    else -> androidx.compose.runtime.u_2.d("Unexpected notification")
                }
                do {
                    // The CAS is retried while the slot still holds old; once another thread
                    // changes it, the outer loop rebuilds new from the fresh value, so no
                    // concurrent set is lost.
                    if (pending.compareAndSet(old, new)) {
                        // Notification is handed to onChangedExecutor only when drainChanges
                        // returns true; the change set is queued either way.
                        if (observer.drainChanges()) {
                            val notify = com.stripe.android.paymentsheet.verticalmode.l(observer, 21)
                            observer.onChangedExecutor.invoke(notify)
                        }
                        return Unit
                    }
                } while (pending.get() === old)
            }
        }
        else -> {
            // Counts matching context elements; Int.MIN_VALUE marks a mismatch.
            var count = p1 as Int
            val element = p2 as CoroutineContext.Element
            val key = element.key
            val collectElement = (target as SafeCollector<*>).collectContext[key]
            // Job is compared by ancestry instead of identity, because emission may run inside
            // scope coroutines nested under the collector's job.
            if (key === Job) {
                val collectJob = collectElement as Job?
                var emissionParentJob: Job? = null
                var job: Job? = element as Job
                while (job != null) {
                    // The walk climbs through ScopeCoroutine parents and stops at the collector's
                    // job or at the first other kind of job.
                    if (job === collectJob || job !is ScopeCoroutine<*>) {
                        emissionParentJob = job
                        break
                    }
                    job = job.parent
                }
                // Emission whose nearest non-scope job is not the collector's job throws, which
                // rejects emits from another coroutine.
                if (emissionParentJob !== collectJob) {
                    throw IllegalStateException(
                        "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                            emissionParentJob + ", expected child of " + collectJob +
                            ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    )
                }
                if (collectJob != null) {
                    // A Job counts only when the collector has one, so a collect context without a
                    // Job is not over-counted.
                    count++
                }
            } else if (element !== collectElement) {
                // After a mismatch, later increments start from Int.MIN_VALUE, so the count stays
                // far below zero.
                count = Int.MIN_VALUE
            } else {
                count++
            }
            count
        }
    }
}
