/*
 * Two plain types: StyledText wrapping a string, and member-less TextAppearance.
 */
package app.text

class StyledText(@JvmField val text: String)
class TextAppearance
