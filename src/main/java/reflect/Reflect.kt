package reflect

interface ObjectFactory<T> {
    fun a(): T
}

/** Creates instances without running a constructor, through the runtime's Unsafe. */
class InstanceAllocator private constructor() {
    private val unsafe: Any? by lazy {
        val type = Class.forName("sun.misc.Unsafe")
        type.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
    }

    /** Throws when the class is null, abstract, an interface or cannot be allocated. */
    fun allocate(type: Class<*>?): Any? {
        val t = type!!
        if (t.isInterface || java.lang.reflect.Modifier.isAbstract(t.modifiers)) {
            throw UnsupportedOperationException("Abstract classes and interfaces can't be instantiated: " + t.name)
        }
        val u = unsafe!!
        return u.javaClass.getMethod("allocateInstance", Class::class.java).invoke(u, t)
    }

    companion object {
        @JvmField
        val INSTANCE = InstanceAllocator()
    }
}
