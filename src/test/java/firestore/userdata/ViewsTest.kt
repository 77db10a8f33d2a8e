/*
 * Robolectric tests that wrap many unrelated targets in UserDataReader and check what its methods
 * do to them. Each test builds a target, wraps it with U (mode 0), an explicit mode or no mode,
 * calls one reader method and asserts on the returned value, a Task result or a side effect. The
 * side effects checked include logged Window.Callback calls, stored insets, keyboard visibility
 * and lifecycle observers. TestLifecycle stays RESUMED and only records observers, so a test can
 * inspect what was registered and fire events by hand.
 */
package firestore.userdata

import android.os.*
import android.view.*
import android.widget.*
import androidx.appcompat.app.*
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.N_2
import androidx.lifecycle.*
import com.google.android.gms.internal.firebase_auth_api.*
import com.google.android.gms.tasks.*
import com.lorbelor.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import telemetry.*

class TestLifecycle : Lifecycle(), LifecycleOwner {
    // Observers are collected but never notified; tests call onStateChanged on an entry
    // themselves.
    val obs = ArrayList<LifecycleObserver>(); override val currentState = State.RESUMED
    override val lifecycle get() = this
    override fun addObserver(o: LifecycleObserver) { obs += o }
    override fun removeObserver(o: LifecycleObserver) { obs -= o }
}

@RunWith(RobolectricTestRunner::class)
class ViewsTest {
    val ctx get() = RuntimeEnvironment.getApplication()
    fun U(v: Any) = UserDataReader(v, 0)

    @Test fun totpPayReadinessAndTelemetry() {
        val au = com.google.firebase.auth.FirebaseAuth()
        // The TOTP reply becomes an auth.MfaEnrollment; the next line checks its fields: key,
        // SHA1, length 6, interval 30 and the same auth instance.
        val e = (U(au).then(Tasks.forResult(zzaix("ses", 30, 6, 9L, "SHA1", "key"))) as Task<*>).getResult() as auth.MfaEnrollment
        assertEquals("key SHA1 6 30 true", e.run { "$sharedSecretKey $hashingAlgorithm $codeLength $codeIntervalSeconds ${auth === au}" })
        // A reply of the base type zzair rather than zzaix must be rejected with
        // IllegalArgumentException.
        try { U(au).then(Tasks.forResult(zzair())); fail() } catch (_: IllegalArgumentException) {}
        // With mode 6 the request goes to the pay client stub, which always sets false, so the
        // result read below is false.
        var s = TaskCompletionSource<Any>(); UserDataReader(com.google.android.gms.wallet.IsReadyToPayRequest(), 6).accept(com.google.android.gms.internal.wallet.zzy(), s)
        assertEquals(false, s.task.getResult())
        s = TaskCompletionSource(); U(com.google.android.gms.common.internal.TelemetryData(3, listOf())).accept(TelemetryClient(TelemetryService(null)), s)
        assertTrue(s.task.isSuccessful())
    }

    @Test fun viewsMenusAndInsets() {
        assertEquals(56, U(com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton(ctx).apply { collapsedSizeSet = 56 }).getLayoutParams().width)
        val log = ArrayList<String>()
        // Logs each Window.Callback call as method name plus first argument, such as
        // onMenuOpened108, and answers true.
        val wc = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Window.Callback::class.java)) { _, m, a -> log += m.name + a[0]; true } as Window.Callback
        val tb = Toolbar(ctx); val h = H_2(H_2.Decor(tb), w_2(wc)); val k20 = UserDataReader(h, 20)
        val menu = menu.MenuModel(PopupMenu(ctx, tb).menu); val item = menu.add("i")
        k20.onMenuModeChange(menu); tb.overflowShowing = true
        val amv = ActionMenuView(ctx); amv.K = k20; U(amv).onMenuModeChange(menu)
        amv.P = parsing.SpringHolder(1f, 1f).apply { owner = tb }; tb.a0 = holder.CallbackHolder(h)
        U(amv).onMenuItemSelected(menu, item)
        assertEquals(listOf("onPreparePanel0", "onMenuOpened108", "onPanelClosed108", "onMenuItemSelected0"), log)
        val ctl = com.google.android.material.appbar.CollapsingToolbarLayout(ctx); ctl.fitsSystemWindows = true
        val ins = viewsupport.WindowInsetsSnapshot(WindowInsets(android.graphics.Rect(1, 2, 3, 4)))
        // With fitsSystemWindows set, the returned insets have top 0, and the layout keeps the
        // very snapshot it was given in P.
        assertEquals(0, U(ctl).onApplyWindowInsets(ctl, ins).insets!!.systemWindowInsetTop); assertEquals(ins, ctl.P)
        // The window gets focus first, since the soft keyboard is shown only for a focused window.
        val c = Robolectric.buildActivity(N_2::class.java).setup(); val et = EditText(c.get()); c.get().setContentView(et); c.windowFocusChanged(true)
        // Idling the main looper runs anything focusView posted before the focus and keyboard
        // checks.
        U(et).focusView(); shadowOf(Looper.getMainLooper()).idle()
        val imm = shadowOf(ctx.getSystemService(android.view.inputmethod.InputMethodManager::class.java))
        assertTrue(et.isFocused && imm.isSoftInputVisible); U(et).hideKeyboard(); assertFalse(imm.isSoftInputVisible)
        val lc = TestLifecycle(); val v = object : androidx.compose.ui.platform.AbstractComposeView(ctx) { override fun onLayout(c: Boolean, l: Int, t: Int, r: Int, b: Int) {} }
        // Invoking the handle that installFor returns removes its observer again, leaving the list
        // empty.
        v.addView(View(ctx)); val u = UserDataReader(lc); u.installFor(v).invoke(); assertTrue(lc.obs.isEmpty())
        // The second install stays registered; ON_DESTROY disposes the composition, which in the
        // stub removes all children, so childCount drops from 1 to 0.
        u.installFor(v); (lc.obs[0] as LifecycleEventObserver).onStateChanged(lc, Lifecycle.Event.ON_DESTROY); assertEquals(0, v.childCount)
    }

    @Test fun dialogRandomAndAnnotation() {
        val act = Robolectric.buildActivity(N_2::class.java).create().get(); val m = StripeSdkModule(); val ch = io.flutter.plugin.common.MethodChannel("c")
        val d = object : com.facebook.react.bridge.h_2(act, ch, callback.Callback { m }) {}
        // d.b() and d.d.value are both expected to yield m through the callback.
        assertEquals(listOf(act, ch, m, m), listOf(d.a, d.b, d.b(), d.d.value))
        val r = app.random.ThreadLocalRandomProvider(); var b: Any? = null
        Thread { b = r.random() }.apply { start(); join() }
        // Calls on one thread return the same Random, and another thread gets a different one.
        assertTrue(r.random() === r.random() && b is java.util.Random && b !== r.random())
        // AnnotationInfo compares by value: a copy is equal, and changing only data breaks
        // equality.
        val a = AnnotationInfo(1, 2, AnnotationType.URL, "d"); assertEquals(a, a.copy()); assertNotEquals(a, a.copy(data = "e"))
    }
}
