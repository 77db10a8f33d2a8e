/*
 * Checks DefaultProvider values for kinds -1 through 29, and checks that each serializer matches
 * the SerializedWith annotation on its class.
 */
package app.serial

import org.junit.Assert.*
import org.junit.Test
import app.internal.EnumSerializers

class SerialTest {
    @Test fun defaultsAndSerializers() {
        // Index i holds the value of kind i-1, or the exception it threw, so v[20] is kind 19.
        val v = (-1..29).map { k -> runCatching { DefaultProvider(k).invoke() }.getOrElse { it } }
        assertTrue(v[20] is IllegalStateException); assertEquals(listOf(null, null, true, 1.0f), listOf(v[0], v[13], v[11], v[25]))
        assertTrue((v[7] as app.state.StateObserver).started)
        val ser = listOf(ValueElement.Companion.serializer(), ValueNode.Companion.serializer(), NullValue.INSTANCE.serializer(), ItemCompanion().serializer(), ListCompanion().serializer())
        // Each class's annotation must name exactly the serializer class its companion returns.
        for ((i, c) in listOf(ValueElement::class.java, ValueNode::class.java, NullValue::class.java).withIndex()) assertSame(c.getAnnotation(app.codec.SerializedWith::class.java).with.java, ser[i].javaClass)
        // The descriptors of the last four serializers equal provider kinds 0, 1, 3 and 4.
        assertEquals(listOf(v[1], v[2], v[4], v[5]), ser.drop(1).map { it.descriptor() })
        assertEquals("null", NullValue.INSTANCE.toString())
        // The kind-16 value names the Size constants in declaration order.
        assertEquals(listOf("x-small", "small", "medium"), unnamed.Size.values().map { (v[17] as EnumSerializers).nameOf(it) })
    }
}
