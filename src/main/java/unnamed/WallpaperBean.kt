package unnamed

/**
 * 壁纸数据实体类
 */
data class WallpaperBean(
    val title: String,          // 壁纸名称
    val imageUrl: String,       // 图片地址
    val likeCount: String,      // 点赞数量
    val downloadCount: String // 下载量
)
