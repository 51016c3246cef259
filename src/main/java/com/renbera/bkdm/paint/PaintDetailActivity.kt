/*
 * Shows a remote image behind a half-transparent drawing canvas and lets the user size the preview
 * to an aspect ratio, choose pen, eraser, layer and colour, undo and redo strokes, and save the
 * current layer as a PNG. The title and image URL come in through intent extras set by start.
 * Glide decodes the image, and a mutable copy becomes the canvas background. The preview is then
 * sized to 16:9. Every toolbar tap goes through updateToolSelection, which keeps the icon
 * highlight and the canvas tool in step, and undo/redo buttons are refreshed after each
 * history-changing action. The layer and colour popups are built once, reused, and return the tool
 * to PEN when dismissed; saving checks storage permission first on older Android versions and then
 * writes through MediaStore or a plain file.
 */
package com.renbera.bkdm.paint

import android.Manifest
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.drake.statusbar.immersive
import com.drake.statusbar.statusBarHeight
import com.drake.tooltip.toast
import com.renbera.bkdm.R
import com.renbera.bkdm.SerialConfig
import com.renbera.bkdm.ad.AdUtil
import com.renbera.bkdm.base.EngineActivity
import com.renbera.bkdm.databinding.ActivityPaintDetailBinding
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import kotlin.math.roundToInt

/**
 * currentRatio holds the highlighted ratio TextView so the next selection can restore its grey
 * style. currentLayerIndex mirrors the canvas's active layer and feeds both the layer popup
 * highlight and the saved file name.
 */
class PaintDetailActivity : EngineActivity<ActivityPaintDetailBinding>(R.layout.activity_paint_detail) {
    private var currentTool = ToolType.PEN
    private var currentRatio: TextView? = null
    private var layerPopupWindow: PopupWindow? = null
    private var colorPopupWindow: PopupWindow? = null
    private var currentLayerIndex = 0
    private var currentColor: Int = Color.BLACK

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersive(darkMode = true)
        // The window is made immersive first, so the root needs a top padding of the status bar
        // height or the title row would sit under the status bar.
        setStatusBarPadding()
    }

    private fun setStatusBarPadding() {
        // 给根布局设置状态栏高度的顶部padding
        val rootView = binding.root
        // Only the top padding is replaced; left, right and bottom keep their layout values, and a
        // root that is not a ViewGroup gets no padding at all.
        if (rootView is ViewGroup) {
            rootView.setPadding(
                rootView.paddingLeft,
                statusBarHeight,
                rootView.paddingRight,
                rootView.paddingBottom
            )
        }
    }

    override fun initData() {}

    override fun initView() {
        // 初始化标题
        binding.tvTitle.text = intent.getStringExtra(EXTRA_TITLE)

        // 初始化画布
        binding.paintCanvas.apply {
            // The canvas starts at half opacity so the background image shows through; any later
            // change to the opacity seek bar overwrites this value.
            alpha = 0.5f // 设置画布透明度为50%
            // Tool changes raised by the canvas are routed through updateToolSelection, which also
            // calls setCurrentTool back on the canvas, so the icons and the canvas agree.
            setOnToolChangeListener { type ->
                updateToolSelection(type)
            }
            setOnDrawingStateChangeListener {
                updateUndoRedoState()
            }
        }

        // 设置比例选择
        setupRatioSelection()

        // 设置透明度控制
        setupOpacityControl()

        // 设置底部工具栏
        setupBottomTools()

        // 加载图片
        intent.getStringExtra(EXTRA_IMAGE_URL)?.let { url ->
            // 使用 Glide 的 CustomTarget 来处理图片加载
            Glide.with(this)
                .asBitmap()
                .load(url)
                .override(1024, 1024)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The background gets its own mutable copy of Glide's bitmap, so the
                        // canvas can draw on it without touching the bitmap Glide manages. The
                        // ratio is then reset to 16:9 so the card and canvas are re-sized once the
                        // image is present.
                        try {
                            // 创建副本防止对原图进行修改
                            val bitmapCopy = resource.copy(resource.config, true)
                            binding.paintCanvas.setBackgroundImage(bitmapCopy)
                            updateRatioSelection(binding.ratio169)
                            adjustImageRatio(binding.ratio169)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            toast("加载图片失败，请重试")
                        }
                    }

                    // When Glide clears this target, the canvas background is removed as well.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        binding.paintCanvas.setBackgroundImage(null)
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        toast("加载图片失败，请重试")
                    }
                })
        }

        // 返回按钮
        binding.ivBack.setOnClickListener {
            finish()
        }

        // 默认选中16:9
        binding.ratio169.performClick()
        // A feed ad is requested into feedContainer only when SerialConfig.adFlag equals 1.
        if (SerialConfig.adFlag == 1) {
            AdUtil.requestFeedsAd(requireActivity(), binding.feedContainer)
        }
    }

    private fun setupBottomTools() {
        // 设置笔刷按钮
        binding.llPen.setOnClickListener {
            updateToolSelection(ToolType.PEN)
        }

        // 设置橡皮擦按钮
        binding.llEraser.setOnClickListener {
            updateToolSelection(ToolType.ERASER)
        }

        // 设置图层按钮
        binding.llLayer.setOnClickListener {
            updateToolSelection(ToolType.LAYER)
            showLayerSelector(it)
        }

        // 设置撤销按钮
        binding.llUndo.setOnClickListener {
            // Undo and redo change what canUndo and canRedo return, so the button state is read
            // again right after each call.
            binding.paintCanvas.undo()
            updateUndoRedoState()
        }

        // 设置重做按钮
        binding.llRedo.setOnClickListener {
            binding.paintCanvas.redo()
            updateUndoRedoState()
        }

        // 设置颜色按钮
        binding.llColor.setOnClickListener {
            updateToolSelection(ToolType.COLOR)
            showColorSelector(it)
        }

        // 设置保存按钮
        binding.llSave.setOnClickListener {
            updateToolSelection(ToolType.SAVE)
            checkAndRequestPermission()
        }

        // 初始状态
        updateToolSelection(ToolType.PEN)
        updateUndoRedoState()
    }

    /**
     * Each button is disabled and dimmed to 0.5 alpha when the canvas reports nothing to undo or
     * redo, and fully opaque otherwise.
     */
    private fun updateUndoRedoState() {
        binding.ivUndo.isEnabled = binding.paintCanvas.canUndo()
        binding.ivUndo.alpha = if (binding.paintCanvas.canUndo()) 1.0f else 0.5f
        binding.ivRedo.isEnabled = binding.paintCanvas.canRedo()
        binding.ivRedo.alpha = if (binding.paintCanvas.canRedo()) 1.0f else 0.5f
    }

    // 触摸抬起时更新撤销/重做状态
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val result = super.onTouchEvent(event)
        // Activity.onTouchEvent receives only touches that no view consumed, so this refresh is a
        // fallback; drawing changes on the canvas already arrive through its drawing-state
        // listener.
        if (event.action == MotionEvent.ACTION_UP) {
            updateUndoRedoState()
        }
        return result
    }

    /**
     * All seven icons are cleared before one is selected, so exactly one is highlighted
     * afterwards. The chosen type is then stored and pushed to the canvas.
     */
    private fun updateToolSelection(toolType: ToolType) {
        // 重置所有工具状态
        binding.apply {
            ivPen.isSelected = false
            ivEraser.isSelected = false
            ivLayer.isSelected = false
            ivUndo.isSelected = false
            ivRedo.isSelected = false
            ivColor.isSelected = false
            ivSave.isSelected = false
        }

        // 设置当前选中的工具
        when (toolType) {
            ToolType.PEN -> binding.ivPen.isSelected = true
            ToolType.ERASER -> binding.ivEraser.isSelected = true
            ToolType.LAYER -> binding.ivLayer.isSelected = true
            ToolType.UNDO -> binding.ivUndo.isSelected = true
            ToolType.REDO -> binding.ivRedo.isSelected = true
            ToolType.COLOR -> binding.ivColor.isSelected = true
            ToolType.SAVE -> binding.ivSave.isSelected = true
        }

        currentTool = toolType
        binding.paintCanvas.setCurrentTool(toolType)
    }

    /**
     * This must run before initView calls performClick on ratio169, because that click only takes
     * effect through the listeners installed here.
     */
    private fun setupRatioSelection() {
        // 设置默认选中状态
        currentRatio = binding.ratio169  // 设置默认为16:9

        val ratios = listOf(
            binding.ratio169,
            binding.ratio43,
            binding.ratio11,
            binding.ratioCustom
        )

        ratios.forEach { ratioView ->
            ratioView.setOnClickListener {
                // Custom only opens the dialog; the highlight and the resize happen later, and
                // only if the dialog input is accepted.
                if (ratioView == binding.ratioCustom) {
                    showCustomRatioDialog()
                } else {
                    updateRatioSelection(ratioView)
                    adjustImageRatio(ratioView)
                }
            }
        }
    }

    // 更新比例选择UI
    private fun updateRatioSelection(newRatio: TextView) {
        // 重置当前选中项
        currentRatio?.apply {
            // Re-selecting the same view is harmless, because it is reset and then immediately
            // styled as selected again.
            setBackgroundResource(R.drawable.bg_gray_corner)
            setTextColor(Color.parseColor("#6B7280"))
        }

        // 设置新的选中项
        newRatio.apply {
            setBackgroundResource(R.drawable.bg_coral_corner)
            setTextColor(Color.WHITE)
        }

        currentRatio = newRatio
    }

    // 调整图片比例
    private fun adjustImageRatio(ratio: TextView) {
        // 获取去掉左右边距后的宽度
        val screenWidth = resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 2

        // 根据比例计算高度
        val height = when (ratio.id) {
            // Height is the usable width scaled by the ratio and truncated. If screenWidth is
            // 1000, 16:9 gives 562 (from 562.5), 4:3 gives 750 and 1:1 gives 1000. Any other id,
            // including ratioCustom, falls back to 16:9.
            R.id.ratio169 -> (screenWidth * 9f / 16f).toInt()
            R.id.ratio43 -> (screenWidth * 3f / 4f).toInt()
            R.id.ratio11 -> screenWidth
            else -> (screenWidth * 9f / 16f).toInt()
        }

        // 更新CardView的尺寸
        binding.cardPreview.updateLayoutParams {
            // Only the card's height is set and its width is left to the layout, while the canvas
            // is given the computed width and height directly.
            this.height = height
        }

        // 同步调整画布大小
        binding.paintCanvas.adjustCanvasSize(screenWidth, height)
    }

    private fun setupOpacityControl() {
        binding.seekBarOpacity.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // The canvas alpha is progress divided by 100, so progress 100 is fully opaque and 40
            // gives 0.4. The listener also runs for programmatic changes, because fromUser is not
            // checked.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                binding.tvOpacity.text = "$progress%"
                // 调整画布的透明度
                binding.paintCanvas.alpha = progress / 100f
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
    }

    /**
     * Highlights the item at index, records that index, switches the canvas to that layer, and
     * re-reads undo/redo availability after the switch.
     */
    private fun updateLayerSelection(index: Int, layers: List<TextView>) {
        // 重置所有图层选项的背景
        layers.forEachIndexed { i, layer ->
            layer.setBackgroundResource(
                if (i == index) R.drawable.bg_layer_selected
                else android.R.color.transparent
            )
        }

        // 更新当前图层索引
        currentLayerIndex = index

        // 通知画布切换图层
        binding.paintCanvas.switchLayer(index)

        // 更新撤销/重做按钮状态
        updateUndoRedoState()
    }

    private fun showLayerSelector(anchorView: View) {
        // The popup and its listeners are built only on the first call. The initial highlight
        // below is applied once, and later highlights come only from updateLayerSelection.
        if (layerPopupWindow == null) {
            val contentView = LayoutInflater.from(this).inflate(R.layout.popup_layer_selector, null)
            layerPopupWindow = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT).apply {
                isFocusable = true
                isOutsideTouchable = true
            }

            val layers = listOf(
                contentView.findViewById<TextView>(R.id.tvLayer1),
                contentView.findViewById<TextView>(R.id.tvLayer2),
                contentView.findViewById<TextView>(R.id.tvLayer3)
            )

            // 设置图层点击事件
            layers.forEachIndexed { index, layer ->
                layer.setOnClickListener {
                    // The three views map to layer indices 0, 1 and 2. Dismissing right after a
                    // selection also fires the dismiss listener, which resets the tool to PEN.
                    updateLayerSelection(index, layers)
                    layerPopupWindow?.dismiss()
                }
            }

            // 设置初始选中状态
            layers.forEachIndexed { index, layer ->
                layer.setBackgroundResource(
                    if (index == currentLayerIndex) R.drawable.bg_layer_selected
                    else android.R.color.transparent
                )
            }
        }

        // 计算弹出位置
        val xOffset = -anchorView.width / 5
        // The offsets lift the popup above the toolbar button. With an anchor 100 px wide and 80
        // px high, xOffset is -20 and yOffset is -160 - 68 = -228.
        val yOffset = (-anchorView.height * 2 - anchorView.height * 0.85).roundToInt()

        layerPopupWindow?.showAsDropDown(anchorView, xOffset, yOffset, Gravity.CENTER)
        // The listener is set again on every show, so any dismissal, whether an outside touch or
        // an item tap, returns the tool to PEN.
        layerPopupWindow?.setOnDismissListener {
            updateToolSelection(ToolType.PEN)
        }
    }

    private fun showColorSelector(anchorView: View) {
        // As with layers, the colour popup and its per-swatch listeners are created only once and
        // reused on later taps.
        if (colorPopupWindow == null) {
            val contentView = LayoutInflater.from(this).inflate(R.layout.popup_color_selector, null)
            colorPopupWindow = PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT).apply {
                isFocusable = true
                isOutsideTouchable = true
            }

            // 设置颜色点击事件
            val colors = mapOf(
                R.id.colorRed to Color.RED,
                R.id.colorYellow to Color.parseColor("#FFEB3B"),
                R.id.colorBlue to Color.parseColor("#2196F3"),
                R.id.colorGreen to Color.parseColor("#4CAF50"),
                R.id.colorWhite to Color.parseColor("#FFF5E6"),
                R.id.colorGray to Color.parseColor("#9E9E9E"),
                R.id.colorBlack to Color.BLACK
            )

            colors.forEach { (viewId, color) ->
                contentView.findViewById<ImageView>(viewId).setOnClickListener {
                    // A tapped swatch is stored, sent to the canvas, and used to tint the toolbar
                    // colour icon. Both the dismiss listener and the explicit call then select
                    // PEN.
                    currentColor = color
                    binding.paintCanvas.setPaintColor(color)
                    colorPopupWindow?.dismiss()
                    binding.ivColor.setColorFilter(color)
                    updateToolSelection(ToolType.PEN)
                }
            }
        }

        // 计算弹出位置
        colorPopupWindow?.showAsDropDown(anchorView, -anchorView.width / 4, (-anchorView.height - anchorView.height * 0.65).roundToInt(), Gravity.CENTER)
        // For an anchor 100 px wide and 80 px high, the popup is shown at x -25 and y -80 - 52 =
        // -132. Its dismiss listener returns to PEN the same way the layer popup does.
        colorPopupWindow?.setOnDismissListener {
            updateToolSelection(ToolType.PEN)
        }
    }

    /**
     * Registered as a property initializer so that registration happens during construction,
     * before the activity is started, as registerForActivityResult requires. A refused permission
     * ends with a toast and nothing is saved.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            saveDrawing()
        } else {
            toast("需要存储权限才能保存图片")
        }
    }

    private fun checkAndRequestPermission() {
        // From Android 10 the MediaStore insert in saveImageToGallery needs no storage permission.
        // Older versions write directly to the public Pictures directory and must hold
        // WRITE_EXTERNAL_STORAGE first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ 使用新的分区存储API，不需要请求WRITE_EXTERNAL_STORAGE权限
            saveDrawing()
        } else {
            // Android 9及以下需要检查WRITE_EXTERNAL_STORAGE权限
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    saveDrawing()
                }
                else -> {
                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
        }
    }

    private fun saveDrawing() {
        // Only the bitmap returned by getCurrentLayerBitmap is saved; the background image set in
        // initView is not passed here. A null result produces a toast instead.
        val currentBitmap = binding.paintCanvas.getCurrentLayerBitmap()
        if (currentBitmap != null) {
            saveImageToGallery(currentBitmap)
        } else {
            toast("当前图层为空，无法保存")
        }
    }

    private fun saveImageToGallery(bitmap: Bitmap) {
        try {
            // The layer number in the name is one-based, so index 0 produces a name like
            // Paint_Layer1_<millis>.png. The millisecond timestamp keeps repeated saves from
            // reusing a name.
            val filename = "Paint_Layer${currentLayerIndex + 1}_${System.currentTimeMillis()}.png"
            var outputStream: OutputStream? = null
            var file: File? = null

            try {
                // On Android 10 and above a MediaStore row is inserted under Pictures and its
                // stream is opened. If insert returns null, the stream stays null, so use below is
                // skipped and neither toast nor tool reset happens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
                    }

                    val imageUri = contentResolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    outputStream = imageUri?.let { contentResolver.openOutputStream(it) }
                } else {
                    val imagesDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_PICTURES
                    )
                    file = File(imagesDir, filename)
                    outputStream = FileOutputStream(file)
                }

                outputStream?.use {
                    // The quality argument has no effect for PNG, which is lossless. The success
                    // toast and the reset to PEN run only when a stream was actually opened.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    toast("已保存到相册")
                    // 重置工具状态
                    updateToolSelection(ToolType.PEN)
                }
                // 通知媒体库更新 (below Android 10, once the file is written)
                file?.let {
                    // Only the pre-Android 10 path sets file, so only that path broadcasts a scan
                    // to make the new file visible in the gallery.
                    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
                    intent.data = Uri.fromFile(it)
                    sendBroadcast(intent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                toast("保存失败，请稍后重试")
            } finally {
                // use already closes the stream on its normal path; this extra close is wrapped so
                // that a failure while closing cannot escape the method.
                try {
                    outputStream?.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } finally {
            // 回收bitmap资源
            bitmap.recycle()
        }
    }

    /**
     * A new dialog is built on every tap. Its width is 80% of the screen, for example 864 px on a
     * 1080 px display.
     */
    private fun showCustomRatioDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_custom_ratio)

        // 设置对话框宽度为屏幕宽度的80%
        dialog.window?.apply {
            val params = attributes
            params.width = (resources.displayMetrics.widthPixels * 0.8).toInt()
            attributes = params
        }

        // 获取视图引用
        val etWidth = dialog.findViewById<EditText>(R.id.etWidth)
        val etHeight = dialog.findViewById<EditText>(R.id.etHeight)
        val tvCancel = dialog.findViewById<TextView>(R.id.tvCancel)
        val tvConfirm = dialog.findViewById<TextView>(R.id.tvConfirm)

        // 取消按钮点击事件
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }

        // 确认按钮点击事件
        tvConfirm.setOnClickListener {
            val width = etWidth.text.toString()
            val height = etHeight.text.toString()

            // Empty fields are rejected first. toFloat can still throw NumberFormatException on
            // text such as "1.2.3", and that is caught below.
            if (width.isNotEmpty() && height.isNotEmpty()) {
                try {
                    val widthValue = width.toFloat()
                    val heightValue = height.toFloat()

                    if (widthValue <= 0 || heightValue <= 0) {
                        toast("宽高比例必须大于0")
                        return@setOnClickListener
                    }

                    // 高宽比不能达到1.3
                    val ratio = heightValue / widthValue
                    // Only height-to-width ratios below 1.3 are accepted. A 4:5 entry gives 1.25
                    // and passes, while 3:4 gives about 1.33 and is rejected.
                    if (ratio >= 1.3) {
                        toast("比例不正确，请重新输入")
                        return@setOnClickListener
                    }

                    // 更新自定义比例显示
                    val ratioText = "${width}:${height}"
                    // The label shows the text exactly as typed, so "16.0" stays "16.0" and is not
                    // reformatted from the parsed value.
                    binding.ratioCustom.text = "自定义(${ratioText})"

                    // 更新选中状态
                    updateRatioSelection(binding.ratioCustom)

                    // 调整画布比例
                    adjustCustomImageRatio(widthValue, heightValue)

                    dialog.dismiss()
                } catch (e: NumberFormatException) {
                    toast("请输入有效的数字")
                }
            } else {
                toast("请输入宽高比例")
            }
        }

        dialog.show()
    }

    /**
     * Computes the same usable width as adjustImageRatio, then scales it by height over width. For
     * example, screenWidth 1000 with 2:1 gives 500. Width is already known to be positive, so the
     * division is safe.
     */
    private fun adjustCustomImageRatio(width: Float, height: Float) {
        // 获取去掉左右边距后的宽度
        val screenWidth = resources.displayMetrics.widthPixels - resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin) * 2

        // 计算实际高度
        val actualHeight = (screenWidth * height / width).toInt()

        // 更新CardView的尺寸
        binding.cardPreview.updateLayoutParams {
            this.height = actualHeight
        }

        // 调整画布大小
        binding.paintCanvas.adjustCanvasSize(screenWidth, actualHeight)
    }

    enum class ToolType {
        PEN, ERASER, LAYER, UNDO, REDO, COLOR, SAVE
    }

    companion object {
        private const val EXTRA_TITLE = "extra_title"
        private const val EXTRA_IMAGE_URL = "extra_image_url"

        /**
         * Both extras are read back in initView. A missing title leaves the title view empty, and
         * a missing URL skips image loading.
         */
        fun start(context: Context, title: String, imageUrl: String) {
            val intent = Intent(context, PaintDetailActivity::class.java).apply {
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_IMAGE_URL, imageUrl)
            }
            context.startActivity(intent)
        }
    }
}
