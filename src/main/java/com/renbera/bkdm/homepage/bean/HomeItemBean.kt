/*
 * Carries an optional image resource id plus a name and a time string between Android components
 * through a Parcel. writeToParcel and CREATOR must use the same field order: presence flag,
 * optional image, name, then time.
 */
package com.renbera.bkdm.homepage.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeItemBean(
    val image: Int?,
    val name: String,
    val time: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether an image id follows
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(image)
        }
        parcel.writeString(name)
        parcel.writeString(time)
    }

    companion object {
        @JvmField val CREATOR : Parcelable.Creator<HomeItemBean> = object : Parcelable.Creator<HomeItemBean> {
            override fun createFromParcel(parcel: Parcel): HomeItemBean {
                // Kotlin evaluates arguments left to right, so the flag is read first and the
                // image int is read only when the flag is 1, e.g. null writes [0, name, time].
                return HomeItemBean(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<HomeItemBean?> {
               return arrayOfNulls(size)
            }
        }
    }
}
