/*
 * Robolectric tests that write each Parcelable bean into a Parcel, rewind it and read it back with
 * the bean's creator, expecting an equal object. One case sends ComicBean inside an Intent
 * instead, so it also passes through the Intent's extras bundle.
 */
package com.renbera.bkdm

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.renbera.bkdm.class_.bean.ComicBean
import com.renbera.bkdm.homepage.bean.HomeItemBean
import com.renbera.bkdm.homepage.bean.HomeItemDataBean
import com.renbera.bkdm.homepage.bean.UpgradeBean
import com.renbera.bkdm.net.model.ResponseHeadBean
import com.renbera.bkdm.net.model.ResponseSplashBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Parcelable beans come back equal from a Parcel; ComicBean travels as an Intent extra. */
@RunWith(RobolectricTestRunner::class)
class BeansParcelTest {

    private val comic = ComicBean("title", "description", "https://example.invalid/c.jpg", "12万", "3千")

    @Test
    fun beansComeBackEqualFromAParcel() {
        // HomeItemBean appears twice, so both a resource id and a null first argument are checked.
        val beans = listOf<Pair<Parcelable, Parcelable.Creator<*>>>(
            comic to ComicBean.CREATOR,
            HomeItemBean(R.mipmap.ic_banner1, "name", "time") to HomeItemBean.CREATOR,
            HomeItemBean(null, "name", "time") to HomeItemBean.CREATOR,
            HomeItemDataBean("image", "name", "type") to HomeItemDataBean.CREATOR,
            UpgradeBean(1, "2.2.1", "note", "path", "ad", "splash", "reward", "feed", "screen", 7) to UpgradeBean.CREATOR,
            ResponseHeadBean("msg", 200) to ResponseHeadBean.CREATOR,
            ResponseSplashBean("msg", 200, "data") to ResponseSplashBean.CREATOR,
        )
        for ((bean, creator) in beans) {
            val parcel = Parcel.obtain()
            try {
                bean.writeToParcel(parcel, 0)
                // Writing leaves the position at the end of the data; without rewinding,
                // createFromParcel would read past what was written.
                parcel.setDataPosition(0)
                assertEquals(bean, creator.createFromParcel(parcel))
            } finally {
                // Recycling in finally returns the parcel to the pool even when the assertion
                // fails.
                parcel.recycle()
            }
        }
    }

    @Test
    fun comicTravelsAsAnIntentExtra() {
        val parcel = Parcel.obtain()
        try {
            Intent().putExtra("comic", comic).writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            val received = Intent.CREATOR.createFromParcel(parcel)
            // The extras are unparcelled on first access and need a class loader that can find
            // ComicBean.
            received.setExtrasClassLoader(ComicBean::class.java.classLoader)
            @Suppress("DEPRECATION")
            assertEquals(comic, received.getParcelableExtra<ComicBean>("comic"))
        } finally {
            parcel.recycle()
        }
    }
}
