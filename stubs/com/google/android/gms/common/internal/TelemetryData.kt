// Stand-in for Play services' TelemetryData: a parcelable batch of logged method calls.
package com.google.android.gms.common.internal

import android.os.Parcel
import android.os.Parcelable

class TelemetryData(private val version: Int, private val calls: List<String>) : Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(version)
        dest.writeStringList(calls)
    }
}
