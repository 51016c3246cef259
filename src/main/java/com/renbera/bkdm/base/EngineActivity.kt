package com.renbera.bkdm.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Base screen that inflates [layoutId] through data binding, then runs [initView] and [initData]
 * in that order. Subclasses that override onCreate call super first, after which [binding] is set.
 */
abstract class EngineActivity<B : ViewDataBinding>(@LayoutRes private val layoutId: Int) : AppCompatActivity() {

    lateinit var binding: B

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layoutId)
        initView()
        initData()
    }

    /** Sets up views and listeners. */
    abstract fun initView()

    /** Loads the screen's data; runs after [initView]. */
    abstract fun initData()

    /** The activity itself, so code shared with fragments can call requireActivity() here too. */
    fun requireActivity() = this
}
