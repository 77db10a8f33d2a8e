package proto

import com.google.protobuf.E_2

// A document value: type is one of the constants below; value is a Boolean, Long, Double, Instant, String (also a reference path), ProtoArray or ProtoMap.
data class ProtoValue(@JvmField var type: Int = 0, @JvmField var value: Any? = null) {
    fun hasMapValue() = type == MAP

    companion object {
        const val NULL = 1; const val BOOLEAN = 2; const val INTEGER = 3; const val DOUBLE = 4; const val TIMESTAMP = 5
        const val STRING = 6; const val REFERENCE = 7; const val ARRAY = 8; const val MAP = 9
        @JvmStatic fun newBuilder() = ProtoValueBuilder()
        @JvmStatic fun applyNullValue(v: ProtoValue) { v.type = NULL; v.value = null }
    }
}

class ProtoValueBuilder : E_2(ProtoValue()) {
    override fun copy(m: Any?): Any? = (m as ProtoValue).copy()
    private fun put(t: Int, v: Any) = apply { d(); (b as ProtoValue).let { it.type = t; it.value = v } }
    fun setMapValue(m: ProtoMap) = put(ProtoValue.MAP, m)
    fun setMapValueBuilder(m: ProtoMapBuilder) = put(ProtoValue.MAP, m.build())
    fun setArrayValueBuilder(a: ProtoArrayBuilder) = put(ProtoValue.ARRAY, a.build())
}

data class ProtoMap(@JvmField val fields: Map<String, ProtoValue>) {
    companion object {
        @JvmStatic fun getDefaultInstance() = ProtoMap(emptyMap())
        @JvmStatic fun newBuilder() = ProtoMapBuilder()
    }
}

class ProtoMapBuilder {
    private val fields = LinkedHashMap<String, ProtoValue>()
    fun putField(key: String, v: ProtoValue) = apply { fields[key] = v }
    fun build() = ProtoMap(LinkedHashMap(fields))
}

data class ProtoArray(@JvmField val values: List<ProtoValue>) {
    companion object { @JvmStatic fun newBuilder() = ProtoArrayBuilder() }
}

class ProtoArrayBuilder {
    private val values = ArrayList<ProtoValue>()
    fun addValue(v: ProtoValue) = apply { values += v }
    fun build() = ProtoArray(ArrayList(values))
}
