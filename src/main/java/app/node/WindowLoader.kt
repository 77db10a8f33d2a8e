package app.node

import app.view.ViewKey
import app.view.ViewNode

/** A node that the semantics, measure and draw passes visit when marked. */
open class Node {
    var needsSemantics = false
    var needsMeasure = false
    var needsDraw = false
}

object WindowLoader {
    /** The value provided for [key] at the nearest node up from [node], else the key's default. */
    fun currentValueOf(node: ViewNode, key: ViewKey): Any? {
        var current: ViewNode? = node
        while (current != null) {
            if (key in current.provided) return current.provided[key]
            current = current.parent
        }
        return key.defaultValue
    }
    fun invalidateSemantics(node: Node) {
        node.needsSemantics = true
    }
    fun invalidateMeasurement(node: Node) {
        node.needsMeasure = true
    }
    fun invalidateDraw(node: Node) {
        node.needsDraw = true
    }
}
