/*
 * FocusNode extends Node with a nullable pendingState; FocusTarget subclasses it.
 */
package app.focus

import app.node.Node

open class FocusNode : Node() {
    var pendingState: Any? = null
}

class FocusTarget : FocusNode()
