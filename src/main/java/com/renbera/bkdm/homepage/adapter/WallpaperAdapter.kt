/*
 * Shows a list of WallpaperBean items in a RecyclerView, one inflated ItemWallpaperBinding row per
 * item. setData swaps the whole backing list and redraws every row. Each holder reads from that
 * same list both when binding and when clicked, so a click resolves to whatever item sits at the
 * row's current position. The click callback is optional and can be set before or after data
 * arrives.
 */
package com.renbera.bkdm.homepage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renbera.bkdm.databinding.ItemWallpaperBinding
import com.renbera.bkdm.utils.ImageLoadUtil
import unnamed.WallpaperBean

class WallpaperAdapter : RecyclerView.Adapter<WallpaperAdapter.ViewHolder>() {

    private val wallpapers = mutableListOf<WallpaperBean>()
    private var onItemClickListener: ((WallpaperBean) -> Unit)? = null

    fun setData(data: List<WallpaperBean>) {
        wallpapers.clear()
        wallpapers.addAll(data)
        // The list is replaced wholesale, so every row is invalidated rather than reporting
        // item-level changes.
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (WallpaperBean) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(wallpapers[position])
    }

    override fun getItemCount(): Int {
        return wallpapers.size
    }

    inner class ViewHolder(private val binding: ItemWallpaperBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // adapterPosition is NO_POSITION while a row is pending removal or not yet laid
                // out; skipping that case avoids indexing the list with -1.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(wallpapers[position])
                }
            }
        }

        fun bind(wallpaper: WallpaperBean) {
            ImageLoadUtil.loadImage(binding.ivWallpaper.context, wallpaper.imageUrl, binding.ivWallpaper)
            binding.tvTitle.text = wallpaper.title

            binding.tvLikeCount.setText(wallpaper.likeCount)
            binding.tvDownloadCount.setText(wallpaper.downloadCount)
        }
    }
}
