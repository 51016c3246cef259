/*
 * Drives WallpaperDetailActivity from MainActivity's list and from WallpaperDetailActivity.start,
 * with image URLs pointing at a MockWebServer. detail() builds each screen from the intent the
 * previous screen started and idles the main looper so work posted at start runs. download()
 * installs a dispatcher, opens the detail and taps btnDownload. awaitToast then alternates between
 * idling the main looper and sleeping, because Glide loads on background threads and posts its
 * result back. tearDown resets the shared SerialConfig.adFlag, stops the server and tears down
 * Glide so no state reaches the next test.
 */
package com.renbera.bkdm.homepage

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Looper
import android.provider.MediaStore
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.renbera.bkdm.MainActivity
import com.renbera.bkdm.R
import com.renbera.bkdm.SerialConfig
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

/**
 * A tapped wallpaper opens its detail (title, 收藏 toggle, back, recommendations).
 * 下载 saves the image as Wallpaper_<millis>.jpg in Pictures, or toasts the failed load.
 */
@RunWith(RobolectricTestRunner::class)
class WallpaperDetailActivityTest {

    private val server = MockWebServer()

    @After
    fun tearDown() {
        // adFlag is global state that one test sets to 1; resetting it keeps later tests at 0.
        SerialConfig.adFlag = 0
        server.shutdown()
        // Glide.tearDown drops the Glide singleton so the next test builds a fresh one for its own
        // application.
        Glide.tearDown()
    }

    /**
     * Callers pass the intent taken from shadowOf(...).nextStartedActivity, so the screen opens
     * with exactly the extras the app put there.
     */
    private fun detail(intent: Intent) =
        Robolectric.buildActivity(WallpaperDetailActivity::class.java, intent).setup().get()
            .also { shadowOf(Looper.getMainLooper()).idle() }

    private fun RecyclerView.clickRow(position: Int) =
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    @Test
    fun opensDetailFromListAndHandlesItsButtons() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling lets the list lay out its rows; without it findViewHolderForAdapterPosition(0)
        // returns null.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<RecyclerView>(R.id.rvWallpapers).clickRow(0)
        val activity = detail(shadowOf(main).nextStartedActivity)
        val b = activity.binding
        assertEquals("夕阳之下", b.tvTitle.text.toString())

        // The collect button toggles: the first tap switches the label and toasts success, the
        // second restores the label and toasts the cancel message.
        b.btnCollect.performClick()
        assertEquals("已收藏", b.btnCollect.text.toString())
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        b.btnCollect.performClick()
        assertEquals("收藏", b.btnCollect.text.toString())
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast())

        assertEquals(4, b.rvRecommend.adapter!!.itemCount)
        // Tapping a recommendation finishes this detail and starts a new one for the tapped item,
        // whose title is checked on the next screen.
        b.rvRecommend.clickRow(1)
        assertTrue(activity.isFinishing)
        val next = detail(shadowOf(activity).nextStartedActivity)
        assertEquals("深海城堡", next.binding.tvTitle.text.toString())

        assertFalse(next.isFinishing)
        next.binding.ivBack.performClick()
        assertTrue(next.isFinishing)
    }

    /** Serves [response] for every request, opens the detail for [path] as the app does, taps 下载. */
    private fun download(path: String, response: () -> MockResponse): WallpaperDetailActivity {
        // A dispatcher answers every request with the same response, so a repeated or extra
        // request by Glide still gets the image or the 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = response()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The URL comes from the server, so the image the detail loads and saves is the one served
        // above.
        WallpaperDetailActivity.start(main, "测试", server.url(path).toString(), "1", "1")
        val activity = detail(shadowOf(main).nextStartedActivity)
        activity.binding.btnDownload.performClick()
        return activity
    }

    /** Runs the main looper while Glide works on its own threads, until a toast shows (~10 s at most). */
    private fun awaitToast(): String? {
        // Each round idles the main looper and then checks; reaching the end returns null, which
        // fails the caller's assertEquals.
        repeat(200) {
            ShadowLooper.idleMainLooper()
            ShadowToast.getTextOfLatestToast()?.let { return it }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun downloadSavesJpegToPicturesEvenWithAdsOn() {
        // A 4×4 red bitmap is encoded as PNG in memory to serve as the downloaded image.
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // With the ad flag on, tapping download must still lead straight to the save.
        SerialConfig.adFlag = 1

        val activity = download("/w.png") { MockResponse().setBody(Buffer().write(png)) }

        assertEquals("壁纸已保存到相册", awaitToast())
        val inserts = shadowOf(activity.contentResolver).insertStatements
        // Exactly one row is inserted, and into external images.
        assertEquals(listOf(MediaStore.Images.Media.EXTERNAL_CONTENT_URI), inserts.map { it.uri })
        val values = inserts[0].contentValues
        // The name is Wallpaper_ plus digits with a .jpg suffix, even though the served bytes were
        // PNG.
        assertTrue(values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).matches(Regex("Wallpaper_\\d+\\.jpg")))
        assertEquals("Pictures", values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH))
    }

    @Test
    fun failedLoadToastsAndSavesNothing() {
        // A 404 makes Glide's load fail, so the failure toast shows and no MediaStore row is
        // inserted.
        val activity = download("/missing.png") { MockResponse().setResponseCode(404) }

        assertEquals("下载失败，请稍后重试", awaitToast())
        assertTrue(shadowOf(activity.contentResolver).insertStatements.isEmpty())
    }
}
