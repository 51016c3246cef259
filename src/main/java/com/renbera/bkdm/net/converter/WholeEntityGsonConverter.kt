/*
 * Turns an HTTP response into the requested type. It tries DEFAULT_2 first and handles the
 * response itself only when that throws ConvertException. For a 2xx status it reads the body's
 * code field: the success value and "500" both parse the body, and "500" also shows the message as
 * a toast. "401" parses only in whole-entity mode, and any other code throws ResponseException. A
 * 4xx status throws RequestParamsException, 5xx and above throws ServerResponseException, and any
 * other status throws ConvertException.
 */
package com.renbera.bkdm.net.converter

import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.tooltip.toast
import com.google.gson.GsonBuilder
import com.renbera.bkdm.R
import com.renbera.bkdm.SerialConfig
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

/**
 * 请使用Gson转换
 */


class WholeEntityGsonConverter(
    val success: String = "200",
    val code: String = "code",
    val message: String = "msg",
    val isReturnWholeEntity: Boolean = false,

    ) : NetConverter {
    private val gson = GsonBuilder()
        .serializeNulls()
        .create()

    /**
     * With isReturnWholeEntity the whole body is decoded; otherwise only the "data" member, so
     * {"code":"200","data":{"id":1}} yields {"id":1}. If "data" is missing or fails to parse, the
     * catch retries on the whole body.
     */
    private fun <R> parseBody(json: String, succeed: Type, isReturnWholeEntity: Boolean): R {
        return try {
            if (isReturnWholeEntity) {
                gson.fromJson(json, succeed)
            } else {
                val data = JSONObject(json).getString("data")
                gson.fromJson(data, succeed)
            }
        } catch (e: Exception) {
            gson.fromJson(json, succeed)
        }
    }

    @Throws(IOException::class)
    override fun <R> onConvert(succeed: Type, response: Response): R? {
        try {
            // Only a ConvertException from DEFAULT_2 reaches the handling below; any other
            // exception propagates unchanged.
            return DEFAULT_2.onConvert<R>(succeed, response)
        } catch (e: ConvertException) {
            response.apply {
                when (code) {
                    in 200..299 -> {
                        // An OkHttp body can be read once, so this json string is what every
                        // branch below uses; a null body returns null.
                        val json = body?.string() ?:return null // 确保body不为null
                        try {
                            // org.json's getString also returns a numeric code as text, so 200 in
                            // the body matches "200". A missing code field throws JSONException
                            // and lands in the catch at the end.
                            JSONObject(json).let { jsonBody ->
                                // 使用转换器自身的字段名，而不是Response的code/message
                                when (val resultCode = jsonBody.getString(this@WholeEntityGsonConverter.code)) {
                                    success -> {
                                        // Any success answer resets the shared token-expired flag
                                        // before parsing.
                                        SerialConfig.tokenExpired = false
                                        return parseBody<R>(json, succeed, isReturnWholeEntity)
                                    }

                                    "401" -> {
                                        // In whole-entity mode a 401 body goes back to the caller
                                        // like a success, and SerialConfig.tokenExpired is left as
                                        // it was.
                                        if (isReturnWholeEntity) {
                                            return parseBody<R>(json, succeed, isReturnWholeEntity)
                                        }


                                        val errorMsg = jsonBody.optString(
                                            this@WholeEntityGsonConverter.message,
                                            NetConfig.app.getString(R.string.network_error)
                                        )
                                        // ResponseException is not a JSONException, so it passes
                                        // the surrounding catch and reaches the caller carrying
                                        // resultCode.
                                        throw ResponseException(
                                            response,
                                            errorMsg,
                                            null,
                                            resultCode
                                        )
                                    }

                                    "500" -> {
                                        // getString throws JSONException if the message field is
                                        // absent, which sends a 500 body to the plain parseBody
                                        // fallback without any toast.
                                        toast(jsonBody.getString(this@WholeEntityGsonConverter.message))
                                        return parseBody<R>(json, succeed, isReturnWholeEntity)
                                    }

                                    else -> {
                                        val errorMsg = jsonBody.optString(
                                            this@WholeEntityGsonConverter.message,
                                            NetConfig.app.getString(R.string.network_error)
                                        )
                                        throw ResponseException(
                                            response,
                                            errorMsg,
                                            null,
                                            resultCode
                                        )
                                    }
                                }
                            }
                        } catch (e: JSONException) {

                            // A 2xx body that is not a JSON object, or that lacks the code field,
                            // is decoded as it is.
                            return parseBody(json, succeed, isReturnWholeEntity)
                        }
                    }

                    in 400..499 -> throw RequestParamsException(
                        this,
                        code.toString(),
                        null,
                        null
                    )

                    in 500..Int.MAX_VALUE -> throw ServerResponseException(
                        this,
                        code.toString(),
                        null,
                        null
                    )

                    else -> throw ConvertException(this, null, null, null)
                }

            }
        }
    }


}
