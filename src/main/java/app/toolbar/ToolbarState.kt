/*
 * Immutable toolbar state: a visibility flag and an untyped artifact value.
 */
package app.toolbar

class ToolbarState(val visible: Boolean, val artifact: Any?)
