// Stand-in for the auth API's responses: the start-TOTP-enrollment reply as a plain holder.
package com.google.android.gms.internal.firebase_auth_api

open class zzair

class zzaix(
    private val sessionInfo: String,
    private val codeIntervalSeconds: Int,
    private val codeLength: Int,
    private val enrollmentDeadline: Long,
    private val hashingAlgorithm: String,
    private val sharedSecretKey: String
) : zzair() {
    fun zza() = sessionInfo
    fun zzb() = codeIntervalSeconds
    fun zzc() = codeLength
    fun zzd() = enrollmentDeadline
    fun zze() = hashingAlgorithm
    fun zzf() = sharedSecretKey
}
