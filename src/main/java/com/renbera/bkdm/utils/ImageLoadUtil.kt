package com.renbera.bkdm.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

/**
 * Glide loads used by the lists and detail screens.
 */
object ImageLoadUtil {

    /** Loads [url] into [imageView] as it is, letting the view's scale type place it. */
    fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** Loads the drawable [resId] center-cropped with corners of [radius] pixels. */
    fun loadRoundImage(context: Context, resId: Int, targetView: ImageView, radius: Int) {
        Glide.with(context).load(resId).transform(CenterCrop(), RoundedCorners(radius)).into(targetView)
    }

    /** Loads [url] center-cropped with corners of [radius] pixels. */
    fun loadRoundImage(context: Context, url: String, targetView: ImageView, radius: Int) {
        Glide.with(context).load(url).transform(CenterCrop(), RoundedCorners(radius)).into(targetView)
    }
}
