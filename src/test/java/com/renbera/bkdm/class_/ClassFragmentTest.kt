package com.renbera.bkdm.class_

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.renbera.bkdm.MainActivity
import com.renbera.bkdm.R
import com.renbera.bkdm.class_.adapter.ComicsAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.time.Duration

/**
 * The comic tab's three lists, search filter, empty view and banner.
 * A tapped comic opens ComicDetailActivity with its title and description; back closes it.
 */
@RunWith(RobolectricTestRunner::class)
class ClassFragmentTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun openComics(): ClassFragment {
        activity.binding.tabClass.performClick()
        ShadowLooper.idleMainLooper()
        return activity.supportFragmentManager.findFragmentById(R.id.fl_content) as ClassFragment
    }

    /** Title to description of each comic the list shows, bound through the app's adapter. */
    private fun ClassFragment.shown(): List<Pair<String, String>> {
        val rv = binding.rvComics
        val adapter = rv.adapter as ComicsAdapter
        return (0 until adapter.itemCount).map { i ->
            val row = adapter.createViewHolder(rv, 0).also { adapter.bindViewHolder(it, i) }.itemView
            fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
            text(R.id.tvTitle) to text(R.id.tvDescription)
        }
    }

    private fun ClassFragment.type(keyword: String) {
        binding.etSearch.setText(keyword)
        ShadowLooper.idleMainLooper()
    }

    private fun ClassFragment.tap(tab: View) {
        tab.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun tabsFilterBySearchAcrossTabChanges() {
        val f = openComics()
        fun listShown() = f.binding.rvComics.visibility == View.VISIBLE &&
            f.binding.layoutEmpty.visibility != View.VISIBLE
        assertEquals(3, f.shown().size)
        f.tap(f.binding.tabHot)
        assertEquals(10, f.shown().size)
        f.tap(f.binding.tabComplete)
        assertEquals(10, f.shown().size)
        assertTrue(listShown())

        // A lower-case Latin keyword finds the upper-case L in a description.
        f.type("l")
        assertEquals(listOf("死亡笔记 完全版"), f.shown().map { it.first })

        // Nothing among the completed comics matches: the empty view replaces the list.
        f.type("巨人")
        assertEquals(0, f.shown().size)
        assertEquals(View.VISIBLE, f.binding.layoutEmpty.visibility)
        assertEquals(View.GONE, f.binding.rvComics.visibility)

        // The typed keyword filters each newly chosen tab's own list.
        f.tap(f.binding.tabHot)
        assertEquals(listOf("进击的巨人 最终季" to "艾伦发动地鸣，人类将面临前所未有的抉择，谁能阻止这场灾难"), f.shown())
        assertTrue(listShown())
        f.tap(f.binding.tabLatest)
        assertEquals(listOf("进击的巨人 最终季" to "艾伦发动地鸣，人类将面临前所未有的抉择。谁能阻止这场灾难？"), f.shown())

        // Clearing the keyword widens back to the full tab.
        f.type("")
        assertEquals(3, f.shown().size)
    }

    @Test
    fun bannerAdvancesOnePageEveryThreeSeconds() {
        // The adapter counts Int.MAX_VALUE pages, so (current + 1) % itemCount is one page on.
        val banner = openComics().binding.vpBanner
        fun after(seconds: Long): Int {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
            return banner.currentItem
        }
        assertEquals(0, banner.currentItem)
        assertEquals(0, after(2))
        assertEquals(1, after(1))
        assertEquals(2, after(3))
        assertEquals(3, after(3))
    }

    @Test
    fun tappedComicOpensItsDetailAndBackCloses() {
        // The row tapped is the first of a filtered list, so its comic must come from that list.
        val f = openComics()
        f.type("咒术")
        f.binding.rvComics.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ComicDetailActivity::class.java.name, intent.component!!.className)
        val detail = Robolectric.buildActivity(ComicDetailActivity::class.java, intent).setup().get()
        assertEquals("咒术回战 涩谷事变篇", detail.binding.tvTitle.text.toString())
        assertEquals("五条悟被封印，涩谷陷入混乱。虎杖悠仁与伙伴们将如何应对这场灾难？",
            detail.binding.tvContent.text.toString())

        detail.binding.ivBack.performClick()
        assertTrue(detail.isFinishing)
    }
}
