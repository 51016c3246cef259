/*
 * Draws freehand pen and eraser strokes onto one of three transparent bitmap layers stacked over
 * an optional background image, and shows a circular magnifier while erasing. Touch events build a
 * Path: pen mode previews it in onDraw and commits it on lift, while eraser mode clears layer
 * pixels as the finger moves. Each finished stroke is stored with its own Paint, so undo, redo and
 * resizing can replay the list. Layer bitmaps exist only once the view has a size, so most
 * operations do nothing before then. Setting a background image resizes the view to the image's
 * aspect ratio and rebuilds the layers, and listeners report tool resets and changes to undo and
 * redo state.
 */
package com.renbera.bkdm.paint.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import com.renbera.bkdm.paint.PaintDetailActivity.ToolType
import java.util.Stack

class PaintCanvasView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Pen paint template. Each pen stroke gets a copy at touch down, so later color or width
     * changes reach only the stroke in progress and future strokes.
     */
    private lateinit var paint: Paint
    /**
     * Eraser template. CLEAR mode makes the covered layer pixels fully transparent, so the
     * background shows through them. Its width also sets the indicator radius.
     */
    private lateinit var eraserPaint: Paint
    private lateinit var eraserIndicatorPaint: Paint
    private var magnifierPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var magnifierBorderPaint: Paint
    private lateinit var magnifierEraserIndicatorPaint: Paint
    private var backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var currentTool = ToolType.PEN
    /**
     * Stroke being drawn between ACTION_DOWN and ACTION_UP, and null at all other times. onDraw
     * and switchLayer use it to tell whether a stroke is in progress.
     */
    private var currentPath: Path? = null
    private var currentPathPaint: Paint? = null
    /**
     * Previous touch point, used as the control point of the next smoothed curve segment.
     */
    private var lastX = 0f
    private var lastY = 0f
    
    private var drawingBitmap: Bitmap? = null
    private var drawingCanvas: Canvas? = null
    private var backgroundBitmap: Bitmap? = null
    /**
     * Unscaled source image, kept so adjustCanvasSize always rescales from full resolution rather
     * than from an already scaled copy.
     */
    private var originalBackgroundBitmap: Bitmap? = null
    
    /**
     * Image passed to setBackgroundImage before the view had a size. onSizeChanged applies it once
     * width and height are known.
     */
    private var pendingBitmap: Bitmap? = null
    
    private var onToolChangeListener: ((ToolType) -> Unit)? = null
    private var onDrawingStateChangeListener: (() -> Unit)? = null
    
    /**
     * Latest touch position, where onDraw centers the eraser ring.
     */
    private var currentTouchX = 0f
    private var currentTouchY = 0f
    private var showEraserIndicator = false
    
    private var showMagnifier = false
    /**
     * Center of the lens in view coordinates. updateMagnifierPosition keeps it at least half a
     * lens size inside each edge.
     */
    private var magnifierX = 0f
    private var magnifierY = 0f
    private var magnifierBitmap: Bitmap? = null
    private var magnifierCanvas: Canvas? = null
    /**
     * Lens diameter in pixels. The magnifier bitmap is this size square.
     */
    private val magnifierSize = 200f
    private val magnifierScale = 2f
    /**
     * 60 millimetres converted to pixels for the screen's density, so the lens sits the same
     * physical distance from the finger on any screen.
     */
    private val magnifierOffset = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        60f,
        resources.displayMetrics
    )
    private val magnifierMaskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    /**
     * One recorded stroke. The Paint is a private copy, so replaying it reproduces the stroke's
     * original color, width and mode.
     */
    private data class PathWithPaint(
        val path: Path,
        val paint: Paint
    )

    /**
     * paths lists strokes in drawing order, and bitmap holds them rendered. Undo pushes onto
     * undoStack and redo pops from it, so undoStack holds the strokes available to redo.
     */
    private data class Layer(
        val bitmap: Bitmap,
        val canvas: Canvas,
        val paths: MutableList<PathWithPaint> = mutableListOf(),
        var undoStack: Stack<PathWithPaint> = Stack(),
        var redoStack: Stack<PathWithPaint> = Stack()
    )

    /**
     * Filled with three layers by onSizeChanged or adjustCanvasSize. It is empty before the view
     * is sized.
     */
    private lateinit var layers: MutableList<Layer>
    private var currentLayerIndex: Int = 0

    /**
     * Adds nothing while the view has no size, since a bitmap needs positive dimensions.
     */
    private fun createLayer() {
        if (width > 0 && height > 0) {
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            layers.add(Layer(bitmap, canvas))
        }
    }

    init {
        layers = mutableListOf()
        currentTool = ToolType.PEN
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        magnifierPaint.isFilterBitmap = true
        // During construction width and height are still zero, so these calls add no layers.
        // onSizeChanged creates them later.
        repeat(3) { createLayer() }
        paint = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 5f
            isAntiAlias = true
        }
        eraserPaint = Paint().apply {
            color = Color.TRANSPARENT
            style = Paint.Style.STROKE
            strokeJoin = Paint.Join.ROUND
            strokeCap = Paint.Cap.ROUND
            strokeWidth = 30f
            isAntiAlias = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
        eraserIndicatorPaint = Paint().apply {
            color = Color.parseColor("#80FFFFFF")
            style = Paint.Style.STROKE
            strokeWidth = 2f
            isAntiAlias = true
        }
        magnifierBorderPaint = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeWidth = 2f
            isAntiAlias = true
        }
        magnifierPaint = Paint().apply {
            isAntiAlias = true
        }
        magnifierEraserIndicatorPaint = Paint().apply {
            color = Color.parseColor("#80FFFFFF")
            style = Paint.Style.STROKE
            strokeWidth = 2f
            isAntiAlias = true
        }
        backgroundPaint = Paint().apply {
            isAntiAlias = true
        }
    }

    fun setOnToolChangeListener(listener: (ToolType) -> Unit) {
        onToolChangeListener = listener
    }

    fun setOnDrawingStateChangeListener(listener: () -> Unit) {
        onDrawingStateChangeListener = listener
    }

    /**
     * Indices outside 0..2 are ignored. A pen stroke still in progress is committed to the layer
     * being left before the index changes, so it is neither lost nor carried over to the new
     * layer.
     */
    fun switchLayer(index: Int) {
        if (index in 0..2) {
            if (currentPath != null && currentPathPaint != null) {
                if (currentTool == ToolType.PEN) {
                    val currentLayer = getCurrentLayer()
                    currentLayer?.let { layer ->
                        layer.paths.add(PathWithPaint(currentPath!!, currentPathPaint!!))
                        layer.canvas.drawPath(currentPath!!, currentPathPaint!!)
                    }
                }
            }
            
            currentPath = null
            currentPathPaint = null
            currentLayerIndex = index
            // Switching always returns to the pen. The tool listener is told so the UI can match,
            // and the state listener lets it refresh undo and redo for the new layer.
            setCurrentTool(ToolType.PEN)
            onToolChangeListener?.invoke(ToolType.PEN)
            
            onDrawingStateChangeListener?.invoke()
            invalidate()
        }
    }

    /**
     * Returns null while layers is empty, which turns every layer operation into a no-op before
     * sizing.
     */
    private fun getCurrentLayer(): Layer? {
        return layers.getOrNull(currentLayerIndex)
    }

    /**
     * Replaces any previous background, scales the image to the view's width keeping its aspect
     * ratio, then resizes the view and layers to that height. Passing null only removes the
     * background. Example: a 2000 by 3000 image on a 1080-wide view gives scale 0.54 and height
     * 1620, so the canvas becomes 1080 by 1620.
     */
    fun setBackgroundImage(bitmap: Bitmap?) {
        backgroundBitmap?.recycle()
        backgroundBitmap = null
        originalBackgroundBitmap?.recycle()
        originalBackgroundBitmap = null
        pendingBitmap?.recycle()
        pendingBitmap = null
        
        if (bitmap == null) {
            invalidate()
            return
        }

        if (width > 0 && height > 0) {
            originalBackgroundBitmap = bitmap
            val scale = width.toFloat() / bitmap.width.toFloat()
            val scaledHeight = (bitmap.height * scale).toInt()
            // This scaled copy is only temporary. adjustCanvasSize recycles it and builds the
            // final background from originalBackgroundBitmap.
            backgroundBitmap = Bitmap.createScaledBitmap(bitmap, width, scaledHeight, true)
            
            adjustCanvasSize(width, scaledHeight)
            invalidate()
        } else {
            // Applied once the view has been measured
            pendingBitmap = bitmap
        }
    }

    /**
     * Rebuilds drawingBitmap at the current view size and replays the current layer's strokes into
     * it. It needs a nonzero size.
     */
    private fun createDrawingBitmap() {
        drawingBitmap?.recycle()
        drawingBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawingCanvas = Canvas(drawingBitmap!!)
        
        redrawPaths()
    }

    private fun redrawPaths() {
        drawingCanvas?.let { canvas ->
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            getCurrentLayer()?.paths?.forEach { 
                canvas.drawPath(it.path, it.paint)
            }
        }
    }

    /**
     * Recreated on every size change. magnifierCanvas draws into this square bitmap.
     */
    private fun createMagnifierBitmap() {
        magnifierBitmap?.recycle()
        magnifierBitmap = Bitmap.createBitmap(
            magnifierSize.toInt(),
            magnifierSize.toInt(),
            Bitmap.Config.ARGB_8888
        )
        magnifierCanvas = Canvas(magnifierBitmap!!)
    }

    /**
     * Puts the lens one offset to the right of the finger, or to the left when that would push it
     * near the right edge. Its center sits half a lens above the touch, then both coordinates are
     * clamped. Example with width 1080 and an offset of 400 px: a touch at x 700 exceeds 1080 −
     * 200 − 200 = 680, so x becomes 300, while a touch at x 100 gives 500.
     */
    private fun updateMagnifierPosition(touchX: Float, touchY: Float) {
        val x = if (touchX > width - magnifierSize - magnifierOffset/2) {
            touchX - magnifierOffset
        } else {
            touchX + magnifierOffset
        }
        
        val y = touchY - magnifierSize/2
        
        // Clamping to size/2 .. width − size/2 keeps the whole circle on screen. With size 200 and
        // width 1080, the center stays between 100 and 980.
        magnifierX = maxOf(magnifierSize/2, minOf(width - magnifierSize/2, x))
        magnifierY = maxOf(magnifierSize/2, minOf(height - magnifierSize/2, y))
    }

    /**
     * Composites the background, the current layer and any live pen stroke into a view-sized
     * bitmap. It then copies a circular, doubled region around the touch into the lens bitmap.
     */
    private fun updateMagnifierContent(touchX: Float, touchY: Float) {
        magnifierCanvas?.let { canvas ->
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            
            // A full-size temporary bitmap is made and recycled on every call, which means on
            // every eraser move event.
            val contentBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val tempCanvas = Canvas(contentBitmap)
            
            backgroundBitmap?.let {
                tempCanvas.drawBitmap(it, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), backgroundPaint)
            }
            
            getCurrentLayer()?.let { layer ->
                tempCanvas.drawBitmap(layer.bitmap, 0f, 0f, null)
            }
            
            if (currentPath != null && currentPathPaint != null && currentTool == ToolType.PEN) {
                tempCanvas.drawPath(currentPath!!, currentPathPaint!!)
            }

            val maskPath = Path()
            maskPath.addCircle(
                magnifierSize/2,
                magnifierSize/2,
                magnifierSize/2,
                Path.Direction.CW
            )
            // The clip is set before save, so it still holds after restore and also bounds the
            // border drawn below.
            canvas.clipPath(maskPath)

            canvas.save()
            
            // Center the touch point in the magnifier, then zoom around it
            canvas.translate(-touchX + magnifierSize/2, -touchY + magnifierSize/2)
            // The pivot keeps the touch point fixed under the zoom, and the translate moves it to
            // the lens center (100,100 for size 200). A pixel 10 px right of the touch lands at x
            // 120.
            canvas.scale(magnifierScale, magnifierScale, touchX, touchY)
            
            canvas.drawBitmap(contentBitmap, 0f, 0f, null)
            
            // Drawn inside the transformed space, so the ring is enlarged by the same factor as
            // the strokes.
            if (showEraserIndicator && currentTool == ToolType.ERASER) {
                canvas.drawCircle(
                    touchX, 
                    touchY, 
                    eraserPaint.strokeWidth / 2, 
                    magnifierEraserIndicatorPaint
                )
            }
            
            canvas.restore()

            // The radius is one pixel under half the size so the 2-pixel border stays inside the
            // circular clip.
            canvas.drawCircle(
                magnifierSize/2,
                magnifierSize/2,
                magnifierSize/2 - 1,
                magnifierBorderPaint
            )
            
            contentBitmap.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w > 0 && h > 0) {
            // A size change replaces the three layers with blank bitmaps, so whatever was drawn
            // on them is dropped, unless adjustCanvasSize already made them at this size.
            if (layers.firstOrNull()?.bitmap?.let { it.width == w && it.height == h } != true) {
                layers.forEach { it.bitmap.recycle() }
                layers.clear()
                repeat(3) { createLayer() }
            }
            
            // Applies an image that arrived before sizing. This calls adjustCanvasSize, which sets
            // new layout dimensions; the size check above then keeps those layers when the view is
            // resized to match.
            pendingBitmap?.let {
                pendingBitmap = null
                setBackgroundImage(it)
            }
            
            createMagnifierBitmap()
        }
    }

    /**
     * Hides the eraser ring so it does not linger after a tool switch.
     */
    fun setCurrentTool(tool: ToolType) {
        currentTool = tool
        showEraserIndicator = false
        invalidate()
    }

    /**
     * Also recolors the pen stroke in progress, since currentPathPaint is its own copy. Finished
     * strokes keep their color.
     */
    fun setPaintColor(color: Int) {
        paint.color = color
        if (currentTool == ToolType.PEN && currentPathPaint != null) {
            currentPathPaint?.color = color
            invalidate()
        }
    }

    /**
     * In eraser mode the width applies to the eraser; any other tool sets the pen width. Only the
     * eraser case redraws, to resize the indicator ring. A pen stroke in progress keeps its width
     * because its paint is a copy.
     */
    fun setPaintWidth(width: Float) {
        when (currentTool) {
            ToolType.PEN -> {
                paint.strokeWidth = width
            }
            ToolType.ERASER -> {
                eraserPaint.strokeWidth = width
                invalidate()
            }
            else -> {
                paint.strokeWidth = width
            }
        }
    }

    /**
     * Moves the newest stroke of the current layer to undoStack and repaints the layer from the
     * remaining list. The other layers are untouched.
     */
    fun undo() {
        getCurrentLayer()?.let { layer ->
            if (layer.paths.isNotEmpty()) {
                val lastPath = layer.paths.removeAt(layer.paths.size - 1)
                layer.undoStack.push(lastPath)
                redrawLayer(layer)
                onDrawingStateChangeListener?.invoke()
                invalidate()
            }
        }
    }

    /**
     * Restores the most recently undone stroke to the end of the list and repaints.
     */
    fun redo() {
        getCurrentLayer()?.let { layer ->
            if (layer.undoStack.isNotEmpty()) {
                val pathToRedo = layer.undoStack.pop()
                layer.paths.add(pathToRedo)
                redrawLayer(layer)
                onDrawingStateChangeListener?.invoke()
                invalidate()
            }
        }
    }

    /**
     * Clears to transparent and replays every stroke in order. Eraser strokes therefore clear the
     * pen strokes drawn before them, exactly as when first drawn.
     */
    private fun redrawLayer(layer: Layer) {
        layer.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        layer.paths.forEach { pathWithPaint ->
            layer.canvas.drawPath(pathWithPaint.path, pathWithPaint.paint)
        }
    }

    /**
     * Empties the current layer's stroke list and pixels. The cleared strokes are not pushed to
     * undoStack, but strokes undone earlier stay there, so redo can bring them back onto the blank
     * layer.
     */
    fun clear() {
        getCurrentLayer()?.let { layer ->
            layer.paths.clear()
            layer.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            onDrawingStateChangeListener?.invoke()
            invalidate()
        }
    }

    /**
     * Returns the centered region of bitmap that has the target aspect ratio. It cuts the sides
     * when the source is wider and the top and bottom otherwise. Example: a 1080 by 2400 source
     * for 1080 by 1920 gives ratios 0.45 and 0.5625, so a height of 1920 is kept from y 240,
     * giving Rect(0, 240, 1080, 2160).
     */
    private fun calculateCropRect(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Rect {
        val sourceWidth = bitmap.width.toFloat()
        val sourceHeight = bitmap.height.toFloat()
        val sourceRatio = sourceWidth / sourceHeight
        val targetRatio = targetWidth.toFloat() / targetHeight.toFloat()

        return if (sourceRatio > targetRatio) {
            val newWidth = (sourceHeight * targetRatio).toInt()
            val x = (sourceWidth - newWidth).toInt() / 2
            Rect(x, 0, x + newWidth, sourceHeight.toInt())
        } else {
            val newHeight = (sourceWidth / targetRatio).toInt()
            val y = (sourceHeight - newHeight).toInt() / 2
            Rect(0, y, sourceWidth.toInt(), y + newHeight)
        }
    }

    /**
     * Ignores nonpositive sizes. Rebuilds the background from the original image at the new width,
     * cropped to the new aspect ratio, then replaces all three layers with blank bitmaps of the
     * new size. Only the current layer's strokes come back, scaled by the change from the present
     * view size. The other two layers and every undo history start empty.
     */
    fun adjustCanvasSize(newWidth: Int, newHeight: Int) {
        if (newWidth <= 0 || newHeight <= 0) return
        
        // Copied before the layers are replaced, since the list lives in the Layer being
        // discarded.
        val currentPaths = getCurrentLayer()?.paths?.toList() ?: emptyList()
        
        originalBackgroundBitmap?.let { originalBitmap ->
            val baseScale = newWidth.toFloat() / originalBitmap.width.toFloat()
            val baseHeight = (originalBitmap.height * baseScale).toInt()
            val baseScaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, baseHeight, true)
            
            // When called from setBackgroundImage, baseHeight already matches newHeight, so the
            // crop keeps the whole scaled image.
            val cropRect = calculateCropRect(baseScaledBitmap, newWidth, newHeight)
            val finalBitmap = Bitmap.createBitmap(baseScaledBitmap, cropRect.left, cropRect.top, 
                cropRect.width(), cropRect.height(), null, true)
            
            backgroundBitmap?.recycle()
            backgroundBitmap = finalBitmap
            
            // The crop can hand back its source object when nothing is cut. The scaled copy is
            // therefore recycled only if it differs from the bitmap now kept.
            if (baseScaledBitmap != finalBitmap) {
                baseScaledBitmap.recycle()
            }
        }
        
        layers.forEach { it.bitmap.recycle() }
        layers.clear()
        
        repeat(3) {
            val bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            layers.add(Layer(bitmap, canvas))
        }
        
        // Relative to width and height before the new layout size applies. Example: going from
        // 1080 by 1920 to 1080 by 1620 gives scaleX 1 and scaleY 0.84375.
        val scaleX = newWidth.toFloat() / width
        val scaleY = newHeight.toFloat() / height
        
        // Only the current layer's paths are carried over, rescaled to the new size
        getCurrentLayer()?.let { layer ->
            currentPaths.forEach { oldPathWithPaint ->
                val newPath = Path()
                val matrix = Matrix().apply {
                    setScale(scaleX, scaleY)
                }
                oldPathWithPaint.path.transform(matrix, newPath)
                val newPaint = Paint(oldPathWithPaint.paint).apply {
                    // A paint has one width, so strokes take the mean of the two factors. With the
                    // numbers above, a width 10 stroke becomes about 9.2.
                    strokeWidth = oldPathWithPaint.paint.strokeWidth * ((scaleX + scaleY) / 2)
                }
                layer.paths.add(PathWithPaint(newPath, newPaint))
                layer.canvas.drawPath(newPath, newPaint)
            }
        }
        
        // Asks the parent to lay the view out at the new size. onSizeChanged then keeps these
        // layers because they already match.
        layoutParams = layoutParams.apply {
            this.width = newWidth
            this.height = newHeight
        }
        invalidate()
    }

    /**
     * Paints back to front: the background stretched to the view bounds, the current layer only,
     * the pen stroke in progress, the eraser ring, then the lens. Eraser strokes are not previewed
     * here because they are already cleared on the layer.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        
        backgroundBitmap?.let {
            canvas.drawBitmap(it, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), backgroundPaint)
        }
        
        getCurrentLayer()?.let { layer ->
            canvas.drawBitmap(layer.bitmap, 0f, 0f, null)
        }
        
        if (currentPath != null && currentPathPaint != null && currentTool == ToolType.PEN) {
            canvas.drawPath(currentPath!!, currentPathPaint!!)
        }

        if (showEraserIndicator && currentTool == ToolType.ERASER) {
            val radius = eraserPaint.strokeWidth / 2
            canvas.drawCircle(currentTouchX, currentTouchY, radius, eraserIndicatorPaint)
        }
        
        // The circular clip lies between save and restore so the border drawn afterwards is not
        // clipped.
        if (showMagnifier && magnifierBitmap != null) {
            canvas.save()
            
            val maskPath = Path()
            maskPath.addCircle(
                magnifierX,
                magnifierY,
                magnifierSize / 2,
                Path.Direction.CW
            )
            canvas.clipPath(maskPath)
            
            val magnifierLeft = magnifierX - magnifierSize / 2
            val magnifierTop = magnifierY - magnifierSize / 2
            canvas.drawBitmap(magnifierBitmap!!, magnifierLeft, magnifierTop, magnifierPaint)
            
            canvas.restore()
            
            canvas.drawCircle(magnifierX, magnifierY, magnifierSize / 2, magnifierBorderPaint)
        }
    }

    /**
     * Only pen and eraser consume touches, and returning true keeps the move and up events of the
     * gesture coming. Other tools fall through to the default View handling.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (currentTool) {
            ToolType.PEN, ToolType.ERASER -> {
                currentTouchX = event.x
                currentTouchY = event.y
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        currentPath = Path().apply {
                            moveTo(event.x, event.y)
                        }
                        // Each stroke gets its own paint copy, so finished strokes are unaffected
                        // by later paint changes.
                        currentPathPaint = when (currentTool) {
                            ToolType.PEN -> Paint(paint)
                            ToolType.ERASER -> Paint(eraserPaint)
                            else -> Paint(paint)
                        }
                        lastX = event.x
                        lastY = event.y
                        // The eraser takes effect at once: a tap clears a dot before any move, and
                        // the lens appears.
                        if (currentTool == ToolType.ERASER) {
                            getCurrentLayer()?.let { layer ->
                                layer.canvas.drawPoint(event.x, event.y, eraserPaint)
                            }
                            showEraserIndicator = true
                            showMagnifier = true
                            updateMagnifierPosition(event.x, event.y)
                            updateMagnifierContent(event.x, event.y)
                        }
                        invalidate()
                    }
                    // Smooths the stroke: each segment curves through the previous point and ends
                    // halfway to the new one. Example: last (100,100) and touch (110,120) give
                    // quadTo(100,100,105,110).
                    MotionEvent.ACTION_MOVE -> {
                        currentPath?.let { path ->
                            val endX = (lastX + event.x) / 2
                            val endY = (lastY + event.y) / 2
                            path.quadTo(lastX, lastY, endX, endY)
                            
                            // Eraser strokes are applied to the layer right away, as they grow
                            if (currentTool == ToolType.ERASER) {
                                // The whole stroke is kept and enters paths on ACTION_UP, so
                                // redrawLayer after undo or redo erases it again.
                                getCurrentLayer()?.let { layer ->
                                    layer.canvas.drawPath(path, eraserPaint)
                                }

                                updateMagnifierContent(event.x, event.y)
                                updateMagnifierPosition(event.x, event.y)
                            }
                        }
                        lastX = event.x
                        lastY = event.y
                        invalidate()
                    }
                    // Cancel is handled like a lift, so an interrupted stroke is still kept. Pen
                    // strokes reach the layer bitmap only here; for the eraser, this repeats a
                    // clear already applied during the moves.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        currentPath?.let { path ->
                            if (currentPathPaint != null) {
                                getCurrentLayer()?.let { layer ->
                                    layer.paths.add(PathWithPaint(path, currentPathPaint!!))
                                    layer.canvas.drawPath(path, currentPathPaint!!)
                                    // A new pen or eraser stroke discards the redo history.
                                    layer.undoStack.clear()
                                    onDrawingStateChangeListener?.invoke()
                                }
                            }
                        }
                        // Reset on every lift or cancel, even when no layer existed to receive the
                        // stroke.
                        currentPath = null
                        currentPathPaint = null
                        showEraserIndicator = false
                        showMagnifier = false
                        invalidate()
                    }
                }
                return true
            }
            else -> {}
        }
        return super.onTouchEvent(event)
    }

    /**
     * Frees the layer, background and lens bitmaps and empties the layer list.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        layers.forEach { it.bitmap.recycle() }
        layers.clear()
        
        backgroundBitmap?.recycle()
        backgroundBitmap = null
        originalBackgroundBitmap?.recycle()
        originalBackgroundBitmap = null
        
        magnifierBitmap?.recycle()
        magnifierBitmap = null
        magnifierCanvas = null
    }

    /**
     * Undo is possible while the current layer has strokes, and redo while undoStack holds undone
     * strokes.
     */
    fun canUndo(): Boolean = getCurrentLayer()?.paths?.isNotEmpty() == true
    fun canRedo(): Boolean = getCurrentLayer()?.undoStack?.isNotEmpty() == true

    /**
     * Flattens the background and all three layers, lowest index first, into a new bitmap at view
     * size. It returns null before sizing. The live stroke and the view's alpha are not included.
     */
    fun getBitmap(): Bitmap? {
        if (width <= 0 || height <= 0) return null
        
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        
        backgroundBitmap?.let { bg ->
            canvas.drawBitmap(bg, null, RectF(0f, 0f, width.toFloat(), height.toFloat()), backgroundPaint)
        }
        
        layers.forEach { layer ->
            canvas.drawBitmap(layer.bitmap, 0f, 0f, null)
        }
        
        return resultBitmap
    }

    /**
     * Like getBitmap, but includes only the current layer and any pen stroke in progress. Each is
     * drawn with the view's alpha, so alpha 0.5 gives a paint alpha of 127.
     */
    fun getCurrentLayerBitmap(): Bitmap? {
        if (width <= 0 || height <= 0) return null
        
        val resultBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resultBitmap)
        
        backgroundBitmap?.let { bg ->
            val bgPaint = Paint(backgroundPaint).apply {
                alpha = (this@PaintCanvasView.alpha * 255).toInt()
            }
            canvas.drawBitmap(
                bg, 
                null, 
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                bgPaint
            )
        }
        
        getCurrentLayer()?.let { layer ->
            val layerPaint = Paint().apply {
                alpha = (this@PaintCanvasView.alpha * 255).toInt()
            }
            canvas.drawBitmap(layer.bitmap, 0f, 0f, layerPaint)
        }
        
        if (currentPath != null && currentPathPaint != null && currentTool == ToolType.PEN) {
            val pathPaint = Paint(currentPathPaint!!).apply {
                alpha = (this@PaintCanvasView.alpha * 255).toInt()
            }
            canvas.drawPath(currentPath!!, pathPaint)
        }
        
        return resultBitmap
    }
}
