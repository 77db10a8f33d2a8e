/*
 * Pairs one untyped payload, b, with an integer tag, a, so that one class can fill many unrelated
 * callback and helper roles. Each constructor picks the tag and the payload type. Each method
 * casts b to the type it expects only when it is called, so calling a method meant for another
 * role throws ClassCastException. One role keeps a cache state in a flow and replaces it with a
 * compare-and-set loop, and another wires a ComponentGraph from a Context. A third registers a
 * reflective proxy as a window layout listener, and the Context constructor clears preferences
 * restored from backup.
 */
package com.google.android.material.bottomappbar

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Looper
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.o1_2
import androidx.drawerlayout.widget.DrawerLayout
import assembly.Assembler
import cachestate.CacheState
import cachestate.FinalState
import cachestate.InitialState
import cachestate.ReplaceableState
import cachestate.VersionedState
import caching.CachedProvider
import color.ColorValue
import com.google.android.gms.common.api.internal.s_2
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions
import com.google.android.gms.internal.fido.zzp
import com.google.android.gms.internal.fido.zzs
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.navigation.m_2
import com.google.firebase.messaging.u_2
import component.ComponentGraph
import component.RootProvider
import consumers.LayoutConsumer
import contextual.ContextProvider
import credentials.CredentialsApi
import credentials.ResultCallback
import derived.DerivedProvider
import errors.NoBranchMatchedException
import factories.ProviderFactory
import flow.MutableValueFlow
import flow.StateFlows
import font.FontCallback
import input.InputHolder
import layout.ConsumerHandler
import layout.ListenerRegistration
import menu.MenuCallback
import menu.MenuModel
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface
import reflect.InstanceAllocator
import reflect.ObjectFactory
import script.ScriptUtils
import stores.StoreProvider
import values.ConstantValue
import wiring.DependencyBundle
import java.io.File
import java.io.IOException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean

open class b_2(target: Any?, tag: Int) : FontCallback, MenuCallback, ColorValue, s_2<Any?, Any?>, ObjectFactory<Any?> {
    @JvmField
    val a: Int = tag

    /**
     * Public and mutable, so callers can swap the payload after construction; every method casts
     * it again when it runs.
     */
    @JvmField
    var b: Any? = target

    /**
     * Spots a restore because the marker file sits in the no-backup directory, which Android
     * leaves out of backups. On a fresh install the preferences are still empty when the file is
     * first created, so nothing is cleared. After a restore the file is missing while the
     * preferences hold data, and they are wiped.
     */
    constructor(context: Context) : this(context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE), 3) {
        val sharedPreferences: SharedPreferences = b as SharedPreferences
        val file =
            File(context.getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns false when the file already exists by the time it runs,
                // and in that case the preferences are left alone.
                if (file.createNewFile()) {
                    // Locks only this instance, so another b_2 built on the same preferences is
                    // not excluded.
                    val isEmpty: Boolean = synchronized(this) {
                        sharedPreferences.getAll().isEmpty()
                    }
                    if (!isEmpty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        synchronized(this) {
                            sharedPreferences.edit().clear().commit()
                        }
                    }
                }
            } catch (e: IOException) {
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d(
                        "FirebaseMessaging",
                        "Error creating file in no backup dir: " + e.message
                    )
                }
            }
        }
    }

    constructor(initial: Boolean) : this(AtomicBoolean(initial), 6)

    override fun e(view: View): Boolean {
        val drawerLayout: DrawerLayout = b as DrawerLayout
        if (DrawerLayout.k(view) && drawerLayout.g(view) != 2) {
            drawerLayout.b(view, true)
            return true
        }
        return false
    }

    override fun c(
        menuModel: MenuModel,
        menuItem: MenuItem
    ): Boolean {
        // The cast only checks the payload type; the method never consumes the item and always
        // returns false.
        b as m_2
        return false
    }

    override fun g(menuModel: MenuModel) {}

    /**
     * Tag 17 leaves b null, tag 14 stores ScriptUtils.forLooper for the main looper, and any other
     * tag gets a new state flow that starts at InitialState, which is what h() and k() expect.
     */
    constructor(tag: Int) : this(
        when (tag) {
            17 -> null
            14 -> ScriptUtils.forLooper(Looper.getMainLooper())
            else -> StateFlows.create(InitialState.INSTANCE)
        },
        tag
    )

    /**
     * Only tag 15 produces an object: b must be a Class, and any failure from InstanceAllocator is
     * rethrown with a hint about how to register a creator. Every other tag throws
     * com.google.gson.h_2 with b as its message, so b must be a String or null there.
     */
    override fun a(): Any? {
        when (a) {
            15 -> {
                val type = b as Class<*>?
                try {
                    return InstanceAllocator.INSTANCE.allocate(type)
                } catch (e: Exception) {
                    throw RuntimeException(
                        "Unable to create instance of " + type
                                + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.",
                        e
                    )
                }
            }
            else -> throw com.google.gson.h_2(b as String?)
        }
    }

    fun h(): CacheState {
        return (b as MutableValueFlow).value as CacheState
    }

    // Replaces the current state unless it is final or already at least as new as newState.
    fun k(newState: CacheState) {
        var stateFlow: MutableValueFlow
        var current: Any?
        var state: CacheState?
        do {
            stateFlow = b as MutableValueFlow
            current = stateFlow.value
            state = current as CacheState?
            if (state !is ReplaceableState && state != InitialState.INSTANCE) {
                if (state !is VersionedState) {
                    if (state !is FinalState) {
                        throw NoBranchMatchedException()
                    }
                    // In a do-while, continue jumps to the condition with state still equal to
                    // current, so the compare-and-set writes the same value back. If nothing
                    // changed meanwhile, the loop ends and the state is unchanged.
                    continue
                }
                // Example: if the current version is 3, a newState at version 5 replaces it, while
                // a newState at version 3 or 2 is dropped. ReplaceableState and InitialState are
                // replaced whatever their version.
                if (newState.version <= state.version) {
                    continue
                }
            }
            state = newState
        } while (!stateFlow.compareAndSet(current, state))
    }

    /**
     * Forwards the flag unchanged; b must implement WebSettingsBoundaryInterface.
     */
    fun i(enabled: Boolean) {
        (b as WebSettingsBoundaryInterface).setPaymentRequestEnabled(enabled)
    }

    /**
     * b must be the material internal b_2, and i(false) runs only when m(typeface) returns true.
     */
    override fun j(typeface: Typeface?) {
        val appCompatTextView = b as com.google.android.material.internal.b_2
        if (appCompatTextView.m(typeface)) {
            appCompatTextView.i(false)
        }
    }

    /**
     * The completion source is wrapped in a ResultCallback and passed to zzc together with b as
     * the creation options. b is set by the constructor that takes the options and uses tag 10.
     */
    override fun accept(client: Any?, completion: Any?) {
        val gmsClient = client as zzp
        val taskCompletionSource: TaskCompletionSource<*> =
            completion as TaskCompletionSource<*>
        val callback = ResultCallback(taskCompletionSource)
        (gmsClient.service as zzs).zzc(callback, b as PublicKeyCredentialCreationOptions)
    }

    /**
     * credentialsApi is ignored; only the creation options are stored.
     */
    constructor(
        credentialsApi: CredentialsApi?,
        publicKeyCredentialCreationOptions: PublicKeyCredentialCreationOptions?
    ) : this(publicKeyCredentialCreationOptions, 10)

    /**
     * Needs b to hold a Context: null throws IllegalStateException naming the Context class, and a
     * non-Context throws ClassCastException. The order of steps matters, because later parts read
     * back graph fields that earlier lines assign.
     */
    fun b(): ComponentGraph {
        val context = b as Context?
            ?: throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        val graph = ComponentGraph()
        graph.sharedProvider = CachedProvider.of(RootProvider.INSTANCE)
        val contextProvider = ContextProvider(context, 3)
        graph.contextProvider = contextProvider
        val contextValue = DerivedProvider(contextProvider, 0)
        // The same contextProvider feeds both this InputHolder and the DerivedProvider passed with
        // it, so both rely on one shared Context source.
        graph.contextBoundProvider = CachedProvider.of(InputHolder(2, contextProvider, contextValue))
        val graphContext = graph.contextProvider
        graph.derivedProvider = DerivedProvider(graphContext, 1)
        val factoryProvider = CachedProvider.of(ProviderFactory(graphContext, 10))
        val derived = graph.derivedProvider
        // This single cached instance is reused below as several separate arguments and fields, so
        // everything that takes it shares one cache.
        val combined = CachedProvider.of(InputHolder(17, derived, factoryProvider))
        graph.combinedProvider = combined
        val constant = ConstantValue(2)
        val storeContext = graph.contextProvider
        val store = StoreProvider(storeContext, combined, constant, 7)
        val shared = graph.sharedProvider
        val contextBound = graph.contextBoundProvider
        val bundle = DependencyBundle(shared, contextBound, store, combined, combined, 1)
        // The widget part receives its providers through public fields instead of a constructor,
        // and all of them must be set before the Assembler gets it.
        val widgetPart = o1_2()
        widgetPart.a = storeContext
        widgetPart.b = contextBound
        widgetPart.c = combined
        widgetPart.d = store
        widgetPart.e = shared
        widgetPart.f = combined
        widgetPart.v = combined
        val messagingPart = u_2(shared, combined, store, combined)
        // Assigned last because the Assembler takes the bundle and both parts, which already hold
        // every provider built above.
        graph.assembledProvider = CachedProvider.of(Assembler(bundle, widgetPart, messagingPart, 21))
        return graph
    }

    companion object {

        /**
         * Passes both strings, along with the separators "|T|" and "|*", to androidx.work.s_2.w
         * and returns its result.
         */
        @JvmStatic
        fun f(first: String?, another: String?): String {
            return androidx.work.s_2.w(first, "|T|", another, "|*")
        }
    }

    // Registers a proxied Consumer as window layout listener through reflection.
    fun d(
        obj: Any,
        consumerType: kotlin.jvm.internal.e_2?,
        activity: Activity?,
        deviceStateChangeListener: LayoutConsumer?
    ): ListenerRegistration {
        // The proxy implements the Consumer interface loaded through b, which must be a
        // ClassLoader, and it routes every call to this handler.
        val handler = ConsumerHandler(consumerType, deviceStateChangeListener)
        val consumer = Proxy.newProxyInstance(
            b as ClassLoader,
            arrayOf<Class<*>>(l()),
            handler
        )
        val args = arrayOf<Any?>(activity, consumer)
        // Resolved by reflection on obj's runtime class, so a missing method throws
        // NoSuchMethodException, and errors from the call surface wrapped in
        // InvocationTargetException.
        val addMethod = obj.javaClass
            .getMethod("addWindowLayoutInfoListener", Activity::class.java, l())
        addMethod.invoke(obj, *args)
        val method: Method = obj.javaClass.getMethod("removeWindowLayoutInfoListener", l())
        // The registration gets the remove method, the target and the same proxy instance that was
        // added.
        return ListenerRegistration(method, obj, consumer)
    }

    @Throws(ClassNotFoundException::class)
    fun l(): Class<*> {
        return (b as ClassLoader).loadClass("java.util.function.Consumer")
    }
}
