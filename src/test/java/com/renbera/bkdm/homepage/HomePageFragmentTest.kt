/*
 * Works on the HomePageFragment that MainActivity shows first, taking every view from fl_content's
 * root. titles() binds each adapter position into a fresh holder and reads tvTitle, so the whole
 * list is checked, not only the rows on screen. assertSelected compares a tab's background and
 * text colour with the selected or unselected style. The banner test steps the paused main looper
 * by fixed times and reads ViewPager2.currentItem after each step.
 */
package com.renbera.bkdm.homepage

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.renbera.bkdm.MainActivity
import com.renbera.bkdm.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The home tab's 20 wallpapers, its 最全/最新/最热 tabs and the banner moving every 2 s. */
@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own activity and root view.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val root = activity.supportFragmentManager.findFragmentById(R.id.fl_content)!!.requireView()

    private fun titles(): List<String> {
        val adapter = root.findViewById<RecyclerView>(R.id.rvWallpapers).adapter!!
        val parent = root.findViewById<RecyclerView>(R.id.rvWallpapers)
        // Each position gets a new holder of view type 0, so no state from a previous row can
        // carry over.
        return (0 until adapter.itemCount).map { position ->
            val holder = adapter.createViewHolder(parent, 0)
            // The adapter is typed with a wildcard, so it is cast to accept a plain ViewHolder
            // before bindViewHolder.
            @Suppress("UNCHECKED_CAST")
            (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
            holder.itemView.findViewById<TextView>(R.id.tvTitle).text.toString()
        }
    }

    private fun assertSelected(tab: TextView, selected: Boolean) {
        if (selected) {
            // Robolectric records the resource a drawable came from; a selected tab must use
            // bg_blue_corner with white text.
            assertEquals(R.drawable.bg_blue_corner, shadowOf(tab.background).createdFromResId)
            assertEquals(Color.WHITE, tab.currentTextColor)
        } else {
            // An unselected tab falls back to a plain white ColorDrawable with #666666 text.
            assertEquals(Color.WHITE, (tab.background as ColorDrawable).color)
            assertEquals(Color.parseColor("#666666"), tab.currentTextColor)
        }
    }

    @Test
    fun listsWallpapersAndSwitchesTabs() {
        val all = root.findViewById<TextView>(R.id.tabAll)
        val latest = root.findViewById<TextView>(R.id.tabLatest)
        val hot = root.findViewById<TextView>(R.id.tabHot)

        val everything = titles()
        assertEquals(20, everything.size)
        assertEquals("夕阳之下", everything[0])
        assertEquals("德川时代", everything[10])

        latest.performClick()
        // The second tab holds the first ten of the full list; the third, checked next, holds the
        // last ten, so index 10 of the full list heads it.
        assertEquals(everything.subList(0, 10), titles())
        assertSelected(latest, true)
        assertSelected(all, false)

        hot.performClick()
        assertEquals(everything.subList(10, 20), titles())
        assertSelected(hot, true)
        assertSelected(latest, false)

        // Tapping the selected tab again keeps it selected; 最全 rebuilds the same 20, not 40.
        hot.performClick()
        assertSelected(hot, true)
        all.performClick()
        assertEquals(everything, titles())
        assertSelected(all, true)
        assertSelected(hot, false)
    }

    @Test
    fun bannerAdvancesEveryTwoSeconds() {
        val banner = root.findViewById<ViewPager2>(R.id.vpBanner)
        // 1900 ms is just short of the 2 s period, so the banner must still be on page 0.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS)
        assertEquals(0, banner.currentItem)
        // The extra 100 ms reaches 2000 ms and moves the banner to page 1.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals(1, banner.currentItem)
        // Two more 2 s steps must give exactly pages 2 and 3, one page per period.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals(3, banner.currentItem)
    }
}
