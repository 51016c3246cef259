/*
 * Holds an upgrade and ad-configuration record and moves it through a Parcel: a status int, eight
 * strings and a trailing adNum int. writeToParcel and the companion's createFromParcel use the
 * same fixed field order. Any field added or reordered must change both sides together, or every
 * later read shifts onto the wrong value.
 */
package com.renbera.bkdm.homepage.bean

import android.os.Parcel
import android.os.Parcelable

data class UpgradeBean(
    val status: Int,
    val version: String,
    val versionNote: String,
    val pathUrl: String,
    val adId: String,
    val splashAd: String,
    val rewardAd: String,
    val feedAd: String,
    val screenAd: String,
    val adNum: Int,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
       parcel.writeInt(status)
        parcel.writeString(version)
        parcel.writeString(versionNote)
        parcel.writeString(pathUrl)
        parcel.writeString(adId)
        parcel.writeString(splashAd)
        parcel.writeString(rewardAd)
        parcel.writeString(feedAd)
        parcel.writeString(screenAd)
        parcel.writeInt(adNum)
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static field with that name, which is where
     * Android looks for the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<UpgradeBean> {
        override fun createFromParcel(parcel: Parcel): UpgradeBean {
            // Reads mirror the writes exactly: one int, eight non-null strings, then one int.
            return UpgradeBean(
                status = parcel.readInt(),
                version = parcel.readString()!!,
                versionNote = parcel.readString()!!,
                pathUrl = parcel.readString()!!,
                adId = parcel.readString()!!,
                splashAd = parcel.readString()!!,
                rewardAd = parcel.readString()!!,
                feedAd = parcel.readString()!!,
                screenAd = parcel.readString()!!,
                adNum = parcel.readInt(),
                )
        }

        override fun newArray(size: Int): Array<UpgradeBean?> {
            return arrayOfNulls(size)
        }
    }
}
