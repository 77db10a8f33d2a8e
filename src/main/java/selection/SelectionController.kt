/*
 * Holds the TextContent handles that TextFieldLayout.SelectionHandles renders in list order.
 */
package selection

import text.TextContent

class SelectionController(@JvmField val handles: List<TextContent>)
