package com.google.protobuf

// Base message builder: b is the message under construction; once b() has handed it out, d() copies it before the next write.
abstract class E_2(@JvmField var b: Any?) {
    private var built = false
    protected abstract fun copy(message: Any?): Any?
    fun d() {
        if (built) {
            b = copy(b)
            built = false
        }
    }
    fun b(): Any? {
        built = true
        return b
    }
}
