/*
 * Shows one comic's title and description on a full-screen page. The start method puts a ComicBean
 * into the launching Intent, and initView reads it back from there. onCreate switches on immersive
 * mode with a dark status bar, then pads the root view down by the status bar height so content
 * starts below it. initView also makes the back icon close the page. initData does nothing.
 */
package com.renbera.bkdm.class_

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import com.drake.statusbar.getStatusBarHeight
import com.drake.statusbar.immersive
import com.renbera.bkdm.R
import com.renbera.bkdm.base.EngineActivity
import com.renbera.bkdm.class_.bean.ComicBean
import com.renbera.bkdm.databinding.ActivityComicDetailBinding

class ComicDetailActivity : EngineActivity<ActivityComicDetailBinding>(R.layout.activity_comic_detail) {

    companion object {
        private const val EXTRA_COMIC = "extra_comic"

        fun start(context: Context, comic: ComicBean) {
            val intent = Intent(context, ComicDetailActivity::class.java)
            // ComicBean must be Parcelable, because initView reads it back with getParcelableExtra
            // under the same key.
            intent.putExtra(EXTRA_COMIC, comic)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置全屏并自动适配沉浸
        immersive(darkMode = true)
        setStatusBarPadding()
    }
    
    private fun setStatusBarPadding() {
        // 获取状态栏高度
        val statusBarHeight = getStatusBarHeight()
        
        // 为父布局添加顶部内边距，避免内容被状态栏遮挡
        binding.root.let { mainView ->
            if (mainView is ViewGroup) {
                // Only the top padding is replaced; the left, right and bottom values come from
                // the layout. For example, a 24px status bar gives a 24px top padding, which
                // overrides any top padding set in the layout.
                mainView.setPadding(
                    mainView.paddingLeft, 
                    statusBarHeight, 
                    mainView.paddingRight, 
                    mainView.paddingBottom
                )
            }
        }
    }


    override fun initView() {
        // 返回按钮点击事件
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 获取传递过来的Comic数据
        val comic = intent.getParcelableExtra<ComicBean>(EXTRA_COMIC)
        // If the extra is missing, the title and content views keep whatever text the layout gives
        // them.
        comic?.let {
            binding.tvTitle.text = it.title
            binding.tvContent.text = it.description
        }
    }

    override fun initData() {

    }
}
