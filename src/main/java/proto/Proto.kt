/*
 * Models a document value as a type code plus a payload, with builders for values, maps and
 * arrays. The map and array builders copy their contents when build runs, so later additions never
 * reach a ProtoMap or ProtoArray already built.
 */
package proto

import com.google.protobuf.E_2

// A document value: type is one of the constants below; value is a Boolean, Long, Double, Instant, String (also a reference path), ProtoArray or ProtoMap.
data class ProtoValue(@JvmField var type: Int = 0, @JvmField var value: Any? = null) {
    fun hasMapValue() = type == MAP

    companion object {
        /**
         * The codes start at 1, so the default type 0 of a fresh ProtoValue matches none of them.
         */
        const val NULL = 1
        const val BOOLEAN = 2
        const val INTEGER = 3
        const val DOUBLE = 4
        const val TIMESTAMP = 5
        const val STRING = 6
        const val REFERENCE = 7
        const val ARRAY = 8
        const val MAP = 9

        @JvmStatic fun newBuilder() = ProtoValueBuilder()

        @JvmStatic fun applyNullValue(value: ProtoValue) {
            // The payload is cleared as well, so no stale value sits beside NULL.
            value.type = NULL
            value.value = null
        }
    }
}

class ProtoValueBuilder : E_2(ProtoValue()) {
    /**
     * The data class copy() is shallow, so a nested map or array payload is shared with the copy.
     */
    override fun copy(message: Any?): Any? = (message as ProtoValue).copy()

    private fun put(type: Int, value: Any) = apply {
        d()
        (b as ProtoValue).let {
            it.type = type
            it.value = value
        }
    }

    fun setMapValue(map: ProtoMap) = put(ProtoValue.MAP, map)
    /**
     * The builder's contents are taken at this call, and later changes to that builder do not
     * reach this value.
     */
    fun setMapValueBuilder(mapBuilder: ProtoMapBuilder) = put(ProtoValue.MAP, mapBuilder.build())
    fun setArrayValueBuilder(arrayBuilder: ProtoArrayBuilder) = put(ProtoValue.ARRAY, arrayBuilder.build())
}

data class ProtoMap(@JvmField val fields: Map<String, ProtoValue>) {
    companion object {
        @JvmStatic fun getDefaultInstance() = ProtoMap(emptyMap())
        @JvmStatic fun newBuilder() = ProtoMapBuilder()
    }
}

class ProtoMapBuilder {
    private val fields = LinkedHashMap<String, ProtoValue>()
    fun putField(key: String, value: ProtoValue) = apply { fields[key] = value }
    fun build() = ProtoMap(LinkedHashMap(fields))
}

data class ProtoArray(@JvmField val values: List<ProtoValue>) {
    companion object { @JvmStatic fun newBuilder() = ProtoArrayBuilder() }
}

class ProtoArrayBuilder {
    private val values = ArrayList<ProtoValue>()
    fun addValue(value: ProtoValue) = apply { values += value }
    fun build() = ProtoArray(ArrayList(values))
}
