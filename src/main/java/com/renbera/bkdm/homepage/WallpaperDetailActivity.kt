/*
 * Shows one wallpaper with its title, a collect toggle, a download button and a list of
 * recommended wallpapers, all driven by the extras that start writes. A download click may first
 * pass through a reward ad when SerialConfig.adFlag is 1. checkAndRequestPermission then decides
 * whether a storage permission is needed. downloadWallpaper fetches the bitmap with Glide from the
 * imageUrl field set in onCreate, and saveImageToGallery writes it as a JPEG into the shared
 * Pictures folder. Picking a recommendation opens a fresh instance of this screen and finishes the
 * current one.
 */
package com.renbera.bkdm.homepage

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.statusbar.getStatusBarHeight
import com.drake.statusbar.immersive
import com.drake.tooltip.toast
import com.renbera.bkdm.R
import com.renbera.bkdm.SerialConfig
import com.renbera.bkdm.ad.AdUtil
import com.renbera.bkdm.base.EngineActivity
import com.renbera.bkdm.databinding.ActivityWallpaperDetailBinding
import com.renbera.bkdm.homepage.adapter.WallpaperAdapter
import com.renbera.bkdm.utils.ImageLoadUtil
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import unnamed.WallpaperBean

class WallpaperDetailActivity : EngineActivity<ActivityWallpaperDetailBinding>(R.layout.activity_wallpaper_detail) {

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_IMAGE_URL = "extra_image_url"
        private const val EXTRA_LIKE_COUNT = "extra_like_count"
        private const val EXTRA_DOWNLOAD_COUNT = "extra_download_count"

        /**
         * Each value travels as a string extra under its EXTRA_ key, so the counts arrive already
         * formatted, such as "8.5k", rather than as numbers.
         */
        fun start(context: Context, title: String, imageUrl: String, likeCount: String, downloadCount: String) {
            val intent = Intent(context, WallpaperDetailActivity::class.java)
            intent.putExtra(EXTRA_TITLE, title)
            intent.putExtra(EXTRA_IMAGE_URL, imageUrl)
            intent.putExtra(EXTRA_LIKE_COUNT, likeCount)
            intent.putExtra(EXTRA_DOWNLOAD_COUNT, downloadCount)
            context.startActivity(intent)
        }
    }

    private val wallpaperAdapter = WallpaperAdapter()
    /**
     * Set once in onCreate and read only by downloadWallpaper; it stays null when the extra is
     * missing, and a download then does nothing.
     */
    private var imageUrl: String? = null
    /**
     * Collect state lives only in this field, so it starts false on every open of the screen.
     */
    private var isCollected = false

    // 权限请求启动器
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // 权限申请通过，触发实际下载
            downloadWallpaper()
        } else {
            toast("需要存储权限才能下载壁纸")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive(darkMode = true)
        // immersive lets content run under the status bar, so the root gets top padding equal to
        // the bar height to keep the title row below it.
        setStatusBarPadding()
        
        // 保存 imageUrl 供下载使用
        imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
    }

    private fun setStatusBarPadding() {
        val statusBarHeight = getStatusBarHeight(this)
        val root = binding.root
        // Only a ViewGroup root is padded, and its left, right and bottom padding are kept as they
        // were.
        if (root is ViewGroup) {
            root.setPadding(root.paddingLeft, statusBarHeight, root.paddingRight, root.paddingBottom)
        }
    }

    override fun initView() {
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)

        val imageUrl = intent.getStringExtra(EXTRA_IMAGE_URL)
        if (imageUrl != null) {
            ImageLoadUtil.loadImage(this, imageUrl, binding.ivWallpaper)
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnCollect.setOnClickListener {
            // Each tap flips the flag first, and the text, icon and toast then follow the new
            // value; the first tap turns false into true and shows "已收藏" with ic_wall_hearted.
            isCollected = !isCollected
            if (isCollected) {
                binding.btnCollect.text = "已收藏"
                binding.btnCollect.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_wall_hearted, 0, 0, 0)
                toast("收藏成功")
            } else {
                binding.btnCollect.text = "收藏"
                binding.btnCollect.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_wall_heart, 0, 0, 0)
                toast("取消收藏")
            }
        }

        binding.btnDownload.setOnClickListener {
            // With adFlag 1 a reward ad is requested and both callbacks lead on to
            // checkAndRequestPermission; any other value goes there directly.
            if (SerialConfig.adFlag == 1) {
                AdUtil.requestRewardAd(requireActivity(), object : AdUtil.AdListener {
                    override fun onSuccess() {
                        // 成功回调即可执行下载动作
                        checkAndRequestPermission()
                    }
                    override fun onFailure() {
                        // 此处逻辑：无论失败还是成功访问都执行下载
                        checkAndRequestPermission()
                    }
                })
            } else {
                // 如果没有开启广告则立刻下载
                checkAndRequestPermission()
            }
        }

        // 初始化推荐列表
        setupRecommendList()
    }

    private fun setupRecommendList() {
        binding.rvRecommend.adapter = wallpaperAdapter
        
        // The recommendations are a fixed list of four entries built here, so they are the same
        // for every wallpaper opened.
        val recommendList = listOf(
            WallpaperBean("日落城堡", "https://cdn.wallpapers.example/038/83911751016494_f816a54a74ab49edf6.png", "8.5k", "6.2k"),
            WallpaperBean("深海城堡", "https://cdn.wallpapers.example/038/15611750918248_11d08c0bebf89a59aa.png", "6.2k", "4.8k"),
            WallpaperBean("山顶城堡", "https://cdn.wallpapers.example/038/51091750918253_fefc7f064a78214918.png", "5.8k", "4.2k"),
            WallpaperBean("极光城堡", "https://cdn.wallpapers.example/038/15691750918256_14b3b0c83344690f01.png", "4.3k", "3.1k")
        )
        wallpaperAdapter.setData(recommendList)
        
        wallpaperAdapter.setOnItemClickListener { wallpaper ->
            // 点击推荐壁纸，跳转到新的壁纸详情页
            WallpaperDetailActivity.start(
                this,
                wallpaper.title,
                wallpaper.imageUrl,
                wallpaper.likeCount,
                wallpaper.downloadCount
            )
            // Finishing after the start replaces this screen, so Back skips over it instead of
            // stacking one detail page per tap.
            finish()
        }
    }

    
    fun checkAndRequestPermission() {
        // On Q and above the MediaStore path needs no permission. Below Q, a missing
        // WRITE_EXTERNAL_STORAGE grant triggers the launcher, and its callback either continues
        // the download or shows a toast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10 (Q) 及以上，使用 MediaStore 写入公共目录，不需要
            // WRITE_EXTERNAL_STORAGE 权限
            downloadWallpaper()
        } else {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                downloadWallpaper()
            } else {
                requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    private fun downloadWallpaper() {
        // A missing URL ends the download silently, with no toast.
        val url = imageUrl ?: return
        Glide.with(this)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    saveImageToGallery(resource)
                }

                // Nothing to release, since the bitmap is not kept after it is saved.
                override fun onLoadCleared(placeholder: Drawable?) {}

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    toast("下载失败，请稍后重试")
                }
            })
    }

    private fun saveImageToGallery(bitmap: Bitmap) {
        // The millisecond timestamp gives each save its own name of the form
        // Wallpaper_<millis>.jpg, so repeated downloads do not collide.
        val filename = "Wallpaper_${System.currentTimeMillis()}.jpg"
        var fos: OutputStream? = null
        var image: File? = null

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                }
                val resolver = contentResolver
                // insert returns null when the row cannot be created; fos then stays null, and the
                // write, success toast and broadcast are all skipped without an exception.
                val imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
                fos = imageUri?.let { resolver.openOutputStream(it) }
            } else {
                val imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                image = File(imagesDir, filename)
                fos = FileOutputStream(image)
            }

            // use closes the stream after compressing; quality 100 is the highest JPEG quality, so
            // the file is as large as JPEG allows.
            fos?.use {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                toast("壁纸已保存到相册")
            }
            // Below Android 10 the gallery is told of the file once it is written.
            image?.let {
                val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                mediaScanIntent.data = Uri.fromFile(it)
                sendBroadcast(mediaScanIntent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            toast("保存失败，请稍后重试")
        } finally {
            try {
                // The close is wrapped separately so that an error on closing is only logged and
                // does not replace the result already reported.
                fos?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The screen's inputs are read from the Intent in onCreate and initView, so nothing is loaded
     * here.
     */
    override fun initData() {
        // Data is passed via Intent, loaded in initView
    }
}
