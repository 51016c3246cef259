package com.renbera.bkdm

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
        // After a recreation the restored fragment is kept.
        if (supportFragmentManager.findFragmentById(R.id.fl_content) == null) {
            show(HomePageFragment())
        }
        binding.tabHome.setOnClickListener { show(HomePageFragment()) }
        binding.tabClass.setOnClickListener { show(ClassFragment()) }
        binding.tabPaint.setOnClickListener { show(PaintFragment()) }
    }

    override fun initData() {}

    private fun show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragment).commit()
    }
}
