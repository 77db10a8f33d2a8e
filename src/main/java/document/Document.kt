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
    fun isPrefixOf(other: DocFieldPath) = other.segments.size >= segments.size && other.segments.subList(0, segments.size) == segments
    fun canonicalString() = segments.joinToString(".") {
        if (Regex("[a-zA-Z_][a-zA-Z_0-9]*").matches(it)) it else "`" + it.replace("\\", "\\\\").replace("`", "\\`") + "`"
    }
    override fun toString() = canonicalString()
    companion object { @JvmField val EMPTY = DocFieldPath(emptyList()) }
}

data class DatabaseRef(@JvmField val project: String, @JvmField val database: String)

// A document's fields: a map value; set writes at a nested path, making maps on the way (a non-map on the way is replaced).
data class ObjectData(@JvmField var value: ProtoValue) {
    constructor() : this(ProtoValue(ProtoValue.MAP, ProtoMap.getDefaultInstance()))
    fun set(path: DocFieldPath, v: ProtoValue) { value = put(value, path.segments, 0, v) }
    private fun put(m: ProtoValue?, s: List<String>, i: Int, v: ProtoValue): ProtoValue {
        if (i == s.size) return v
        val f = LinkedHashMap((m?.value as? ProtoMap)?.fields.orEmpty())
        f[s[i]] = put(f[s[i]], s, i + 1, v)
        return ProtoValue(ProtoValue.MAP, ProtoMap(f))
    }
}

object Values {
    @JvmField val NULL_VALUE = ProtoValue(ProtoValue.NULL, null)

    @JvmStatic fun refValue(ref: DocumentRef) = ref.store.databaseId.let {
        ProtoValue(ProtoValue.REFERENCE, "projects/${it.project}/databases/${it.database}/documents/${ref.path}")
    }

    @JvmStatic fun encodePrimitive(o: Any?): ProtoValue = when (o) {
        null -> NULL_VALUE
        is Boolean -> ProtoValue(ProtoValue.BOOLEAN, o)
        is Int, is Long, is Short, is Byte -> ProtoValue(ProtoValue.INTEGER, (o as Number).toLong())
        is Float, is Double -> ProtoValue(ProtoValue.DOUBLE, (o as Number).toDouble())
        is String -> ProtoValue(ProtoValue.STRING, o)
        is Date -> encodePrimitive(o.toInstant())
        is Instant -> ProtoValue(ProtoValue.TIMESTAMP, o)
        else -> throw IllegalArgumentException("Unsupported type: " + o.javaClass.name)
    }
}
