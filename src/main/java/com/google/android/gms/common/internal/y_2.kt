/*
 * i returns reference unless null (NullPointerException); f returns text unless null or empty
 * (IllegalArgumentException).
 */
package com.google.android.gms.common.internal

object y_2 {
    @JvmStatic fun <T> i(reference: T?): T = reference ?: throw NullPointerException("null reference")
    @JvmStatic fun f(text: String?): String = if (text.isNullOrEmpty()) throw IllegalArgumentException("Given String is empty or null") else text
}
