package com.google.android.gms.common.internal

object y_2 {
    @JvmStatic fun <T> i(o: T?): T = o ?: throw NullPointerException("null reference")
    @JvmStatic fun f(s: String?): String = if (s.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null") else s
}
