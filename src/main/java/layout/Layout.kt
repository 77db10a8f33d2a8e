package layout

import consumers.LayoutConsumer
import kotlin.jvm.internal.e_2
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/** Routes the proxied Consumer's accept(value) to the listener, the value cast to the consumer type. */
class ConsumerHandler(private val type: e_2?, private val listener: LayoutConsumer?) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? = when {
        method.name == "accept" && args?.size == 1 -> {
            val value = args[0]
            listener?.accept(if (type == null) value else type.cast(value))
            null
        }
        method.name == "equals" && args?.size == 1 -> proxy === args[0]
        method.name == "hashCode" && args.isNullOrEmpty() -> System.identityHashCode(proxy)
        method.name == "toString" && args.isNullOrEmpty() -> "ConsumerProxy@" + Integer.toHexString(System.identityHashCode(proxy)) + "(" + listener + ")"
        else -> throw UnsupportedOperationException("Unexpected method call " + method)
    }
}

/** Keeps the proxy a listener was added with; unregister removes that same proxy. */
class ListenerRegistration(private val remove: Method, private val target: Any, private val proxy: Any) {
    fun unregister() {
        remove.invoke(target, proxy)
    }
}
