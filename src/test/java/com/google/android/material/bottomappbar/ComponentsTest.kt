/*
 * Each test builds b_2 from different arguments and checks the result through the objects it
 * touches. The cases are: a provider graph over the application context, creating an object from
 * its class, a versioned state holder, a layout listener bridge, and several small setters on
 * views, web settings and a credential task. NoConstructor and LayoutBackend are fakes.
 * NoConstructor shows whether an object was created without running its constructor, and
 * LayoutBackend records listeners so that unregister can be checked.
 */
package com.google.android.material.bottomappbar

import android.app.Activity
import android.graphics.Typeface
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.drawerlayout.widget.DrawerLayout
import cachestate.*
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.fido.Fido2RegisterService
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.tasks.TaskCompletionSource
import consumers.LayoutConsumer
import org.chromium.support_lib_boundary.PlainWebSettings
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.ExecutorService
import java.util.function.Consumer

/**
 * The initializer always throws, so any instance that exists was made without running it.
 */
class NoConstructor(val x: Int) { init { throw IllegalStateException() } }

/**
 * Holds each registered listener in ls, and removal takes it out again. The layout test uses this
 * to see the registered listener and to check unregister.
 */
class LayoutBackend {
    val ls = ArrayList<Consumer<Any?>>()
    fun addWindowLayoutInfoListener(a: Activity?, c: Consumer<Any?>) { ls.add(c) }
    fun removeWindowLayoutInfoListener(c: Consumer<Any?>) { ls.remove(c) }
}

@RunWith(RobolectricTestRunner::class)
class ComponentsTest {
    val ctx = RuntimeEnvironment.getApplication()

    @Test fun graph() {
        val g = b_2(ctx, 0).b()
        val s = g.sharedProvider.get() as ExecutorService
        // The shared executor is cached, and the context provider returns the application context
        // itself.
        assertSame(s, g.sharedProvider.get()); assertSame(ctx, g.contextProvider.get())
        assertEquals(Pair(ctx, ctx.applicationContext), g.contextBoundProvider.get())
        assertEquals(ctx.packageName, g.derivedProvider.get())
        val c = g.combinedProvider.get() as Pair<*, *>
        assertSame(c, g.combinedProvider.get()); assertEquals(ctx.packageName, c.first)
        val all = g.assembledProvider.get() as List<*>
        // The 16 slots are filled from a few shared objects: the combined pair at 3, 4, 7, 10, 11,
        // 13 and 15, the executor at 0, 9 and 12, and one object at 2, 8 and 14, which equals the
        // package's ".store" preferences.
        assertSame(all, g.assembledProvider.get()); assertEquals(16, all.size)
        for (i in listOf(3, 4, 7, 10, 11, 13, 15)) assertSame(c, all[i])
        for (i in listOf(0, 9, 12)) assertSame(s, all[i])
        assertSame(all[1], all[6]); assertSame(ctx, all[5]); assertSame(all[2], all[8]); assertSame(all[2], all[14])
        assertEquals(ctx.getSharedPreferences(ctx.packageName + ".store", 0), all[2])
        // A null context must fail with IllegalStateException.
        try { b_2(null, 0).b(); fail() } catch (e: IllegalStateException) {}
        // Shuts the executor down so its threads do not outlive the test.
        s.shutdown()
    }

    @Test fun alloc() {
        // x reads 0, the default, which shows the throwing initializer never ran.
        assertEquals(0, (b_2(NoConstructor::class.java, 15).a() as NoConstructor).x)
        // An interface cannot be created, and the failure carries the underlying cause.
        try { b_2(Runnable::class.java, 15).a(); fail() } catch (e: RuntimeException) { assertNotNull(e.cause) }
        try { b_2("msg", 3).a(); fail() } catch (e: com.google.gson.h_2) { assertEquals("msg", e.message) }
    }

    @Test fun cacheState() {
        val b = b_2(0)
        assertSame(InitialState.INSTANCE, b.h())
        // The holder starts at InitialState. A version replaces another only when it is higher, so
        // an equal 5 and a lower 4 are ignored.
        val v5 = VersionedState(5); b.k(v5); b.k(VersionedState(5)); b.k(VersionedState(4)); assertSame(v5, b.h())
        val r = ReplaceableState(9); b.k(VersionedState(6)); b.k(r); assertSame(r, b.h())
        // After the replaceable state, version 1 is accepted, and FinalState(1) does not displace
        // it.
        b.k(VersionedState(1)); b.k(FinalState(1)); assertTrue(b.h() is VersionedState)
        // FinalState(2) stays even when version 99 arrives.
        val f = FinalState(2); b.k(f); b.k(VersionedState(99)); assertSame(f, b.h())
    }

    @Test fun layout() {
        val be = LayoutBackend(); val got = ArrayList<Any?>()
        val reg = b_2(javaClass.classLoader, 0).d(be, kotlin.jvm.internal.e_2(String::class.java), null, LayoutConsumer { got.add(it) })
        // The listener given to the backend forwards String values to the consumer, equals only
        // itself, throws ClassCastException for other types, and is removed by unregister.
        val p = be.ls.single(); p.accept("info"); assertEquals(listOf("info"), got)
        assertEquals(p, p); assertNotEquals(p, Consumer<Any?> {})
        try { p.accept(1); fail() } catch (e: ClassCastException) {}
        reg.unregister(); assertTrue(be.ls.isEmpty())
    }

    @Test fun roles() {
        val dl = DrawerLayout(ctx); val v = View(ctx)
        v.layoutParams = DrawerLayout.LayoutParams(1, 1).also { it.open = true }
        // e is false with lock mode 2 and true with lock mode 0 and the drawer open. After
        // DrawerLayout.k(v), it is false again.
        dl.lockMode = 2; assertFalse(b_2(dl, 0).e(v)); dl.lockMode = 0; assertTrue(b_2(dl, 0).e(v))
        assertFalse(DrawerLayout.k(v)); assertFalse(b_2(dl, 0).e(v))
        val ws = PlainWebSettings()
        b_2(ws, 0).i(true)
        assertTrue(ws.paymentRequestEnabled)
        val tv = TextView(ctx); b_2(com.google.android.material.internal.b_2(tv), 0).j(Typeface.MONOSPACE)
        assertSame(Typeface.MONOSPACE, tv.typeface)
        val tcs = TaskCompletionSource<Any?>()
        b_2(null as credentials.CredentialsApi?, PublicKeyCredentialCreationOptions(byteArrayOf(7)))
            .accept(zzp(Fido2RegisterService()), tcs)
        // The FIDO call completes the task with the option bytes.
        assertArrayEquals(byteArrayOf(7), tcs.task.getResult() as ByteArray)
        // f joins its two arguments into this pattern, and kind 14 holds a Handler.
        assertEquals("a|T|b|*", b_2.f("a", "b")); assertTrue(b_2(14).b is Handler)
    }
}
