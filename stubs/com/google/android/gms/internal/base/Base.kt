// Stand-in for Play services' binder proxy base and parcel helper: only the members this project calls.
package com.google.android.gms.internal.base

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

open class zaa(private val remote: IBinder?, private val descriptor: String) : IInterface {
    override fun asBinder() = remote
    // A parcel that starts with the interface token.
    fun zaa(): Parcel = Parcel.obtain().also { it.writeInterfaceToken(descriptor) }
    // One-way call; skipped without a binder.
    fun zad(code: Int, data: Parcel) {
        try {
            remote?.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}

object zac {
    @JvmStatic fun zab(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            value.writeToParcel(parcel, 0)
        }
    }
}
