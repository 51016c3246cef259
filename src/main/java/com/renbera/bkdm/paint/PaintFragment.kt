/*
 * Shows a paint gallery: an auto-scrolling banner of local images above a list whose contents
 * change with three tabs. Paint entries are built in memory and copied into latestPaints, and into
 * hotPaints sorted by view count. The matching list is handed to PaintAdapter on each tab change.
 * A coroutine in lifecycleScope advances the banner every two seconds until onDestroyView cancels
 * it. Item taps open PaintDetailActivity.
 */
package com.renbera.bkdm.paint

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.renbera.bkdm.R
import com.renbera.bkdm.base.EngineFragment
import com.renbera.bkdm.class_.adapter.BannerClassAdapter
import com.renbera.bkdm.databinding.FragmentPaintBinding
import com.renbera.bkdm.paint.adapter.PaintAdapter
import com.renbera.bkdm.paint.bean.PaintBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class PaintFragment : EngineFragment<FragmentPaintBinding>(R.layout.fragment_paint) {

    private val paintAdapter = PaintAdapter()
    /**
     * The tab styled as selected; updateTabSelection restyles it back to unselected before
     * switching. It starts as tabAll.
     */
    private var currentTab: TextView? = null

    // 轮播图相关
    private val bannerAdapter = BannerClassAdapter() // 复用类列表的轮播适配器
    /**
     * The running auto-scroll loop, kept so it can be cancelled before a restart or when the view
     * goes away.
     */
    private var bannerJob: Job? = null

    // 数据容器
    private val latestPaints = mutableListOf<PaintBean>() // 最新数据
    private val hotPaints = mutableListOf<PaintBean>() // 最热数据

    override fun initView() {
        // 初始化Tab布局
        currentTab = binding.tabAll

        // 设置Tab点击事件
        setupTabClickListeners()

        // 初始化RecyclerView
        setupRecyclerView()

        // 设置轮播图
        setupBanner()
    }

    /**
     * initPaintData must run before loadAllPaints, which shows latestPaints and would otherwise
     * show an empty list.
     */
    override fun initData() {
        // 加载轮播图数据
        loadBannerData()

        // 初始化绘画数据
        initPaintData()

        // 默认加载全部
        loadAllPaints()
    }

    private fun setupRecyclerView() {
        binding.rvPaints.adapter = paintAdapter
        // A tap passes only the item's title and imageUrl to the detail screen.
        paintAdapter.setOnItemClickListener { paintBean ->
            PaintDetailActivity.start(
                context = requireContext(),
                title = paintBean.title,
                imageUrl = paintBean.imageUrl
            )
        }
    }

    private fun setupTabClickListeners() {
        listOf(binding.tabAll, binding.tabLatest, binding.tabHot).forEach { tab ->
            tab.setOnClickListener {
                updateTabSelection(tab)
            }
        }
    }

    /**
     * Tapping the tab that is already selected restyles it and reloads the same list.
     */
    private fun updateTabSelection(newTab: TextView) {
        currentTab?.apply {
            setBackgroundColor(Color.WHITE)
            setTextColor(Color.parseColor("#666666"))
        }

        newTab.apply {
            setBackgroundResource(R.drawable.bg_blue_corner)
            setTextColor(Color.WHITE)
        }

        currentTab = newTab

        // Both All and Latest show latestPaints; only Hot shows a different list.
        when (newTab.id) {
            R.id.tabAll -> loadAllPaints()
            R.id.tabLatest -> loadLatestPaints()
            R.id.tabHot -> loadHotPaints()
        }
    }

    // -------------------- 轮播图功能 --------------------
    private fun setupBanner() {
        binding.vpBanner.adapter = bannerAdapter

        // Fades pages by distance from the centre: a page half scrolled off (position 0.5) is
        // drawn at alpha 0.5.
        binding.vpBanner.setPageTransformer { page, position ->
            page.alpha = 1 - kotlin.math.abs(position)
        }

        bannerAdapter.setOnItemClickListener { position ->
            // 轮播图点击暂不处理
        }

        startBannerAutoScroll()
    }

    private fun startBannerAutoScroll() {
        // Cancelling first keeps a single loop running if setup is repeated.
        bannerJob?.cancel()
        bannerJob = lifecycleScope.launch {
            while (isActive) {
                delay(2000)
                // The step is skipped while the banner adapter holds no items.
                if (bannerAdapter.itemCount > 0) {
                    val nextItem = binding.vpBanner.currentItem + 1
                    binding.vpBanner.setCurrentItem(nextItem, true)
                }
            }
        }
    }

    /**
     * Three copies of the same local image; setData hands them to the banner adapter.
     */
    private fun loadBannerData() {
        val bannerList = listOf(
            R.mipmap.ic_banner1,
            R.mipmap.ic_banner1,
            R.mipmap.ic_banner1
        )
        bannerAdapter.setData(bannerList)
    }

    // -------------------- 数据加载功能 --------------------
    private fun initPaintData() {
        // 公共数据
        val commonPaints = listOf(
            PaintBean(
                "日式传统艺术",
                "https://images.example/038/44911750918492_eebb9ad12a44dfb441.png",
                15,
                "2.5万",
                "1.8万"
            ),
            PaintBean(
                "赛博朋克系列",
                "https://images.example/038/89761750918492_baed3fe9effa28d67d.png",
                20,
                "3.1万",
                "2.4万"
            ),
            PaintBean(
                "奇幻魔法世界",
                "https://images.example/038/32631750918492_f816a54a74ab49edf6.png",
                18,
                "2.8万",
                "2.1万"
            ),
            PaintBean(
                "星空漫游",
                "https://images.example/038/17531750918492_865e8d8640dce6d880.png",
                12,
                "3.3万",
                "2.7万"
            ),
            PaintBean(
                "蒸汽朋克",
                "https://images.example/038/70441750918492_5490609b88e38a982c.png",
                16,
                "2.6万",
                "1.9万"
            ),
            PaintBean(
                "海洋奇缘",
                "https://images.example/038/29281750918492_dbbb60e9d6fd1279ad.png",
                14,
                "2.9万",
                "2.2万"
            )
        )

        // 初始化最新和最热数据（默认使用公共数据）
        // A recreated view runs initData again on this instance, so the lists are filled afresh.
        latestPaints.clear()
        hotPaints.clear()
        latestPaints.addAll(commonPaints)
        // Sorts by the number left after removing 万, so "3.3万" (3.3) ranks above "2.5万" (2.5). Any
        // other text that remains after the removal makes toFloat throw NumberFormatException.
        hotPaints.addAll(commonPaints.sortedByDescending {
            // 按浏览量降序排序
            it.viewCount.replace("万", "").toFloat()
        })
    }

    private fun loadAllPaints() {
        paintAdapter.setData(latestPaints) // 默认显示最新数据
    }

    private fun loadLatestPaints() {
        paintAdapter.setData(latestPaints)
    }

    private fun loadHotPaints() {
        paintAdapter.setData(hotPaints)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // lifecycleScope follows the fragment, not its view, so the loop is stopped here to keep
        // it from touching binding after the view is destroyed.
        bannerJob?.cancel()
        bannerJob = null
    }
}
