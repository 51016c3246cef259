/*
 * Sends real okhttp Responses from a MockWebServer into the app's converters through onConvert, so
 * status and body reach them as on a live call. Item is the target for a "data" field, and
 * Envelope mirrors a whole body. The data converter returns the data field, while whole returns
 * the whole body. Tests cover result code 200 clearing SerialConfig.tokenExpired, the handling of
 * codes 401, 500 and 300, raw String and JSON array targets, HTTP 404 and 503, and GsonConverter.
 */
package com.renbera.bkdm.net.converter

import com.drake.net.convert.NetConverter
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.google.gson.reflect.TypeToken
import com.renbera.bkdm.R
import com.renbera.bkdm.SerialConfig
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import java.lang.reflect.Type

/** WholeEntityGsonConverter and GsonConverter turn real okhttp responses into the asked type. */
@RunWith(RobolectricTestRunner::class)
class ConverterTest {

    /**
     * Data classes, so assertEquals compares parsed results field by field.
     */
    data class Item(val name: String)
    data class Envelope(val code: String, val msg: String?, val data: Item?)

    private val server = MockWebServer()
    private val client = OkHttpClient()
    private val data = WholeEntityGsonConverter()
    private val whole = WholeEntityGsonConverter(isReturnWholeEntity = true)

    @After
    fun tearDown() = server.shutdown()

    /**
     * Each call enqueues one response and runs one synchronous request, so responses are consumed
     * in the order they were queued.
     */
    private fun respond(body: String, status: Int = 200): Response {
        server.enqueue(MockResponse().setResponseCode(status).setBody(body))
        return client.newCall(Request.Builder().url(server.url("/")).build()).execute()
    }

    /**
     * Defined on NetConverter so both converters share it; the target type defaults to Item and
     * the HTTP status to 200.
     */
    private fun <R> NetConverter.convert(body: String, type: Type = Item::class.java, status: Int = 200): R? =
        onConvert<R>(type, respond(body, status))

    @Test
    fun code200GivesDataOrWholeBodyAndClearsTokenExpired() {
        val ok = """{"code":"200","msg":"ok","data":{"name":"a"}}"""
        // Setting the flag to true first lets the following assertFalse prove that the converter
        // cleared it.
        SerialConfig.tokenExpired = true
        assertEquals(Item("a"), data.convert(ok))
        assertFalse(SerialConfig.tokenExpired)

        SerialConfig.tokenExpired = true
        assertEquals(Envelope("200", "ok", Item("a")), whole.convert(ok, Envelope::class.java))
        assertFalse(SerialConfig.tokenExpired)

        // Without "data" the whole body is parsed.
        assertEquals(Item("b"), data.convert("""{"code":"200","name":"b"}"""))
    }

    @Test
    fun resultCodesOtherThan200() {
        val expired = """{"code":"401","msg":"expired","data":{"name":"a"}}"""
        // Code 401 makes the data converter throw a ResponseException whose message is msg and
        // whose tag is the code, while the whole converter returns the envelope instead.
        val e401 = assertThrows(ResponseException::class.java) { data.convert<Item>(expired) }
        assertEquals("expired", e401.message)
        assertEquals("401", e401.tag)
        assertEquals(Envelope("401", "expired", Item("a")), whole.convert(expired, Envelope::class.java))

        // Code 500 still yields the data but toasts msg.
        assertEquals(Item("c"), data.convert("""{"code":"500","msg":"busy","data":{"name":"c"}}"""))
        assertEquals("busy", ShadowToast.getTextOfLatestToast())

        // Code 300 throws with msg as the message or, with no msg, with the app's network_error
        // string.
        val withMsg = assertThrows(ResponseException::class.java) { data.convert<Item>("""{"code":"300","msg":"moved"}""") }
        assertEquals("moved", withMsg.message)
        val noMsg = assertThrows(ResponseException::class.java) { data.convert<Item>("""{"code":"300"}""") }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.network_error), noMsg.message)
    }

    @Test
    fun rawTypesNonJsonBodiesAndHttpErrors() {
        val raw = """{"code":"401","msg":"expired"}"""
        // Asking for String returns the body text unchanged, although it carries code 401.
        assertEquals(raw, data.convert<String>(raw, String::class.java))

        // A JSON array is no JSON object, so the whole body is parsed.
        val list = object : TypeToken<List<Item>>() {}.type
        assertEquals(listOf(Item("a"), Item("b")), data.convert<List<Item>>("""[{"name":"a"},{"name":"b"}]""", list))

        // HTTP 404 maps to RequestParamsException and 503 to ServerResponseException, each with
        // the status number as its message.
        val e404 = assertThrows(RequestParamsException::class.java) { data.convert<Item>("{}", status = 404) }
        assertEquals("404", e404.message)
        val e503 = assertThrows(ServerResponseException::class.java) { data.convert<Item>("{}", status = 503) }
        assertEquals("503", e503.message)
    }

    @Test
    fun gsonConverterParsesDataOrWholeBody() {
        // GsonConverter reads data or the whole body like the data converter for code 200, but on
        // code 500 it throws with msg instead of returning data.
        val gson = GsonConverter()
        assertEquals(Item("a"), gson.convert("""{"code":"200","data":{"name":"a"}}"""))
        assertEquals(Item("b"), gson.convert("""{"code":"200","name":"b"}"""))
        val e = assertThrows(ResponseException::class.java) { gson.convert<Item>("""{"code":"500","msg":"busy"}""") }
        assertEquals("busy", e.message)
    }
}
