/*
 * Models document field paths and field data, and encodes plain values into typed ProtoValues.
 * DocFieldPath is an immutable list of segments whose canonical string backquotes any segment that
 * is not a plain identifier. ObjectData keeps a map value, and set rebuilds every map along a path
 * instead of editing one in place. Values turns document references and primitives into
 * ProtoValues.
 */
package document

import fieldvalue.DocumentRef
import proto.ProtoMap
import proto.ProtoValue
import java.time.Instant
import java.util.Date

// An immutable field path: its segments, joined by dots in canonical form (segments that are not plain names in backticks).
data class DocFieldPath(@JvmField val segments: List<String>) {
    fun isEmpty() = segments.isEmpty()
    fun append(segment: String) = DocFieldPath(segments + segment)
    /**
     * Compares leading segments, so the empty path prefixes every path and a path prefixes itself;
     * [a] prefixes [a, b] but not [ab].
     */
    fun isPrefixOf(other: DocFieldPath) = other.segments.size >= segments.size && other.segments.subList(0, segments.size) == segments
    fun canonicalString() = segments.joinToString(".") {
        // Segments [a, b c, x`y] give a.`b c`.`x\`y`; backslashes are doubled before backticks are
        // escaped so the added escapes are not doubled again.
        if (Regex("[a-zA-Z_][a-zA-Z_0-9]*").matches(it)) it else "`" + it.replace("\\", "\\\\").replace("`", "\\`") + "`"
    }
    override fun toString() = canonicalString()
    companion object { @JvmField val EMPTY = DocFieldPath(emptyList()) }
}

data class DatabaseRef(@JvmField val project: String, @JvmField val database: String)

// A document's fields: a map value; set writes at a nested path, making maps on the way (a non-map on the way is replaced).
data class ObjectData(@JvmField var value: ProtoValue) {
    constructor() : this(ProtoValue(ProtoValue.MAP, ProtoMap.getDefaultInstance()))
    fun set(path: DocFieldPath, value: ProtoValue) { this.value = put(this.value, path.segments, 0, value) }
    private fun put(map: ProtoValue?, segments: List<String>, index: Int, value: ProtoValue): ProtoValue {
        // Past the last segment the new value replaces whatever was there, so an empty path
        // replaces the whole data, even with a non-map.
        if (index == segments.size) return value
        // Copies into a new LinkedHashMap, so the old ProtoMap is not edited and field order is
        // kept; a missing slot starts empty.
        val fields = LinkedHashMap((map?.value as? ProtoMap)?.fields.orEmpty())
        // Setting a.b to 1 on {a: 5} gives {a: {b: 1}}, since the non-map 5 yields no fields to
        // copy.
        fields[segments[index]] = put(fields[segments[index]], segments, index + 1, value)
        return ProtoValue(ProtoValue.MAP, ProtoMap(fields))
    }
}

object Values {
    @JvmField val NULL_VALUE = ProtoValue(ProtoValue.NULL, null)

    /**
     * Project p, database d and path users/u1 give projects/p/databases/d/documents/users/u1.
     */
    @JvmStatic fun refValue(ref: DocumentRef) = ref.store.databaseId.let {
        ProtoValue(ProtoValue.REFERENCE, "projects/${it.project}/databases/${it.database}/documents/${ref.path}")
    }

    /**
     * Integers of any width widen to Long and Float to Double; a Date becomes an Instant first, so
     * both end as TIMESTAMP; anything else, Char included, throws.
     */
    @JvmStatic fun encodePrimitive(input: Any?): ProtoValue = when (input) {
        null -> NULL_VALUE
        is Boolean -> ProtoValue(ProtoValue.BOOLEAN, input)
        is Int, is Long, is Short, is Byte -> ProtoValue(ProtoValue.INTEGER, (input as Number).toLong())
        is Float, is Double -> ProtoValue(ProtoValue.DOUBLE, (input as Number).toDouble())
        is String -> ProtoValue(ProtoValue.STRING, input)
        is Date -> encodePrimitive(input.toInstant())
        is Instant -> ProtoValue(ProtoValue.TIMESTAMP, input)
        else -> throw IllegalArgumentException("Unsupported type: " + input.javaClass.name)
    }
}
