package com.renbera.bkdm.paint.bean

/**
 * View and like counts are text shown as given; only workCount is numeric.
 */
data class PaintBean(
    val title: String,      // 图案名称
    val imageUrl: String,   // 图片路径
    val workCount: Int,     // 作品数量
    val viewCount: String,  // 浏览量
    val likeCount: String   // 点赞量
)
