/*
 * Aliases the Compose Offset type and declares an empty OffsetSource marker interface.
 */
package app.geometry

typealias Offset = androidx.compose.ui.geometry.Offset

interface OffsetSource
