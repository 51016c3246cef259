/*
 * Opens PaintDetailActivity through its start() from a bare host Activity, with the theme image
 * served, or refused, by a MockWebServer. Strokes on the canvas are synthetic touch events. Native
 * graphics mode gives bitmaps real pixels, so tests read colours straight from the current layer
 * bitmap and from tool icons drawn into a bitmap. Glide answers on its own threads, so waitFor
 * alternates real sleeps with advancing the main looper until the image or the failure toast
 * arrives; only then does a test draw. Each test first sets opacity to 100, which the first test
 * shows as "100%" with a canvas alpha of 1.
 */
package com.renbera.bkdm.paint

import android.app.Activity
import android.content.ContentUris
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.renbera.bkdm.R
import com.renbera.bkdm.SerialConfig
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Drawing with undo/redo, colours, eraser, layers and opacity on the background
 * image; the canvas ratios and the custom ratio dialog; saving the current layer to the gallery.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaintDetailActivityTest {

    /**
     * Started in setUp before open() enqueues a response, and shut down after each test.
     */
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
    }

    @After
    fun tearDown() {
        server.shutdown()
        // The first test turns the ad flag on; resetting it keeps the other tests at 0.
        SerialConfig.adFlag = 0
    }

    /** Opens the screen as PaintFragment does; the image is served here, or refused with a 404. */
    private fun open(image: Bitmap? = null): PaintDetailActivity {
        // Queues exactly one response per open: the PNG of the given bitmap, or a 404 when it is
        // null, which leads to the failed-image toast.
        server.enqueue(
            if (image == null) MockResponse().setResponseCode(404)
            else MockResponse().setBody(Buffer().write(ByteArrayOutputStream().also {
                image.compress(Bitmap.CompressFormat.PNG, 100, it)
            }.toByteArray()))
        )
        // A plain Activity is enough to call start() and capture the intent it launches.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        PaintDetailActivity.start(host, "星空漫游", server.url("/theme.png").toString())
        val intent = shadowOf(host).nextStartedActivity
        val activity =
            Robolectric.buildActivity(PaintDetailActivity::class.java, intent).setup().get()
        // takeRequest waits up to 10 s for the screen's request and checks that it asked for the
        // served path.
        assertEquals("/theme.png", server.takeRequest(10, TimeUnit.SECONDS)!!.path)
        assertEquals("星空漫游", activity.binding.tvTitle.text.toString())
        return activity
    }

    /** Runs the main looper until [done] holds, while Glide answers from its own threads. */
    private fun waitFor(done: () -> Boolean) {
        // A 10 s deadline; assertTrue fails the test once it passes instead of looping forever.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue(System.currentTimeMillis() < end)
            Thread.sleep(20)
            // idleFor moves the paused looper's clock on by 20 ms, running any posted or delayed
            // work now due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        // An extra 100 ms after the condition holds lets follow-up work posted by the load settle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    private fun waitForFailedImage() =
        waitFor { ShadowToast.getTextOfLatestToast() == "加载图片失败，请重试" }

    private fun stroke(activity: PaintDetailActivity, y: Float) {
        // Each stroke presses at x 20, moves to 60 and 100 and lifts at 100, all on one y, so it
        // crosses x 50, where pixel() samples.
        listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 60f,
            MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f).forEach { (action, x) ->
            val event = MotionEvent.obtain(0, 0, action, x, y, 0)
            activity.binding.paintCanvas.dispatchTouchEvent(event)
            event.recycle()
        }
    }

    /**
     * Samples x 50 on the given row of the current layer only, not the composite of all layers.
     */
    private fun pixel(activity: PaintDetailActivity, y: Int) =
        activity.binding.paintCanvas.getCurrentLayerBitmap()!!.getPixel(50, y)

    /** The colour that a tool icon draws at its centre, tinted for its state. */
    private fun iconColour(icon: ImageView): Int {
        // The icon is drawn at its laid-out size, and its centre pixel carries the state tint.
        val bitmap = Bitmap.createBitmap(icon.width, icon.height, Bitmap.Config.ARGB_8888)
        icon.draw(Canvas(bitmap))
        return bitmap.getPixel(icon.width / 2, icon.height / 2)
    }

    /**
     * The app's colour and layer choices appear in a PopupWindow; this returns the most recently
     * shown one.
     */
    private fun popup(): PopupWindow =
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    private fun assertUndoRedo(activity: PaintDetailActivity, undo: Boolean, redo: Boolean) {
        with(activity.binding) {
            assertEquals(undo, ivUndo.isEnabled)
            // A disabled undo or redo button is dimmed to alpha 0.5, and an enabled one is at 1.
            assertEquals(if (undo) 1f else 0.5f, ivUndo.alpha)
            assertEquals(redo, ivRedo.isEnabled)
            assertEquals(if (redo) 1f else 0.5f, ivRedo.alpha)
        }
    }

    @Test
    fun drawsOnTheImageWithUndoRedoColoursEraserAndOpacity() {
        SerialConfig.adFlag = 1
        // An 8×8 blue image; waiting until pixel (50, 20) reads blue shows it now covers the
        // current layer.
        val image = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        image.eraseColor(Color.BLUE)
        val activity = open(image)
        val b = activity.binding
        b.seekBarOpacity.progress = 100
        assertEquals("100%", b.tvOpacity.text.toString())
        assertEquals(1f, b.paintCanvas.alpha)
        waitFor { b.paintCanvas.getCurrentLayerBitmap()?.getPixel(50, 20) == Color.BLUE }
        // With no strokes yet, both undo and redo are off.
        assertUndoRedo(activity, undo = false, redo = false)

        stroke(activity, 20f)
        assertUndoRedo(activity, undo = true, redo = false)
        // The default pen draws black.
        assertEquals(Color.BLACK, pixel(activity, 20))
        b.llUndo.performClick()
        assertUndoRedo(activity, undo = false, redo = true)
        // Undo brings back the blue image under the stroke, not transparency.
        assertEquals(Color.BLUE, pixel(activity, 20))
        b.llRedo.performClick()
        assertUndoRedo(activity, undo = true, redo = false)
        assertEquals(Color.BLACK, pixel(activity, 20))

        b.llColor.performClick()
        // Chooses red from the colour popup opened by the previous click.
        popup().contentView.findViewById<View>(R.id.colorRed).performClick()
        stroke(activity, 60f)
        assertEquals(Color.RED, pixel(activity, 60))
        // Changing colour leaves the earlier black stroke at y 20 untouched.
        assertEquals(Color.BLACK, pixel(activity, 20))

        b.llEraser.performClick()
        assertTrue(b.ivEraser.isSelected)
        assertFalse(b.ivPen.isSelected)
        // The selected tool icon is tinted colorPrimary and the other #6B7280.
        assertEquals(activity.getColor(R.color.colorPrimary), iconColour(b.ivEraser))
        assertEquals(Color.parseColor("#6B7280"), iconColour(b.ivPen))
        stroke(activity, 60f)
        // Erasing the red stroke uncovers the blue image rather than clearing to transparent.
        assertEquals(Color.BLUE, pixel(activity, 60))
        // Undoing a later pen stroke keeps the erasing.
        b.llPen.performClick()
        stroke(activity, 100f)
        // Undo removes only the pen stroke at y 100, so the erased row at 60 stays blue.
        b.llUndo.performClick()
        assertEquals(Color.BLUE, pixel(activity, 60))
    }

    @Test
    fun eachLayerKeepsItsOwnStrokesAndUndo() {
        // With no image, the 404 leaves the layers blank, so strokes land on transparent pixels.
        val activity = open()
        waitForFailedImage()
        val b = activity.binding
        b.seekBarOpacity.progress = 100
        stroke(activity, 20f)
        assertUndoRedo(activity, undo = true, redo = false)

        b.llLayer.performClick()
        // Switching to layer 2 shows its own empty bitmap and history: no undo, and transparent
        // where layer 1 is black.
        popup().contentView.findViewById<TextView>(R.id.tvLayer2).performClick()
        assertUndoRedo(activity, undo = false, redo = false)
        assertEquals(Color.TRANSPARENT, pixel(activity, 20))

        b.llLayer.performClick()
        popup().contentView.findViewById<TextView>(R.id.tvLayer1).performClick()
        // Back on layer 1, its stroke and undo history return.
        assertUndoRedo(activity, undo = true, redo = false)
        assertEquals(Color.BLACK, pixel(activity, 20))
    }

    /**
     * Expected preview width is the display width minus the horizontal margin on each side.
     */
    private fun screenWidth(activity: Activity) = activity.resources.displayMetrics.widthPixels -
        2 * activity.resources.getDimensionPixelSize(R.dimen.activity_horizontal_margin)

    @Test
    fun ratiosResizeThePreview() {
        val activity = open()
        waitForFailedImage()
        val b = activity.binding
        val width = screenWidth(activity)
        fun height() = b.cardPreview.layoutParams.height
        // The default ratio is 16:9, so height = width × 9 / 16, truncated; a width of 300 would
        // give 168.75, so 168.
        assertEquals((width * 9f / 16f).toInt(), height())
        b.seekBarOpacity.progress = 100
        stroke(activity, 30f)
        b.ratio43.performClick()
        assertEquals((width * 3f / 4f).toInt(), height())
        assertEquals(height(), b.paintCanvas.layoutParams.height)
        // The stroke is kept, stretched with the canvas: y 30 becomes 40.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(height(), b.paintCanvas.height)
        // Going from 9:16 to 3:4 scales the height by (3/4) ÷ (9/16) = 4/3, which moves row 30 to
        // 40.
        assertEquals(Color.BLACK, pixel(activity, 40))
        b.ratio11.performClick()
        // At 1:1 the height equals the width.
        assertEquals(width, height())

        b.ratioCustom.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etWidth).setText("16")
        dialog.findViewById<EditText>(R.id.etHeight).setText("10")
        // Confirming 16:10 relabels the button with the ratio, sets height = width × 10 / 16 and
        // closes the dialog.
        dialog.findViewById<TextView>(R.id.tvConfirm).performClick()
        assertEquals("自定义(16:10)", b.ratioCustom.text.toString())
        assertEquals((width * 10f / 16f).toInt(), height())
        assertFalse(dialog.isShowing)
    }

    @Test
    fun customRatioDialogRefusesBadInput() {
        val activity = open()
        waitForFailedImage()
        activity.binding.ratioCustom.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val before = activity.binding.cardPreview.layoutParams.height
        // Each case is a width and height input paired with the toast expected: empty,
        // non-numeric, zero, and finally the pair 3 and 4, which is also rejected.
        listOf(
            "" to "9" to "请输入宽高比例",
            "abc" to "9" to "请输入有效的数字",
            "0" to "9" to "宽高比例必须大于0",
            "3" to "4" to "比例不正确，请重新输入"
        ).forEach { (input, message) ->
            dialog.findViewById<EditText>(R.id.etWidth).setText(input.first)
            dialog.findViewById<EditText>(R.id.etHeight).setText(input.second)
            dialog.findViewById<TextView>(R.id.tvConfirm).performClick()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
        }
        // After every rejected input the dialog stays open, and the label and preview height stay
        // as they were.
        assertTrue(dialog.isShowing)
        assertEquals("自定义", activity.binding.ratioCustom.text.toString())
        assertEquals(before, activity.binding.cardPreview.layoutParams.height)
    }

    @Test
    fun savesTheCurrentLayerAsPngToPictures() {
        val activity = open()
        waitForFailedImage()
        activity.binding.seekBarOpacity.progress = 100
        stroke(activity, 20f)
        val resolver = shadowOf(activity.contentResolver)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        activity.binding.llSave.performClick()
        // Idling runs the save work posted to the main looper, so the toast and the insert exist
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
        // single() demands that exactly one row was inserted.
        val insert = resolver.insertStatements.single()
        assertEquals(images, insert.uri)
        val values = insert.contentValues
        val name = values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)
        // The name is Paint_Layer1_ plus digits with .png, naming the layer that was current.
        assertTrue(name, Regex("Paint_Layer1_\\d+\\.png").matches(name))
        assertEquals("image/png", values.getAsString(MediaStore.MediaColumns.MIME_TYPE))
        assertEquals("Pictures", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
        // The bytes written for the row with id 1 under the images URI are read back and decoded.
        val saved = activity.contentResolver.openInputStream(ContentUris.withAppendedId(images, 1)).use(BitmapFactory::decodeStream)
        // The saved bitmap is as wide as the canvas and holds the black stroke at (50, 20).
        assertEquals(activity.binding.paintCanvas.width, saved.width)
        assertEquals(Color.BLACK, saved.getPixel(50, 20))
    }
}
