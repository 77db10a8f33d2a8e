/*
 * A base dialog that uses the AppCompat light no-action-bar theme and keeps the activity, method
 * channel and accessor callback it was built with. It also holds a lazy value made from q0_2 with
 * this instance.
 */
package com.facebook.react.bridge

import androidx.compose.runtime.q0_2
import androidx.fragment.app.N_2
import callback.Callback
import com.lorbelor.StripeSdkModule
import dialog.ThemedDialog
import io.flutter.plugin.common.MethodChannel
import lazyfactory.LazyFactory
import lazyvalue.LazyValue
import style.StyleIds

abstract class h_2(
    currentActivity: N_2,
    channel: MethodChannel,
    sdkAccessor: Callback
) : ThemedDialog(currentActivity, StyleIds.Theme_AppCompat_Light_NoActionBar) {
    @JvmField
    val a: N_2 = currentActivity

    @JvmField
    val b: MethodChannel = channel

    @JvmField
    val c: Callback = sdkAccessor

    @JvmField
    val d: LazyValue = LazyFactory.create(q0_2(this, 4))

    /**
     * Calls the accessor callback on every use and casts the result, so a callback that returns
     * any other type throws ClassCastException.
     */
    fun b(): StripeSdkModule {
        return c.invoke() as StripeSdkModule
    }
}
