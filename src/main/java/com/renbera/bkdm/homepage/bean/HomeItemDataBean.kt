/*
 * Parcels three required strings (image, name and type) so the item can be passed between Android
 * components. CREATOR rebuilds an item by reading the strings back in the order they were written.
 */
package com.renbera.bkdm.homepage.bean

import android.os.Parcel
import android.os.Parcelable

data class HomeItemDataBean(
    val image: String,
    val name: String,
    val type: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order image, name, type must match the read order below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeString(image)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR : Parcelable.Creator<HomeItemDataBean> = object : Parcelable.Creator<HomeItemDataBean> {
            override fun createFromParcel(parcel: Parcel): HomeItemDataBean {
                // Named arguments here do not change the read order; reads happen top to bottom,
                // matching the write order.
                return HomeItemDataBean(
                    image = parcel.readString()!!,
                    name = parcel.readString()!!,
                    type = parcel.readString()!!,
                )
            }

            // Required by Parcelable.Creator for creating typed arrays; the slots start as null.
            override fun newArray(size: Int): Array<HomeItemDataBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
