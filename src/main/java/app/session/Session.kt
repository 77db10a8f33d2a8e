package app.session

import app.unit.DensityScope

enum class SessionState {
    Closed,
    Open
}

/** Positional threshold of the store, in dp. */
object SessionKey {
    const val THRESHOLD = 56f
}

fun interface SessionListener {
    fun r(slot: SessionSlot, extra: Any?)
}

class SessionSlot(@JvmField var a: SessionListener?)

class SessionHandle(val key: Any?, val handler: MutableList<Any?>, val state: SessionSlot?)

/** Two-state swipe state; a change happens only when confirmChange allows it. */
class SessionStore(initialValue: SessionState, private val confirmChange: (SessionState) -> Boolean) {
    var currentValue = initialValue
        private set
    var densityScope: DensityScope? = null
    fun density(): DensityScope = checkNotNull(densityScope) { "The density of this SessionStore is not set" }
    fun change(target: SessionState) = confirmChange(target).also { if (it) currentValue = target }
}
