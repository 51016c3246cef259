/*
 * Launches MainActivity through Robolectric's full lifecycle and walks the bottom bar from home to
 * class, to paint and back to home. After each click the main looper is idled so the fragment
 * switch takes effect. Then the test checks which fragment sits in fl_content, that exactly one
 * tab is drawn in colorPrimary, and how many items that fragment's list holds.
 */
package com.renbera.bkdm

import androidx.recyclerview.widget.RecyclerView
import com.renbera.bkdm.class_.ClassFragment
import com.renbera.bkdm.homepage.HomePageFragment
import com.renbera.bkdm.paint.PaintFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The launcher opens on the wallpaper tab and the bottom bar switches the three fragments. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun startsOnWallpapersAndSwitchesTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Re-queried on every call, because each tab switch puts a new fragment in fl_content.
        fun shown() = activity.supportFragmentManager.findFragmentById(R.id.fl_content)!!
        fun listSize(id: Int) = shown().requireView().findViewById<RecyclerView>(id).adapter!!.itemCount
        val tabs = with(activity.binding) { listOf(tabHome, tabClass, tabPaint) }
        // A tab counts as chosen when its text is colorPrimary; comparing the whole filtered list
        // proves that exactly one tab is.
        fun chosenTabs() = tabs.filter { it.currentTextColor == activity.getColor(R.color.colorPrimary) }

        assertTrue(shown() is HomePageFragment)
        assertEquals(listOf(activity.binding.tabHome), chosenTabs())
        assertEquals(20, listSize(R.id.rvWallpapers))

        activity.binding.tabClass.performClick()
        // The switch triggered by the click runs on the main looper; idling it first lets
        // findFragmentById see the new fragment.
        ShadowLooper.idleMainLooper()
        assertTrue(shown() is ClassFragment)
        assertEquals(listOf(activity.binding.tabClass), chosenTabs())
        assertEquals(3, listSize(R.id.rvComics))

        activity.binding.tabPaint.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shown() is PaintFragment)
        assertEquals(listOf(activity.binding.tabPaint), chosenTabs())
        assertEquals(6, listSize(R.id.rvPaints))

        activity.binding.tabHome.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(shown() is HomePageFragment)
        assertEquals(listOf(activity.binding.tabHome), chosenTabs())
    }
}
