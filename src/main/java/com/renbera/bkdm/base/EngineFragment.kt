package com.renbera.bkdm.base

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Base fragment that inflates [layoutId], binds the created view, then runs [initView] and
 * [initData] in that order. [binding] is set again for every new view.
 */
abstract class EngineFragment<B : ViewDataBinding>(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    lateinit var binding: B

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind<B>(view)!!
        initView()
        initData()
    }

    /** Sets up views and listeners. */
    abstract fun initView()

    /** Loads the fragment's data; runs after [initView]. */
    abstract fun initData()
}
