/*
 * Shows a plain list of ComicBean rows in a RecyclerView. setData copies the given comics into the
 * adapter's own list and redraws every row. Each holder fills in the title, description, view
 * count, like count and a Glide-loaded cover. Clicking a row looks up the comic at the holder's
 * current position in that list and passes it to the listener set through setOnItemClickListener.
 */
package com.renbera.bkdm.class_.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renbera.bkdm.class_.bean.ComicBean
import com.renbera.bkdm.databinding.ItemComicBinding

class ComicsAdapter : RecyclerView.Adapter<ComicsAdapter.ComicViewHolder>() {

    private val comics = mutableListOf<ComicBean>()

    private var onItemClickListener: ((ComicBean) -> Unit)? = null

    fun setData(newComics: List<ComicBean>) {
        // The adapter clears and refills its own list, so later changes to the caller's newComics
        // do not affect the rows until setData is called again.
        comics.clear()
        comics.addAll(newComics)
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: (ComicBean) -> Unit) {
        onItemClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComicViewHolder {
        val binding = ItemComicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ComicViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ComicViewHolder, position: Int) {
        val comic = comics[position]
        holder.bind(comic)
    }

    override fun getItemCount(): Int = comics.size

    inner class ComicViewHolder(private val binding: ItemComicBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                val position = adapterPosition
                // adapterPosition is NO_POSITION while the holder isn't tied to an item, for
                // example during removal, so such clicks are dropped.
                if (position != RecyclerView.NO_POSITION) {
                    onItemClickListener?.invoke(comics[position])
                }
            }
        }

        fun bind(comic: ComicBean) {
            binding.apply {
                tvTitle.text = comic.title
                tvDescription.text = comic.description
                // The counts are assigned straight to text, so ComicBean already holds them as
                // display strings rather than numbers.
                tvViews.text = comic.viewCount
                tvLikes.text = comic.likeCount
                // 加载封面图像
                Glide.with(ivCover).load(comic.coverUrl).centerCrop().into(ivCover)
            }
        }
    }
}
