/*
 * Shows PaintBean items in a RecyclerView and reports taps on them. setData replaces the backing
 * list and refreshes all rows. Each row is inflated from ItemPaintBinding, and bind fills its
 * image and text views. The click handler reads the same backing list by the holder's current
 * position.
 */
package com.renbera.bkdm.paint.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.bkdm.databinding.ItemPaintBinding
import com.renbera.bkdm.paint.bean.PaintBean
import com.renbera.bkdm.utils.ImageLoadUtil

class PaintAdapter : RecyclerView.Adapter<PaintAdapter.ViewHolder>() {

    private val dataList = mutableListOf<PaintBean>()
    /**
     * Stays null until setOnItemClickListener is called, so earlier taps do nothing.
     */
    private var onItemClickListener: ((PaintBean) -> Unit)? = null

    fun setData(list: List<PaintBean>) {
        dataList.clear()
        dataList.addAll(list)
        // No diff is computed, so every visible row is rebound.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (PaintBean) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemPaintBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun getItemCount(): Int = dataList.size

    inner class ViewHolder(private val binding: ItemPaintBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The listener is set once per holder, not in bind. The position is read at tap time, so a
         * recycled holder reports its current item.
         */
        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // NO_POSITION appears while the holder is detached or a data change is pending.
                // Indexing dataList with it would throw.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(dataList[position])
                }
            }
        }

        fun bind(item: PaintBean) {
            // 加载图片
            ImageLoadUtil.loadRoundImage(
                binding.ivPaint.context,
                item.imageUrl,
                binding.ivPaint,
                24
            )

            // 设置文字
            binding.tvTitle.text = item.title
            // For workCount 12 this shows 12幅作品.
            binding.tvWorkCount.text = "${item.workCount}幅作品"
            binding.tvViewCount.text = item.viewCount
            binding.tvLikeCount.text = item.likeCount
        }
    }
}
