/*
 * Feeds an endlessly looping carousel of drawable resource IDs. When the list is non-empty,
 * getItemCount reports Int.MAX_VALUE, so the view can keep scrolling in either direction. Binding
 * and click handling both fold the adapter position back into the list with modulo. As a result, a
 * click reports the real index (0, 1, 2...) rather than the huge adapter position. Each holder
 * loads its drawable through ImageLoadUtil with rounded corners. setData replaces the whole list
 * and redraws every item.
 */
package com.renbera.bkdm.class_.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.bkdm.databinding.ItemBannerClassBinding
import com.renbera.bkdm.utils.ImageLoadUtil

/**
 * 轮播图Adapter
 */
class BannerClassAdapter : RecyclerView.Adapter<BannerClassAdapter.BannerViewHolder>() {

    /**
     * Holds drawable resource IDs rather than URLs; bind receives one of these IDs.
     */
    private var bannerList: List<Int> = emptyList()
    private var onItemClickListener: ((Int) -> Unit)? = null

    /**
     * 设置轮播图数据
     * @param list 图片资源ID列表
     */
    fun setData(list: List<Int>) {
        bannerList = list
        notifyDataSetChanged()
    }

    /**
     * 设置点击事件回调
     * @param listener 点击回调，参数为真实位置（0, 1, 2...）
     */
    fun setOnItemClickListener(listener: (Int) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding = ItemBannerClassBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // 计算真实位置，确保循环显示
        val realPosition = position % bannerList.size
        holder.bind(bannerList[realPosition])
    }

    override fun getItemCount(): Int {
        // 如果列表为空，返回0；否则返回Int.MAX_VALUE以实现无限循环
        return if (bannerList.isEmpty()) 0 else Int.MAX_VALUE
    }

    inner class BannerViewHolder(private val binding: ItemBannerClassBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // The holder has no position while it is being removed or rebound, so clicks at
                // that moment are ignored.
                if (bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Uses the same modulo as onBindViewHolder, so the index reported to the listener
                // matches the image shown.
                val realPosition = bindingAdapterPosition % bannerList.size
                onItemClickListener?.invoke(realPosition)
            }
        }

        fun bind(imageUrl: Int) {
            ImageLoadUtil.loadRoundImage(
                context = binding.ivBanner.context,
                resId = imageUrl,
                targetView = binding.ivBanner,
                radius = 16
            )
        }
    }
}
