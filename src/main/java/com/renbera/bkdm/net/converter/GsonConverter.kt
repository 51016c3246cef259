/*
 * Decodes a response body with Gson, taking the string under "data" first and decoding the whole
 * body instead if that lookup or parse throws.
 */
package com.renbera.bkdm.net.converter

import com.drake.net.convert.JSONConvert
import com.google.gson.GsonBuilder
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * 请使用Gson转换
 */
class GsonConverter : JSONConvert("200", "code", "msg") {
    private val gson = GsonBuilder().serializeNulls().create()

    override fun <R> String.parseBody(succeed: Type): R? {
        return try {
            val data = JSONObject(this).getString("data")
            gson.fromJson(data, succeed)
        } catch (e: Exception) {
            gson.fromJson(this, succeed)
        }
    }
}
