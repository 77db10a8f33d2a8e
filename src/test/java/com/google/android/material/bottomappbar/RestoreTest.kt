/*
 * Checks that building b_2 from a context clears the app-id preferences once and marks this with a
 * no-backup file, leaving other preference files untouched.
 */
package com.google.android.material.bottomappbar

import java.io.File
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RestoreTest {
    @Test fun clearsRestoredOnce() {
        val c = RuntimeEnvironment.getApplication()
        val p = c.getSharedPreferences("com.google.android.gms.appid", 0)
        val other = c.getSharedPreferences("other", 0)
        p.edit().putString("k", "v").commit(); other.edit().putString("k", "v").commit()
        val f = File(c.noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        assertFalse(f.exists())
        assertSame(p, b_2(c).b)
        assertTrue(p.all.isEmpty()); assertTrue(f.exists()); assertEquals("v", other.getString("k", null))
        p.edit().putString("k", "w").commit()
        // The marker file now exists, so a second build keeps the newly written "w".
        b_2(c)
        assertEquals("w", p.getString("k", null))
    }
}
