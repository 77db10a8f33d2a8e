/*
 * Checks how UserDataReader turns maps, lists, beans and sentinel operations into ProtoValue
 * trees, field masks and field transforms for set, merge, update and single-value parsing, and
 * checks the exact message for each rejected input. plain converts a ProtoValue back into Kotlin
 * maps and lists, so a whole tree can be compared in one assertion. err runs a block that must
 * throw IllegalArgumentException and returns its message.
 */
package firestore.userdata

import document.DatabaseRef
import fieldvalue.*
import org.junit.Assert.*
import org.junit.Test
import proto.*
import transform.*

class UserDataParseTest {
    // Project p and database d. References must match these, as checked in fieldData.
    val db = DatabaseRef("p", "d")
    val r = UserDataReader(db, 0)
    fun p(s: String) = FieldPathSpec.fromDotSeparated(s).path
    fun plain(v: ProtoValue): Any? = when (val x = v.value) {
        is ProtoMap -> x.fields.mapValues { plain(it.value) }
        is ProtoArray -> x.values.map { plain(it) }
        else -> x
    }
    fun err(f: () -> Unit): String? = try { f(); fail(); null } catch (e: IllegalArgumentException) { e.message }
    // A bean contributes its public field x and the y from its getter.
    class Bean { @JvmField val x = 1; fun getY() = "y" }

    @Test fun setData() {
        val d = r.parseSetData(mapOf("m" to mapOf("n" to null, "l" to listOf(1, 2.5, "s")), "b" to true, "o" to Bean(), "dt" to java.util.Date(1500), "t" to ServerTimestampOp()))
        // Ints become Long, Date becomes an Instant, and the bean becomes a map. The server
        // timestamp is taken out of the data and becomes a transform.
        assertEquals(mapOf("m" to mapOf("n" to null, "l" to listOf(1L, 2.5, "s")), "b" to true, "o" to mapOf("x" to 1L, "y" to "y"), "dt" to java.time.Instant.ofEpochMilli(1500)), plain(d.data.value))
        // A plain set carries no field mask.
        assertNull(d.fieldMask)
        assertEquals(listOf(FieldTransform(p("t"), ServerTimestampTransform)), d.fieldTransforms)
        // Delete is rejected in a non-merge set, and the message names the dotted path.
        assertEquals("Invalid data. FieldValue.delete() can only be used with update() and set() with SetOptions.merge() (found in field a.x)",
            err { r.parseSetData(mapOf("a" to mapOf("x" to DeleteOp()))) })
        assertEquals("Invalid data. FieldValue.serverTimestamp() is not currently supported inside arrays",
            err { r.parseSetData(mapOf("l" to listOf(ServerTimestampOp()))) })
        assertEquals("Invalid data. Document fields cannot begin and end with \"__\" (found in field a.__k__)",
            err { r.parseSetData(mapOf("a" to mapOf("__k__" to 1))) })
        assertEquals("Invalid data. Document fields must not be empty (found in field ``)", err { r.parseSetData(mapOf("" to 1)) })
    }

    @Test fun mergeData() {
        val data = mapOf("a" to mapOf("b" to 1, "e" to emptyMap<String, Any>(), "x" to DeleteOp()), "l" to listOf(1), "t" to ServerTimestampOp())
        val d = r.parseMergeData(data, null)
        // With no mask given, every leaf is masked, including the empty map a.e, the deleted a.x
        // and the list l as a whole. The timestamp t is a transform and is not in the mask.
        assertEquals(FieldMask(hashSetOf(p("a.b"), p("a.e"), p("a.x"), p("l"))), d.fieldMask)
        // The deleted a.x is left out of the data.
        assertEquals(mapOf("a" to mapOf("b" to 1L, "e" to emptyMap<String, Any>()), "l" to listOf(1L)), plain(d.data.value))
        assertEquals(1, d.fieldTransforms.size)
        val m = FieldMask(hashSetOf(p("a")))
        val k = r.parseMergeData(data, m)
        // A given mask is returned as the same object, and transforms outside it are dropped.
        assertSame(m, k.fieldMask)
        assertTrue(k.fieldTransforms.isEmpty())
        assertEquals(1, r.parseMergeData(data, FieldMask(hashSetOf(p("t")))).fieldTransforms.size)
        // Every path in the mask must exist in the data.
        assertEquals("Field 'a.z' is specified in your field mask but not in your input data.",
            err { r.parseMergeData(data, FieldMask(hashSetOf(p("a"), p("a.z")))) })
    }

    @Test fun updateData() {
        val d = r.parseUpdateData(mapOf("a.b" to 1, "a.c" to mapOf("x" to "s"), "d" to DeleteOp(), "i" to IncrementOp(2)))
        // Dotted keys expand into nested maps.
        assertEquals(mapOf("a" to mapOf("b" to 1L, "c" to mapOf("x" to "s"))), plain(d.data.value))
        // The mask lists a.b, a.c and each leaf under a.c, plus the deleted d.
        assertEquals(FieldMask(hashSetOf(p("a.b"), p("a.c"), p("a.c.x"), p("d"))), d.fieldMask)
        assertEquals(listOf(FieldTransform(p("i"), NumericIncrement(ProtoValue(ProtoValue.INTEGER, 2L)))), d.fieldTransforms)
        // In an update, delete is allowed only at the top level.
        assertEquals("Invalid data. FieldValue.delete() can only appear at the top level of your update data (found in field a.b)",
            err { r.parseUpdateData(mapOf("a" to mapOf("b" to DeleteOp()))) })
        // An empty path segment is rejected, and the message is not checked.
        err { r.parseUpdateData(mapOf("a..b" to 1)) }
        assertEquals("Invalid data. Document fields cannot begin and end with \"__\" (found in field a.__b__)",
            err { r.parseUpdateData(mapOf("a.__b__" to 1)) })
    }

    @Test fun fieldData() {
        val nested = listOf(listOf(1))
        // Nested arrays are allowed only when the second argument is true.
        assertEquals("Invalid data. Nested arrays are not supported", err { r.parseFieldData(nested, false) })
        assertEquals(listOf(listOf(1L)), plain(r.parseFieldData(nested, true)))
        // A reserved "__" name is accepted here, unlike in parseSetData.
        assertEquals(mapOf("__k__" to 1L), plain(r.parseFieldData(mapOf("__k__" to 1), false)))
        assertEquals("Invalid data. FieldValue.serverTimestamp() can only be used with set() and update()",
            err { r.parseFieldData(ServerTimestampOp(), false) })
        assertEquals("Invalid data. FieldValue.increment() can only be used with set() and update() (found in field a)",
            err { r.parseFieldData(mapOf("a" to IncrementOp(1)), false) })
        // A reference to the same database renders as the full resource name.
        assertEquals("projects/p/databases/d/documents/c/x", plain(r.parseFieldData(DocumentRef("c/x", DocumentStore(db)), false)))
        assertEquals("Invalid data. Document reference is for database q/d but should be for database p/d",
            err { r.parseFieldData(DocumentRef("c/x", DocumentStore(DatabaseRef("q", "d"))), false) })
        assertEquals("Invalid data. Arrays are not supported; use a List instead (found in field a)",
            err { r.parseFieldData(mapOf("a" to intArrayOf(1)), false) })
        assertEquals("Invalid data. Non-String Map key (1) is not allowed", err { r.parseFieldData(mapOf(1 to 1), false) })
        assertEquals("Invalid data. Unsupported type: java.lang.Object", err { r.parseFieldData(Any(), false) })
        val u = r.parseSetData(mapOf("u" to ArrayUnionOp(listOf(1)))).fieldTransforms[0]
        // Array-union elements are parsed into proto values.
        assertEquals(FieldTransform(p("u"), ArrayUnionTransform(listOf(ProtoValue(ProtoValue.INTEGER, 1L)))), u)
        // Array-remove rejects nested lists with the same message as field data.
        assertEquals("Invalid data. Nested arrays are not supported", err { r.parseSetData(mapOf("u" to ArrayRemoveOp(listOf(listOf(1))))) })
    }
}
