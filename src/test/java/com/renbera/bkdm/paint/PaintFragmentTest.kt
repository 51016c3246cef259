/*
 * Drives MainActivity under Robolectric through the paint tab. One test reads the theme titles the
 * RecyclerView shows after each sort tab is tapped. It then taps the first 最热 theme and checks the
 * started PaintDetailActivity intent and screen. The other test detaches and reattaches the
 * fragment and checks the list is not doubled.
 */
package com.renbera.bkdm.paint

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renbera.bkdm.MainActivity
import com.renbera.bkdm.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The paint tab lists six themes, 最热 sorts them by views, a tapped theme opens its detail. */
@RunWith(RobolectricTestRunner::class)
class PaintFragmentTest {

    /**
     * Order the list shows on opening, and again after 最新 or 全部 is tapped.
     */
    private val given = listOf("日式传统艺术", "赛博朋克系列", "奇幻魔法世界", "星空漫游", "蒸汽朋克", "海洋奇缘")

    @Test
    fun listsThemesSortsByViewsAndOpensDetail() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.tabPaint.performClick()
        // Runs pending main-looper work, such as the fragment transaction the tab click queues,
        // before the fragment is looked up.
        ShadowLooper.idleMainLooper()
        val view = activity.supportFragmentManager.findFragmentById(R.id.fl_content)!!.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rvPaints)
        fun titles(): List<String> {
            // Measures and lays out by hand, 10000 pixels tall, so each of the six items gets a
            // view holder; a position left off screen would make findViewHolderForAdapterPosition
            // return null and the !! throw.
            list.measure(0, 0)
            list.layout(0, 0, 1000, 10000)
            return (0 until list.adapter!!.itemCount).map {
                list.findViewHolderForAdapterPosition(it)!!.itemView
                    .findViewById<TextView>(R.id.tvTitle).text.toString()
            }
        }
        fun tab(id: Int): List<String> {
            view.findViewById<TextView>(id).performClick()
            return titles()
        }

        assertEquals(given, titles())
        // Expected 最热 order, with 星空漫游 first; the later tap on position 0 relies on it.
        val hot = listOf("星空漫游", "赛博朋克系列", "海洋奇缘", "奇幻魔法世界", "蒸汽朋克", "日式传统艺术")
        assertEquals(hot, tab(R.id.tabHot))
        assertEquals(given, tab(R.id.tabLatest))
        assertEquals(given, tab(R.id.tabAll))

        tab(R.id.tabHot)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(PaintDetailActivity::class.java.name, intent.component!!.className)
        val extras = intent.extras!!
        // Mapping every extra to its string value lets the check ignore the extras' key names.
        val values = extras.keySet().associateWith { extras.getString(it) }
        assertEquals(
            setOf("星空漫游", "https://images.example/038/17531750918492_865e8d8640dce6d880.png"),
            values.values.toSet()
        )

        // The image URL is left out here so that no test reaches the internet.
        intent.removeExtra(values.entries.first { it.value!!.startsWith("https") }.key)
        val detail = Robolectric.buildActivity(PaintDetailActivity::class.java, intent).setup().get()
        assertEquals("星空漫游", detail.binding.tvTitle.text.toString())
    }

    @Test
    fun aRecreatedViewListsEachThemeOnce() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.tabPaint.performClick()
        ShadowLooper.idleMainLooper()
        val manager = activity.supportFragmentManager
        val fragment = manager.findFragmentById(R.id.fl_content)!!
        // Detaching destroys the fragment's view and attaching builds a new one; an item count of
        // six shows the themes were not added a second time.
        manager.beginTransaction().detach(fragment).commitNow()
        manager.beginTransaction().attach(fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvPaints)
        assertEquals(given.size, list.adapter!!.itemCount)
    }
}
