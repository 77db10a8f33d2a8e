/*
 * Holds a checked flag that only onToggle changes, notifying onChange afterwards.
 */
package app.toggle

class ToggleState(checked: Boolean, private val onChange: (Boolean) -> Unit) {
    var checked = checked
        private set
    fun onToggle(value: Boolean) {
        checked = value
        onChange(value)
    }
}
