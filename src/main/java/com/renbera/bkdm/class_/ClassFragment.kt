/*
 * Runs a comic-browsing screen with three tabs, a keyword search over the list and a banner that
 * advances by itself. initView wires the tabs, list, banner and search, and initData then fills
 * the Latest tab and the banner images. Each tab loader stores its full list in its own original
 * field, hands it to the list adapter and reapplies the current search text through filterComics.
 * filterComics picks which original list to read from the id of currentTab, so the selected tab
 * and the stored lists must stay in step. The banner's auto-scroll coroutine is kept in bannerJob
 * and cancelled when the view is destroyed.
 */
package com.renbera.bkdm.class_

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.renbera.bkdm.R
import com.renbera.bkdm.base.EngineFragment
import com.renbera.bkdm.class_.adapter.BannerClassAdapter
import com.renbera.bkdm.class_.adapter.ComicsAdapter
import com.renbera.bkdm.class_.bean.ComicBean
import com.renbera.bkdm.databinding.FragmentClassBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.math.abs

class ClassFragment : EngineFragment<FragmentClassBinding>(R.layout.fragment_class) {
    /**
     * Shared by every tab. It holds either a full original list or a filtered copy of one, never a
     * merge of several.
     */
    private val comicsAdapter = ComicsAdapter()
    private val bannerAdapter = BannerClassAdapter()
    /**
     * The highlighted tab view. Its id decides both which list filterComics reads and which tab
     * loses its highlight on the next click. It is null until initView sets it.
     */
    private var currentTab: TextView? = null
    /**
     * Unfiltered sources for search, one per tab. Filtering only reads them. Each is rebuilt
     * whenever its tab is loaded and stays empty until then.
     */
    private var originalLatestComics: List<ComicBean> = emptyList()
    private var originalHotComics: List<ComicBean> = emptyList()
    private var originalCompletedComics: List<ComicBean> = emptyList()
    /**
     * Handle to the banner loop. It is kept so a restart can cancel the old loop first and so
     * onDestroyView can stop it.
     */
    private var bannerJob: Job? = null

    /**
     * currentTab is set before anything loads. If it were still null, the loader's filterComics
     * call would take the else branch, show an empty list and turn on the empty view.
     */
    override fun initView() {
        currentTab = binding.tabLatest
        setupTabClickListeners()
        setupRecyclerView()
        setupBanner()
        setupSearch()
    }

    /**
     * Latest is loaded first because it matches the tab initView marked as current.
     */
    override fun initData() {
        loadLatestComics()
        loadBannerData()
    }

    /**
     * The transformer fades pages by their distance from centre. Position 0 gives alpha 1, ±0.5
     * gives 0.5 and ±1 gives 0. Keeping one neighbour built off-screen means the incoming page
     * already exists while it fades in.
     */
    private fun setupBanner() {
        // 设置Banner适配器
        binding.vpBanner.adapter = bannerAdapter
        // 设置页面切换的透明度效果
        binding.vpBanner.setPageTransformer { page, position ->
            page.alpha = 1 - abs(position)
        }
        // 预加载相邻页面
        binding.vpBanner.offscreenPageLimit = 1

        // 设置点击事件
        bannerAdapter.setOnItemClickListener { position ->
        }

        // 启动自动轮播
        startBannerAutoScroll()
    }

    /**
     * Every 3000 ms the loop moves one page forward and wraps by the item count. With 3 items,
     * index 2 goes to (2+1)%3 = 0 with a smooth scroll. Cancelling the job makes delay throw,
     * which ends the loop.
     */
    private fun startBannerAutoScroll() {
        bannerJob?.cancel() // 取消之前的任务
        bannerJob = lifecycleScope.launch {
            while (true) {
                if (!isActive) break // 检查协程是否已取消
                delay(3000) // 每3秒切换一次
                // The count check skips the step while the banner has no items, which also avoids
                // a modulo by zero.
                if (bannerAdapter.itemCount > 0) {
                    val nextItem = (binding.vpBanner.currentItem + 1) % bannerAdapter.itemCount
                    binding.vpBanner.setCurrentItem(nextItem, true)
                }
            }
        }
    }

    /**
     * Supplies drawable resource ids rather than URLs. It runs after setupBanner has attached the
     * adapter, so the running loop picks up the new count on its next step.
     */
    private fun loadBannerData() {
        // 模拟Banner数据
        val bannerList = listOf(
            R.mipmap.ic_banner1,
        R.mipmap.ic_banner1,
        R.mipmap.ic_banner1
        )
        bannerAdapter.setData(bannerList)
    }

    /**
     * lifecycleScope belongs to the fragment, not to its view. The loop would keep touching
     * binding.vpBanner after the view is gone, so it is cancelled here and the handle cleared.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        bannerJob?.cancel() // 取消协程
        bannerJob = null
    }

    /**
     * A tap passes the tapped ComicBean and this fragment's context to ComicDetailActivity.start.
     */
    private fun setupRecyclerView() {
        binding.rvComics.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = comicsAdapter
        }
        
        // 设置点击事件
        comicsAdapter.setOnItemClickListener { comic ->
            ComicDetailActivity.start(requireContext(), comic)
        }
    }

    /**
     * All three tabs share one handler. Tapping the tab that is already selected still reloads its
     * list and scrolls to the top.
     */
    private fun setupTabClickListeners() {
        val tabs = listOf(binding.tabLatest, binding.tabHot, binding.tabComplete)
        tabs.forEach { tab ->
            tab.setOnClickListener { updateTabSelection(tab) }
        }
    }

    /**
     * The old tab is reset before the new one is styled. When the same tab is tapped twice it ends
     * up highlighted, because the reset runs first.
     */
    private fun updateTabSelection(newTab: TextView) {
        currentTab?.let {
            it.setBackgroundColor(Color.WHITE)
            it.setTextColor(Color.parseColor("#666666"))
        }

        newTab.setBackgroundResource(R.drawable.bg_blue_corner)
        newTab.setTextColor(Color.WHITE)
        currentTab = newTab

        // An id not listed here changes the highlight but loads nothing.
        when (newTab.id) {
            R.id.tabLatest -> loadLatestComics()
            R.id.tabHot -> loadHotComics()
            R.id.tabComplete -> loadCompletedComics()
        }

        // Runs after the load, so the list starts at the top of whichever data was just set.
        binding.rvComics.scrollToPosition(0)
    }

    /**
     * Filtering runs on every text change, not only when editing ends. A null CharSequence is
     * treated as an empty keyword.
     */
    private fun setupSearch() {
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                filterComics(s?.toString() ?: "")
            }
            
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * Reads only the stored original list of the current tab. Running several searches in a row
     * therefore never narrows an already filtered result.
     */
    private fun filterComics(keyword: String) {
        // 根据当前选中的tab获取原始数据
        val originalData = when (currentTab?.id) {
            R.id.tabLatest -> originalLatestComics
            R.id.tabHot -> originalHotComics
            R.id.tabComplete -> originalCompletedComics
            else -> emptyList()
        }

        // An empty keyword restores the whole tab list, and the empty view still shows if that tab
        // has no entries.
        if (keyword.isEmpty()) {
            comicsAdapter.setData(originalData)
            updateEmptyView(originalData.isEmpty())
            return
        }

        // Case-insensitive substring match on title or description. For example, the keyword 巨人
        // keeps 进击的巨人 最终季 in both the Latest and Hot lists.
        val filteredList = originalData.filter { comic ->
            comic.title.contains(keyword, ignoreCase = true) ||
            comic.description.contains(keyword, ignoreCase = true)
        }

        comicsAdapter.setData(filteredList)
        updateEmptyView(filteredList.isEmpty())
    }

    /**
     * Exactly one of the empty layout and the list is visible at any time.
     */
    private fun updateEmptyView(isEmpty: Boolean) {
        binding.layoutEmpty.isVisible = isEmpty
        binding.rvComics.isVisible = !isEmpty
    }

    /**
     * Rebuilds the Latest list on every call, including each tab click. The filterComics call
     * afterwards carries any search text typed earlier over to this tab and updates the empty
     * view.
     */
    private fun loadLatestComics() {
        originalLatestComics = listOf(
            ComicBean(
                title = "进击的巨人 最终季",
                description = "艾伦发动地鸣，人类将面临前所未有的抉择。谁能阻止这场灾难？",
                coverUrl = "https://down.tuozi.cc/038/49181750916719_eebb9ad12a44dfb441.png",
                viewCount = "128.5万",
                likeCount = "45.2万"
            ),
            ComicBean(
                title = "咒术回战 涩谷事变篇",
                description = "五条悟被封印，涩谷陷入混乱。虎杖悠仁与伙伴们将如何应对这场灾难？",
                coverUrl = "https://down.tuozi.cc/038/74991750916719_baed3fe9effa28d67d.png",
                viewCount = "98.3万",
                likeCount = "32.1万"
            ),
            ComicBean(
                title = "间谍过家家 第二季",
                description = "和平使命与家庭生活的完美平衡。劳埃德一家的欢乐冒险还在继续！",
                coverUrl = "https://down.tuozi.cc/038/53751750916719_f816a54a74ab49edf6.png",
                viewCount = "76.8万",
                likeCount = "28.4万"
            )
        )

        comicsAdapter.setData(originalLatestComics)
        filterComics(binding.etSearch.text.toString())
    }

    /**
     * Same pattern as loadLatestComics for the Hot tab. Several entries repeat Latest titles, so
     * one keyword can match on both tabs.
     */
    private fun loadHotComics() {
        originalHotComics = listOf(
            ComicBean(
                title = "鬼灭之刃 刀匠村篇",
                description = "炭治郎一行人前往刀匠村寻找日轮刀的秘密，却遇到了前所未有的挑战",
                coverUrl = "https://down.tuozi.cc/038/96921750916992_eebb9ad12a44dfb441.png",
                viewCount = "156.8万",
                likeCount = "52.3万"
            ),
            ComicBean(
                title = "海贼王 艾尼艾斯篇",
                description = "路飞终于找到艾尼艾斯，新的冒险和挑战等待着草帽一伙",
                coverUrl = "https://down.tuozi.cc/038/56001750916991_baed3fe9effa28d67d.png",
                viewCount = "145.2万",
                likeCount = "48.9万"
            ),
            ComicBean(
                title = "进击的巨人 最终季",
                description = "艾伦发动地鸣，人类将面临前所未有的抉择，谁能阻止这场灾难",
                coverUrl = "https://down.tuozi.cc/038/49181750916719_eebb9ad12a44dfb441.png",
                viewCount = "128.5万",
                likeCount = "45.2万"
            ),
            ComicBean(
                title = "链锯人 第二部",
                description = "电锯人与新的敌人展开激烈对决，更多惊人的秘密即将揭晓",
                coverUrl = "https://down.tuozi.cc/038/85651750916992_f816a54a74ab49edf6.png",
                viewCount = "112.3万",
                likeCount = "41.6万"
            ),
            ComicBean(
                title = "咒术回战 涩谷事变篇",
                description = "五条悟被封印，涩谷陷入混乱。虎杖悠仁与伙伴们将如何应对这场灾难",
                coverUrl = "https://down.tuozi.cc/038/74131750916991_865e8d8640dce6d880.png",
                viewCount = "98.3万",
                likeCount = "32.1万"
            ),
            ComicBean(
                title = "擅长捉弄的高木同学",
                description = "高木同学的捉弄日常继续，西片君能否找到反击的机会？",
                coverUrl = "https://down.tuozi.cc/038/69081750916992_5490609b88e38a982c.png",
                viewCount = "89.4万",
                likeCount = "31.2万"
            ),
            ComicBean(
                title = "间谍过家家 第二季",
                description = "和平使命与家庭生活的完美平衡，劳埃德一家的欢乐冒险继续",
                coverUrl = "https://down.tuozi.cc/038/53751750916719_f816a54a74ab49edf6.png",
                viewCount = "76.8万",
                likeCount = "28.4万"
            ),
            ComicBean(
                title = "我推的孩子 动画化纪念篇",
                description = "偶像与制作人的故事即将登上大荧幕，带来更多感动瞬间",
                coverUrl = "https://down.tuozi.cc/038/22021750916992_dbbb60e9d6fd1279ad.png",
                viewCount = "72.1万",
                likeCount = "26.8万"
            ),
            ComicBean(
                title = "灌篮高手 完全版",
                description = "湘北篮球队的热血故事重新编辑，收录许多新绘制的精美原画",
                coverUrl = "https://down.tuozi.cc/038/96221750916992_e4fce7b2f2d1f3a0b6.png",
                viewCount = "68.5万",
                likeCount = "25.3万"
            ),
            ComicBean(
                title = "魔法使的新娘 第二季",
                description = "千种的魔法之旅继续，新的冒险与挑战等待着她",
                coverUrl = "https://down.tuozi.cc/038/33451750916992_b776db2ce4dc3b4f55.png",
                viewCount = "65.2万",
                likeCount = "23.9万"
            )
        )

        comicsAdapter.setData(originalHotComics)
        filterComics(binding.etSearch.text.toString())
    }

    /**
     * Same pattern for the Completed tab. Its list is stored in originalCompletedComics, which
     * filterComics reads when tabComplete is selected.
     */
    private fun loadCompletedComics() {
        originalCompletedComics = listOf(
            ComicBean(
                title = "死亡笔记 完全版",
                description = "天才少年夜神月与天才侦探L的终极对决，一场关于正义与邪恶的较量",
                coverUrl = "https://down.tuozi.cc/038/35351750916992_dc56a60881e04b0bd4.png",
                viewCount = "268.9万",
                likeCount = "89.4万"
            ),
            ComicBean(
                title = "钢之炼金术师 完结篇",
                description = "爱德华兄弟的炼金术之旅结终章，揭示真相与救赎的史诗般结局",
                coverUrl = "https://down.tuozi.cc/038/54811750917710_11d08c0bebf89a59aa.png",
                viewCount = "245.6万",
                likeCount = "82.3万"
            ),
            ComicBean(
                title = "新世纪福音战士 完全收藏版",
                description = "人类补完计划的真相与使徒之战，重新诠释经典科幻神作",
                coverUrl = "https://down.tuozi.cc/038/75051750917710_fefc7f064a78214918.png",
                viewCount = "234.7万",
                likeCount = "78.9万"
            ),
            ComicBean(
                title = "反叛的鲁路修 完结篇",
                description = "零之镜面世，帝国与反叛军的终极对决，世界即将迎来新的秩序",
                coverUrl = "https://down.tuozi.cc/038/93281750917710_14b3b0c83344690f01.png",
                viewCount = "223.4万",
                likeCount = "75.6万"
            ),
            ComicBean(
                title = "怪物 完全典藏版",
                description = "天才外科医生与连环杀手的追逐，人性善恶的极致展现",
                coverUrl = "https://down.tuozi.cc/038/99531750917710_be2b226f8386d756fc.png",
                viewCount = "212.8万",
                likeCount = "71.2万"
            ),
            ComicBean(
                title = "命运石之门 终章",
                description = "疯狂科学家冈部伦太郎的时间跳跃，世界线收束的终极真相",
                coverUrl = "https://down.tuozi.cc/038/98661750917710_02d227b66bc2db2990.png",
                viewCount = "201.5万",
                likeCount = "68.9万"
            ),
            ComicBean(
                title = "星际牛仔 完整收藏版",
                description = "赏金猎人斯派克的太空冒险，独特的赏博群英风格完结篇",
                coverUrl = "https://down.tuozi.cc/038/29961750917710_cea2108183036d68ce.png",
                viewCount = "198.3万",
                likeCount = "65.7万"
            ),
            ComicBean(
                title = "混沌武士 终极版",
                description = "武士与嘻哈的完美融合，江户时代的另类旅程画上完美句点",
                coverUrl = "https://down.tuozi.cc/038/38131750917710_10325cef6798bf78a3.png",
                viewCount = "189.6万",
                likeCount = "63.4万"
            ),
            ComicBean(
                title = "乒乓 完结珍藏版",
                description = "天才选手们的成长与对决，独特艺术风格诠释体育竞技之美",
                coverUrl = "https://down.tuozi.cc/038/55681750917710_fe670cc8ca66a69b6a.png",
                viewCount = "178.2万",
                likeCount = "59.8万"
            ),
            ComicBean(
                title = "寄生兽 完全版",
                description = "泉新一与米奇的共生之旅，人性与生存的终极思考",
                coverUrl = "https://down.tuozi.cc/038/15771750917710_e4d1f45f2894525e47.png",
                viewCount = "167.9万",
                likeCount = "56.3万"
            )
        )

        comicsAdapter.setData(originalCompletedComics)
        filterComics(binding.etSearch.text.toString())
    }

    override fun onResume() {
        super.onResume()
    }
}
