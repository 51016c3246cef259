// Small stand-in for the Net library's JSON converter base, written for this app's callers.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * Converter for JSON bodies that carry a result code. The field named [code] must equal
 * [success] for the body to be parsed; otherwise the field named [message] becomes a
 * [ResponseException]. Raw types go through DEFAULT_2 first.
 */
abstract class JSONConvert(
    val success: String,
    val code: String,
    val message: String
) : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            return DEFAULT_2.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            // Not a raw type: the body is JSON for this converter to read.
        }
        return when (response.code) {
            in 200..299 -> {
                val body = response.body?.string() ?: return null
                // A body that is not a JSON object, or has no code field, is parsed as it is.
                val json = try {
                    JSONObject(body)
                } catch (e: JSONException) {
                    null
                }
                if (json != null && json.has(code) && json.getString(code) != success) {
                    throw ResponseException(response, json.optString(message), null, json.getString(code))
                }
                body.parseBody<R>(succeed)
            }
            in 400..499 -> throw RequestParamsException(response, response.code.toString())
            in 500..Int.MAX_VALUE -> throw ServerResponseException(response, response.code.toString())
            else -> throw ConvertException(response, response.code.toString())
        }
    }

    /** Parses this body text into [succeed]. */
    abstract fun <R> String.parseBody(succeed: Type): R?
}
