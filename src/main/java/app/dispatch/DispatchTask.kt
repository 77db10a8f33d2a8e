/*
 * Packs many small deferred actions into one callable: each DispatchTask holds an untyped payload
 * and an integer kind, and invoke casts the payload to the type that kind expects before reading,
 * building or acting through it. The instance has only read-only fields, so branches share no
 * state between calls. A payload whose type does not match its kind fails with a
 * ClassCastException when invoked, not when constructed. The secondary constructor fixes kind 25,
 * turning a confirm-change function into a factory for SessionStore.
 */
package app.dispatch

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.d1_2
import app.context.ContextUtils
import app.draw.ClickAction
import app.draw.DrawCache
import app.focus.FocusNode
import app.focus.FocusTarget
import app.geometry.Offset
import app.geometry.OffsetSource
import app.holder.ViewHolderSource
import app.input.InputConnectionSource
import app.input.InputHolder
import app.layout.PositionSource
import app.layout.WeightedEntry
import app.lifecycle.LifecycleAction
import app.lifecycle.LifecycleOwner
import app.list.ListSource
import app.list.ListUtils
import app.node.WindowLoader
import app.pipeline.ScriptContainer
import app.resource.ClosableResource
import app.resource.EmptyState
import app.scope.ScopedOwner
import app.script.KeyOwnerState
import app.script.NamedField
import app.script.ScriptArray
import app.script.ScriptBlock
import app.script.ScriptComment
import app.script.ScriptEntry
import app.script.ScriptStatement
import app.session.SessionHandle
import app.session.SessionKey
import app.session.SessionState
import app.session.SessionStore
import app.text.EntrySource
import app.text.TextNode
import app.toggle.ToggleState
import app.toolbar.ToolbarState
import app.unit.DensityScope
import app.unit.SpacingSource
import app.unit.SpacingValue
import app.view.ViewKey
import app.view.ViewNode
import app.view.ViewRequest
import app.view.ViewSpec

/**
 * Zero-argument function whose work is selected by [kind] and applied to [payload].
 */
class DispatchTask(
    val payload: Any?,
    val kind: Int,
) : () -> Any? {

    /**
     * Stores the callback as payload under kind 25, the branch that casts it back unchecked and
     * builds a SessionStore from it.
     */
    constructor(block: (SessionState) -> Boolean) : this(block, 25)

    override fun invoke(): Any? {
        // Dispatch is purely on kind, and each branch re-casts payload; branches run only for
        // their effects return Unit, and any kind not listed falls to the else branch.
        return when (kind) {
            9 -> payload as DrawCache
            4 -> (payload as TextNode).text
            28 -> {
                val handle = payload as SessionHandle
                val key = handle.key
                // With a null key nothing happens; otherwise removeAll is called with a new
                // ClickAction(27) before the state is consulted.
                if (key != null) {
                    handle.handler.removeAll(ClickAction(27))
                    val state = handle.state
                    if (state != null) {
                        state.a?.r(state, null)
                    }
                }
                Unit
            }
            8 -> {
                val toggle = payload as ToggleState
                // Only the inverted value is passed to the callback; checked is not written here.
                toggle.onToggle(!toggle.checked)
                Unit
            }
            2 -> {
                val node = payload as ViewNode
                // The spec is refreshed first and request is derived from it, so a null spec also
                // resets request to null.
                node.spec = WindowLoader.currentValueOf(node, ViewKey.CURRENT) as ViewSpec?
                val spec = node.spec
                node.request = spec?.let {
                    ViewRequest(it.context, it.density, it.size, it.insets)
                }
                Unit
            }
            0 -> KeystoreSession.fromContext((payload as ScopedOwner).coroutineContext)
            21 -> {
                val focusNode = payload as FocusNode
                // Clearing the pending state is followed by invalidating semantics, measurement
                // and draw, in that order; the branch returns true, as kind 22 does for
                // FocusTarget.
                focusNode.pendingState = null
                WindowLoader.invalidateSemantics(focusNode)
                WindowLoader.invalidateMeasurement(focusNode)
                WindowLoader.invalidateDraw(focusNode)
                true
            }
            22 -> {
                val focusTarget = payload as FocusTarget
                focusTarget.pendingState = null
                WindowLoader.invalidateSemantics(focusTarget)
                WindowLoader.invalidateMeasurement(focusTarget)
                WindowLoader.invalidateDraw(focusTarget)
                true
            }
            19 -> {
                val source = payload as InputHolder
                // The holder's view is cast to View only to reach its Context, whose system
                // service supplies the manager.
                val context = (source.view as View).context
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            }
            17 -> {
                val state = payload as ToolbarState
                // Only a visible state reaches the extractor; a hidden one yields EmptyState.NONE.
                if (state.visible) {
                    ArtifactExtractor.extract(state)
                } else {
                    EmptyState.NONE
                }
            }
            3 -> ListUtils.valueOrNull((payload as ListSource).poll())
            14 -> (payload as ViewHolderSource).current()
            15 -> {
                (payload as ClosableResource).close()
                Unit
            }
            1 -> {
                val state = payload as LayoutState
                // size takes the long value of the held number, dropping any fraction, e.g. 3.9
                // gives 3; with no inner state it resets to 0.
                state.size = state.state?.let { (it.valueState.value as Number).toLong() } ?: 0L
                Unit
            }
            11 -> (payload as PositionSource).position()
            13 -> {
                val script = payload as ScriptContainer
                // Each sort block is made to end with a "__name__" ordering; a default block
                // is inserted before the first comment, or appended if no block was seen.
                buildList<ScriptStatement> {
                    // hasDefaultName turns true after the first comment or block, so DEFAULT is
                    // inserted at most once; e.g. [comment C, block B] gives [DEFAULT, C, B']
                    // while [block B, comment C] gives [B', C].
                    var hasDefaultName = false
                    script.statements.forEach { statement ->
                        if (statement is ScriptComment) {
                            if (!hasDefaultName) {
                                add(ScriptBlock.DEFAULT)
                                hasDefaultName = true
                            }
                            add(statement)
                        } else if (statement is ScriptBlock) {
                            var block: ScriptBlock = statement
                            val nameIndex = block.entries.indexOfFirst {
                                (it.expression as? NamedField)?.name == "__name__"
                            }
                            // A block already holding a __name__ entry at any position is kept as
                            // is; otherwise a copy with an ascending NamedField.KEY entry appended
                            // is built, keeping its options.
                            if (nameIndex < 0) {
                                block = ScriptBlock(
                                    (
                                        block.entries.asList() +
                                            ScriptEntry(NamedField.KEY, KeyOwnerState.ASCENDING)
                                        ).toTypedArray(),
                                    block.options,
                                )
                            }
                            add(block)
                            hasDefaultName = true
                        } else {
                            add(statement)
                        }
                    }
                    // A list with neither comments nor blocks, including an empty one, ends with
                    // DEFAULT appended.
                    if (!hasDefaultName) {
                        add(ScriptBlock.DEFAULT)
                    }
                }
            }
            18 -> {
                val owner = payload as LifecycleOwner
                // Registers a new LifecycleAction built from the owner and 0 with the owner's own
                // lifecycle.
                owner.lifecycle.addObserver(LifecycleAction(owner, 0))
                Unit
            }
            16 -> {
                val action = payload as RemoteAction
                val pendingIntent = action.actionIntent
                // From API 34 the intent is sent with basic ActivityOptions passed through
                // ContextUtils.allowBackgroundLaunch, and a CanceledException is logged instead of
                // thrown; on older releases send() is called without that catch, so the exception
                // propagates.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    try {
                        pendingIntent.send(ContextUtils.allowBackgroundLaunch(ActivityOptions.makeBasic()).toBundle())
                    } catch (ex: PendingIntent.CanceledException) {
                        Log.e("TextClassification", "error sending pendingIntent: $pendingIntent error: $ex")
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            // The state's value is cast to Offset, so a value of any other type throws here.
            23 -> (payload as d1_2<*>).value as Offset
            12 -> SpacingValue((payload as SpacingSource).packedValue())
            // Converts SessionKey.THRESHOLD to pixels using the store's own density.
            26 -> (payload as SessionStore).density().toPx(SessionKey.THRESHOLD)
            // Array and Iterable payloads both come back as plain iterators over their elements.
            6 -> (payload as Array<*>).iterator()
            7 -> (payload as Iterable<*>).iterator()
            10 -> WeightedEntry(payload as EntrySource, 0f)
            27 -> (payload as DensityScope).toPx(androidx.compose.material.a_2.b)
            5 -> payload as OffsetSource
            24 -> {
                val source = payload as ScriptArray
                // Items whose keys are equal collapse in the HashSet, so its size can be smaller
                // than the item count.
                source.items.map { it.key() }.toHashSet()
            }
            20 -> {
                val view = (payload as InputConnectionSource).view
                // fullEditor is false, so the connection is created in non-full-editor mode for
                // the given view.
                BaseInputConnection(view, false)
            }
            25 -> {
                @Suppress("UNCHECKED_CAST")
                val confirmChange = payload as (SessionState) -> Boolean
                // Every store built here starts in SessionState.Closed and holds confirmChange.
                SessionStore(SessionState.Closed, confirmChange)
            }
            else -> {
                (payload as androidx.compose.foundation.lazy.layout.z_2).j?.let {
                    // Draw is invalidated only when j is non-null; otherwise the branch just
                    // returns Unit.
                    WindowLoader.invalidateDraw(it)
                }
                Unit
            }
        }
    }
}
