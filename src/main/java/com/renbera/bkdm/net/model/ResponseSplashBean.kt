/*
 * Holds a response message, a numeric code and string data, made Parcelable by hand.
 */
package com.renbera.bkdm.net.model

import android.os.Parcel
import android.os.Parcelable

data class ResponseSplashBean(
    val msg: String? = null,
    val code: Int,
    val data: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes msg, code, data in that order and createFromParcel reads them back in the same order,
     * so adding a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msg)
        dest.writeInt(code)
        dest.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<ResponseSplashBean> {
        override fun createFromParcel(parcel: Parcel): ResponseSplashBean {
            return ResponseSplashBean(parcel.readString(), parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ResponseSplashBean?> {
            return arrayOfNulls(size)
        }
    }

}
