// Stand-in for the auth API's responses: the start-TOTP-enrollment reply as a plain holder.
package com.google.android.gms.internal.firebase_auth_api

open class zzair

class zzaix(private val a: String, private val b: Int, private val c: Int, private val d: Long, private val e: String, private val f: String) : zzair() {
    fun zza() = a
    fun zzb() = b
    fun zzc() = c
    fun zzd() = d
    fun zze() = e
    fun zzf() = f
}
