/*
 * Builds UserDataReader over a Bundle of string pairs and checks how notification keys are read.
 * Lookups by gcm.n. names also find gcm.notification. keys. Typed getters return null or false for
 * values they cannot parse, and localized strings come from resource keys and JSON argument lists.
 */
package firestore.userdata

import android.content.res.Resources
import android.os.Bundle
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NotificationTest {
    /**
     * kv alternates keys and values.
     */
    fun r(vararg kv: String) = UserDataReader(Bundle().apply { for (i in kv.indices step 2) putString(kv[i], kv[i + 1]) })

    @Test fun readers() {
        val u = r("gcm.notification.title", "long", "gcm.n.body", "short", "gcm.notification.body", "x",
            "gcm.n.a", "1", "gcm.n.b", "TRUE", "gcm.n.c", "yes", "gcm.n.i", "42", "gcm.n.j", "4x",
            "gcm.n.event_time", "12z", "gcm.n.arr", "[1,", "from", "f", "google.c.a.e", "1")
        assertEquals("long", u.getString("gcm.n.title"))
        // When both forms of a key exist, the gcm.n. value wins.
        assertEquals("short", u.getString("gcm.n.body"))
        assertNull(u.getString("gcm.n.none"))
        // "1" and "TRUE" count as true, while "yes" and a missing key count as false.
        assertTrue(u.getBoolean("gcm.n.a")); assertTrue(u.getBoolean("gcm.n.b"))
        assertFalse(u.getBoolean("gcm.n.c")); assertFalse(u.getBoolean("gcm.n.none"))
        assertEquals(42, u.getInteger("gcm.n.i")); assertNull(u.getInteger("gcm.n.j"))
        // "12z" is not a whole number, so eventTime is null, while the long form "7" gives 7.
        assertNull(u.eventTime); assertEquals(7L, r("gcm.notification.event_time", "7").eventTime)
        assertNull(u.getJsonArray("gcm.n.arr"))
        // Only from and google.c.a.e remain, and the gcm keys are removed.
        assertEquals(setOf("from", "google.c.a.e"), u.removeNonGoogleKeys().keySet())
        assertEquals("title", UserDataReader.stripPrefix("gcm.n.title"))
        assertEquals("google.c.a.e", UserDataReader.stripPrefix("google.c.a.e"))
        assertTrue(UserDataReader.isNotificationMessage(Bundle().apply { putString("gcm.notification.e", "1") }))
        assertFalse(UserDataReader.isNotificationMessage(Bundle().apply { putString("gcm.n.e", "0") }))
    }

    @Test fun localized() {
        val res = Resources.getSystem()
        fun s(vararg kv: String) = r(*kv).getLocalizedString(res, "android", "gcm.n.t")
        // A literal value beats its _loc_key.
        assertEquals("lit", s("gcm.n.t", "lit", "gcm.n.t_loc_key", "ok"))
        assertEquals(res.getString(android.R.string.ok), s("gcm.n.t_loc_key", "ok"))
        // Format arguments come from the _loc_args JSON, and too few arguments give null rather
        // than an exception.
        assertEquals("3 kB", s("gcm.n.t_loc_key", "fileSizeSuffix", "gcm.n.t_loc_args", "[3,\"kB\"]"))
        assertNull(s("gcm.n.t_loc_key", "fileSizeSuffix", "gcm.n.t_loc_args", "[3]"))
        assertNull(s("gcm.n.t_loc_key", "no_such_name_4"))
        assertNull(s("gcm.n.x", "y"))
        assertArrayEquals(arrayOf("3", "kB"), r("gcm.n.t_loc_args", "[3,\"kB\"]").getLocArgs("gcm.n.t"))
    }

    @Test fun vibrateAndLights() {
        // A non-numeric entry becomes 0, and a one-element array gives null.
        assertArrayEquals(longArrayOf(10, 0, 30), r("gcm.n.vibrate_timings", "[10,\"q\",30]").vibrateTimings)
        assertNull(r("gcm.n.vibrate_timings", "[10]").vibrateTimings)
        assertNull(r().vibrateTimings)
        fun l(s: String) = r("gcm.n.light_settings", s).lightSettings
        // The colour is parsed with opaque alpha and followed by the two times. Black, a
        // two-element array and an unparsable colour all give null.
        assertArrayEquals(intArrayOf(0xFFFF0000.toInt(), 100, 200), l("[\"#FF0000\",100,200]"))
        assertNull(l("[\"#000000\",100,200]"))
        assertNull(l("[\"#FF0000\",100]"))
        assertNull(l("[\"nocolour\",1,2]"))
    }
}
