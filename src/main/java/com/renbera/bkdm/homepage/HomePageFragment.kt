/*
 * Drives the home page: a fading, self-advancing banner, a comic adapter and a wallpaper grid
 * switched by three tabs. initView wires listeners and adapters and starts the banner timer, then
 * initData fills the adapters from fixed in-memory lists. Wallpaper data lives in two backing
 * lists, latest and hot. The tabs choose which of these the grid shows. The banner coroutine is
 * tracked in one Job field so it can be restarted or cancelled. onDestroyView cancels it once the
 * views are gone.
 */
package com.renbera.bkdm.homepage

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.renbera.bkdm.R
import com.renbera.bkdm.base.EngineFragment
import com.renbera.bkdm.class_.adapter.BannerClassAdapter
import com.renbera.bkdm.class_.adapter.ComicsAdapter
import com.renbera.bkdm.class_.bean.ComicBean
import com.renbera.bkdm.databinding.FragmentHomepageBinding
import com.renbera.bkdm.homepage.adapter.WallpaperAdapter
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import unnamed.WallpaperBean
import kotlin.math.abs

/**
 * The binding is available from initView onward through the base class, and each setup and load
 * method below reads it, so they must run only while the view exists.
 */
class HomePageFragment : EngineFragment<FragmentHomepageBinding>(R.layout.fragment_homepage) {

    private val comicsAdapter = ComicsAdapter()
    private val bannerAdapter = BannerClassAdapter()
    private val wallpaperAdapter = WallpaperAdapter()

    /**
     * Holds the single running auto-scroll coroutine so a restart or view teardown can cancel it;
     * null when none is running.
     */
    private var bannerJob: Job? = null
    /**
     * The tab currently styled as selected. It starts at the All tab so the first click on any tab
     * restyles that one back to unselected.
     */
    private var currentTab: TextView? = null

    // 分开存储最新和热门数据
    private val latestWallpapers = mutableListOf<WallpaperBean>()
    private val hotWallpapers = mutableListOf<WallpaperBean>()

    /**
     * Listeners and adapters are attached here before initData pushes any data into them.
     */
    override fun initView() {
        // 初始化默认选中 tab（最全）
        currentTab = binding.tabAll

        setupTabClickListeners()
        setupRecyclerView()
        setupBanner()
    }

    /**
     * Runs the loaders in sequence. The wallpaper loader must fill both backing lists before the
     * combined list is built.
     */
    override fun initData() {
        loadLatestComics()
        loadBannerData()
        loadWallpapers()
    }

    private fun setupRecyclerView() {
        binding.rvWallpapers.adapter = wallpaperAdapter

        // Opens the detail screen with the tapped wallpaper's fields passed as separate values.
        wallpaperAdapter.setOnItemClickListener { wallpaper ->
            WallpaperDetailActivity.start(
                context = requireContext(),
                title = wallpaper.title,
                imageUrl = wallpaper.imageUrl,
                likeCount = wallpaper.likeCount,
                downloadCount = wallpaper.downloadCount
            )
        }
    }

    /**
     * All three tabs share one handler, and the handler identifies the tab by its view id.
     */
    private fun setupTabClickListeners() {
        listOf(binding.tabAll, binding.tabLatest, binding.tabHot).forEach { tab ->
            tab.setOnClickListener {
                updateTabSelection(tab)
            }
        }
    }

    /**
     * Clicking the already selected tab still runs every step. It resets and reapplies the same
     * style, reloads the same list and scrolls to the top.
     */
    private fun updateTabSelection(newTab: TextView) {
        // 重置当前选中的tab
        currentTab?.apply {
            setBackgroundColor(Color.WHITE)
            setTextColor(Color.parseColor("#666666"))
        }

        // 设置新的选中tab
        newTab.apply {
            setBackgroundResource(R.drawable.bg_blue_corner)
            setTextColor(Color.WHITE)
        }

        currentTab = newTab
        // Only the three known tab ids trigger a load. Any other view would be restyled without
        // changing the grid.
        when (newTab.id) {
            R.id.tabAll -> loadAllWallpapers()
            R.id.tabLatest -> loadLatestWallpapers()
            R.id.tabHot -> loadHotWallpapers()
        }
        // Jumps back to the first item so a newly shown list is not opened at the old scroll
        // offset.
        binding.rvWallpapers.scrollToPosition(0)
    }

    /**
     * Transformer example: a centred page, at position 0, gets alpha 1. A page half off screen, at
     * position ±0.5, gets 0.5, and a fully off-screen page, at ±1, gets 0.
     */
    private fun setupBanner() {
        binding.vpBanner.apply {
            adapter = bannerAdapter
            // 透明度渐变效果
            setPageTransformer { page, position ->
                page.alpha = 1 - abs(position)  // 执行透明度变化
            }
        }

        // 设置Banner点击事件
        bannerAdapter.setOnItemClickListener { position ->
        }

        // 启动自动滚动
        startBannerAutoScroll()
    }

    /**
     * Advances the banner by one page every 2000 ms, starting 2000 ms after launch. The loop runs
     * in the fragment's lifecycleScope, whose life can outlast the view, which is why
     * onDestroyView cancels it separately.
     */
    private fun startBannerAutoScroll() {
        // Cancelling first keeps a second call from leaving two loops advancing the same pager.
        bannerJob?.cancel()  // 安全取消可能存在的任务
        bannerJob = lifecycleScope.launch {
            if (!isActive) return@launch  // 初始状态检查
            delay(2000)
            while (isActive) {  // 检查协程活跃状态
                // Skips the step while the banner has no items, but the loop keeps waiting and
                // checking.
                if (bannerAdapter.itemCount > 0) {
                    // Smooth-scrolls one page past the current one. For example, with 3 items, the
                    // first tick moves from page 0 to page 1.
                    binding.vpBanner.setCurrentItem(binding.vpBanner.currentItem + 1, true)
                }
                delay(2000)
            }
        }
    }

    /**
     * Supplies three drawable resource ids to the banner adapter in place of remote images.
     */
    private fun loadBannerData() {
        // 示例Banner数据
        val bannerData = listOf(
            R.mipmap.ic_banner1,
            R.mipmap.ic_banner1,
            R.mipmap.ic_banner1
        )
        bannerAdapter.setData(bannerData)
    }

    /**
     * Builds three fixed comic entries and hands them to the comic adapter.
     */
    private fun loadLatestComics() {
        val latestComics = listOf(
            ComicBean(
                "进击的巨人 最终季",
                "艾伦发动地鸣，人类将面临前所未有的抉择。谁能阻止这场灾难？",
                "",
                "128.5万",
                "45.2万"
            ),
            ComicBean(
                "咒术回战 涩谷事变篇",
                "五条悟被封印，涩谷陷入混乱。虎杖悠仁与伙伴们将如何应对这场灾难？",
                "",
                "98.3万",
                "32.1万"
            ),
            ComicBean(
                "间谍过家家 第二季",
                "和平使命与家庭生活的完美平衡。劳埃德一家的欢乐冒险还在继续！",
                "",
                "76.8万",
                "28.4万"
            )
        )
        comicsAdapter.setData(latestComics)
    }

    /**
     * The order matters because the combined list copies whatever the backing lists hold at the
     * moment it is built.
     */
    private fun loadWallpapers() {
        // 先设置数据
        initLatestWallpapers()
        initHotWallpapers()
        // 再加载全部列表
        loadAllWallpapers()
    }

    /**
     * Appends ten fixed entries to the latest list. Each entry carries a title, an image URL and
     * two count strings.
     */
    private fun initLatestWallpapers() {
        latestWallpapers.addAll(listOf(
            WallpaperBean(
                "夕阳之下",
                "https://down.tuozi.cc/038/94601751015330_eebb9ad12a44dfb441.png",
                "2.3万",
                "1.5万"
            ),
            WallpaperBean(
                "赛博都市",
                "https://down.tuozi.cc/038/68281750917924_eebb9ad12a44dfb441.png",
                "3.1万",
                "2.4万"
            ),
            WallpaperBean(
                "魔法少女",
                "https://down.tuozi.cc/038/89661750917924_baed3fe9effa28d67d.png",
                "4.2万",
                "3.7万"
            ),
            WallpaperBean(
                "樱花飘落",
                "https://down.tuozi.cc/038/34231750917924_f816a54a74ab49edf6.png",
                "5.6万",
                "4.8万"
            ),
            WallpaperBean(
                "机甲战士",
                "https://down.tuozi.cc/038/91551750917924_865e8d8640dce6d880.png",
                "3.8万",
                "2.9万"
            ),
            WallpaperBean(
                "御龙飞天",
                "https://down.tuozi.cc/038/47051750917924_5490609b88e38a982c.png",
                "4.5万",
                "3.2万"
            ),
            WallpaperBean(
                "校园生活",
                "https://down.tuozi.cc/038/58571750917924_dbbb60e9d6fd1279ad.png",
                "3.4万",
                "2.7万"
            ),
            WallpaperBean(
                "夏日海滩",
                "https://down.tuozi.cc/038/60491750917924_e4fce7b2f2d1f3a0b6.png",
                "4.7万",
                "3.9万"
            ),
            WallpaperBean(
                "雨中漫步",
                "https://down.tuozi.cc/038/96521750917924_b776db2ce4dc3b4f55.png",
                "3.9万",
                "3.1万"
            ),
            WallpaperBean(
                "冬雪飘零",
                "https://down.tuozi.cc/038/17001750917924_dc56a60881e04b0bd4.png",
                "4.1万",
                "3.4万"
            )
        ))
    }

    /**
     * Appends ten fixed entries to the hot list, in the same shape as the latest list.
     */
    private fun initHotWallpapers() {
        hotWallpapers.addAll(listOf(
            WallpaperBean(
                "德川时代",
                "https://down.tuozi.cc/038/83911751016494_f816a54a74ab49edf6.png",
                "5.2万",
                "4.1万"
            ),
            WallpaperBean(
                "赛博朋克",
                "https://down.tuozi.cc/038/15611750918248_11d08c0bebf89a59aa.png",
                "6.3万",
                "5.2万"
            ),
            WallpaperBean(
                "魔法森林",
                "https://down.tuozi.cc/038/51091750918253_fefc7f064a78214918.png",
                "4.8万",
                "3.9万"
            ),
            WallpaperBean(
                "星空物语",
                "https://down.tuozi.cc/038/15691750918256_14b3b0c83344690f01.png",
                "7.1万",
                "5.8万"
            ),
            WallpaperBean(
                "蒸汽时代",
                "https://down.tuozi.cc/038/84951750918258_be2b226f8386d756fc.png",
                "5.7万",
                "4.6万"
            ),
            WallpaperBean(
                "深海之境",
                "https://down.tuozi.cc/038/99331750918261_02d227b66bc2db2990.png",
                "6.5万",
                "5.4万"
            ),
            WallpaperBean(
                "远古遗迹",
                "https://down.tuozi.cc/038/66771750918263_cea2108183036d68ce.png",
                "5.9万",
                "4.8万"
            ),
            WallpaperBean(
                "空中城堡",
                "https://down.tuozi.cc/038/11171750918266_10325cef6798bf78a3.png",
                "6.8万",
                "5.6万"
            ),
            WallpaperBean(
                "水晶洞穴",
                "https://down.tuozi.cc/038/44811750918272_fe670cc8ca66a69b6a.png",
                "5.4万",
                "4.3万"
            ),
            WallpaperBean(
                "沙漠绿洲",
                "https://down.tuozi.cc/038/18801750918280_e4d1f45f2894525e47.png",
                "6.2万",
                "5.1万"
            )
        ))
    }

    /**
     * Builds a new list on each call rather than changing either backing list. With ten entries in
     * each, the grid shows 20 items, the latest ones first.
     */
    private fun loadAllWallpapers() {
        val allWallpapers = mutableListOf<WallpaperBean>().apply {
            addAll(latestWallpapers)  // 先添加最新系列
            addAll(hotWallpapers)     // 再添加热门系列
        }
        wallpaperAdapter.setData(allWallpapers)
    }

    /**
     * The latest and hot tabs pass the backing list object itself, not a new list.
     */
    private fun loadLatestWallpapers() {
        wallpaperAdapter.setData(latestWallpapers)
    }

    private fun loadHotWallpapers() {
        wallpaperAdapter.setData(hotWallpapers)
    }

    /**
     * The view, and with it the binding, is gone after this point. Stopping the loop here keeps it
     * from calling the pager on a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field lets a later startBannerAutoScroll find no old job to cancel.
        bannerJob?.cancel()  // 显式取消
        bannerJob = null     // 释放内存
    }
}
