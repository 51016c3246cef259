package com.renbera.bkdm

import android.graphics.Color
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.renbera.bkdm.base.EngineActivity
import com.renbera.bkdm.class_.ClassFragment
import com.renbera.bkdm.databinding.ActivityMainBinding
import com.renbera.bkdm.homepage.HomePageFragment
import com.renbera.bkdm.paint.PaintFragment

/**
 * Home screen: the three bottom tabs swap the fragment shown in fl_content, starting with the
 * home page.
 */
class MainActivity : EngineActivity<ActivityMainBinding>(R.layout.activity_main) {

    override fun initView() {
        // After a recreation the restored fragment is kept, and its tab is styled as chosen.
        when (supportFragmentManager.findFragmentById(R.id.fl_content)) {
            null -> show(HomePageFragment(), binding.tabHome)
            is ClassFragment -> select(binding.tabClass)
            is PaintFragment -> select(binding.tabPaint)
        }
        binding.tabHome.setOnClickListener { show(HomePageFragment(), binding.tabHome) }
        binding.tabClass.setOnClickListener { show(ClassFragment(), binding.tabClass) }
        binding.tabPaint.setOnClickListener { show(PaintFragment(), binding.tabPaint) }
    }

    override fun initData() {}

    private fun show(fragment: Fragment, tab: TextView) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commit()
        select(tab)
    }

    /** Colours the chosen tab as activity_main does the first one, and the others grey. */
    private fun select(tab: TextView) {
        listOf(binding.tabHome, binding.tabClass, binding.tabPaint).forEach {
            it.setTextColor(if (it == tab) getColor(R.color.colorPrimary) else Color.parseColor("#999999"))
        }
    }
}
