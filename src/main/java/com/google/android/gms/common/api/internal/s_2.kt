package com.google.android.gms.common.api.internal

// A remote call run against a connected client; it completes the given task source.
fun interface s_2<A, B> {
    fun accept(client: A, completion: B)
}
