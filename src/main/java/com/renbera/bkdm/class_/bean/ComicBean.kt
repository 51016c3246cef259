/*
 * A comic entry with five text fields that passes between Android components as a Parcelable.
 * writeToParcel writes the fields one by one, and CREATOR rebuilds the object by reading them back
 * in the same order.
 */
package com.renbera.bkdm.class_.bean

import android.os.Parcel
import android.os.Parcelable

data class ComicBean(
    val title: String,
    val description: String,
    val coverUrl: String,
    val viewCount: String,
    val likeCount: String
) : Parcelable {
    /**
     * 0 because the object writes no file descriptors into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order title, description, coverUrl, viewCount, likeCount must match the read order
     * below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(coverUrl)
        parcel.writeString(viewCount)
        parcel.writeString(likeCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComicBean> = object : Parcelable.Creator<ComicBean> {
            override fun createFromParcel(parcel: Parcel): ComicBean {
                // Each read is asserted non-null. This holds for parcels written by writeToParcel,
                // because the fields are non-null Strings.
                return ComicBean(
                    title = parcel.readString()!!,
                    description = parcel.readString()!!,
                    coverUrl = parcel.readString()!!,
                    viewCount = parcel.readString()!!,
                    likeCount = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<ComicBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
