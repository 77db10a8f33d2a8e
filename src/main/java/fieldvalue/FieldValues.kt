package fieldvalue

import document.DatabaseRef
import document.DocFieldPath

// Write sentinels: each names the FieldValue method that made it.
abstract class FieldValueOp(private val name: String) { fun methodName() = name }
class DeleteOp : FieldValueOp("FieldValue.delete")
class ServerTimestampOp : FieldValueOp("FieldValue.serverTimestamp")
class ArrayUnionOp(@JvmField val elements: List<Any?>) : FieldValueOp("FieldValue.arrayUnion")
class ArrayRemoveOp(@JvmField val elements: List<Any?>) : FieldValueOp("FieldValue.arrayRemove")
class IncrementOp(@JvmField val operand: Number) : FieldValueOp("FieldValue.increment")

// The store a reference belongs to, and a document reference by its slash-separated path.
class DocumentStore(@JvmField val databaseId: DatabaseRef)
class DocumentRef(@JvmField val path: String, @JvmField val store: DocumentStore)

class FieldPathSpec(@JvmField val path: DocFieldPath) {
    companion object {
        @JvmStatic fun fromDotSeparated(path: String): FieldPathSpec {
            val segments = path.split('.')
            require(path.none { it in "~*/[]" } && segments.none { it.isEmpty() }) { "Invalid field path: $path" }
            return FieldPathSpec(DocFieldPath(segments))
        }
    }
}
