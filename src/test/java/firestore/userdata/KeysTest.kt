/*
 * Checks UserDataReader key derivation, length-prefixed encoding, header formatting and one-shot
 * stream handling against hand-built bytes and strings.
 */
package firestore.userdata

import holder.CallbackHolder
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import javax.crypto.spec.SecretKeySpec
import org.junit.Assert.*
import org.junit.Test

class KeysTest {
    @Test fun deriveKey() {
        val k = SecretKeySpec(byteArrayOf(9, 8, 7), "RAW")
        val d = UserDataReader(12).deriveKey(k, byteArrayOf(1), byteArrayOf(), byteArrayOf(2, 3), byteArrayOf(4), byteArrayOf(5))
        // The expected digest input is a 4-byte counter of 1, then the key bytes, then each extra
        // array in order. The empty array adds nothing.
        val e = MessageDigest.getInstance("SHA-256").digest(byteArrayOf(0, 0, 0, 1, 9, 8, 7, 1, 2, 3, 4, 5))
        assertArrayEquals(e, d.encoded); assertEquals("AES", d.algorithm)
    }

    @Test fun encodeWithLength() {
        assertArrayEquals(byteArrayOf(0, 0, 0, 2, 7, 8), UserDataReader.encodeWithLength(byteArrayOf(7, 8)))
        assertArrayEquals(byteArrayOf(0, 0, 0, 0), UserDataReader.encodeWithLength(null))
        // The prefix is big-endian: 300 = 1*256 + 44, giving 0, 0, 1, 44.
        assertArrayEquals(byteArrayOf(0, 0, 1, 44), UserDataReader.encodeWithLength(ByteArray(300)).copyOf(4))
    }

    @Test fun headers() {
        assertEquals("a: 1\nb: 2\n", UserDataReader(CallbackHolder(arrayListOf("a", "1", "b", "2"))).toString())
        // A trailing name with no value is dropped.
        assertEquals("a: 1\n", UserDataReader(CallbackHolder(arrayListOf("a", "1", "c"))).toString())
        val s = ByteArrayInputStream(ByteArray(1))
        val u = UserDataReader(s, 0)
        // The stream can be taken only once, and the second take returns null.
        assertSame(s, u.takeInputStream()); assertNull(u.takeInputStream())
    }
}
