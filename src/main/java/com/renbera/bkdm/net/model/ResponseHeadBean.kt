/*
 * Plain holder for a response message and numeric code, made Parcelable by hand.
 */
package com.renbera.bkdm.net.model

import android.os.Parcel
import android.os.Parcelable

data class ResponseHeadBean(
    val msg: String? = null,
    val code: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the reads in createFromParcel; a null msg is written and
     * read back as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msg)
        dest.writeInt(code)
    }

    companion object CREATOR : Parcelable.Creator<ResponseHeadBean> {
        override fun createFromParcel(parcel: Parcel): ResponseHeadBean {
            return ResponseHeadBean(parcel.readString(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<ResponseHeadBean?> {
            return arrayOfNulls(size)
        }
    }

}
