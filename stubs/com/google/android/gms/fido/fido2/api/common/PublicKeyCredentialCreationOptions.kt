// Stand-in for Google Play services' FIDO2 creation options: a plain holder of the challenge.
package com.google.android.gms.fido.fido2.api.common

class PublicKeyCredentialCreationOptions(@JvmField val challenge: ByteArray)
