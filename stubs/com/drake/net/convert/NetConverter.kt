// Small stand-in for the Net library's converter interface, written for this app's callers.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import okhttp3.Response
import java.lang.reflect.Type

/**
 * Turns a response into the type [succeed] that the caller asked for.
 */
interface NetConverter {

    /** Returns the converted body, or throws an IOException subtype when it can't. */
    fun <R> onConvert(succeed: Type, response: Response): R?

    /**
     * Converter for the raw types String (body text), ByteArray (body bytes) and okhttp3.Response
     * (the response itself); any other type throws [ConvertException]. A property rather than a
     * companion, because only members are reachable unqualified from an implementing class.
     */
    val DEFAULT_2: NetConverter
        get() = RawConverter

    private object RawConverter : NetConverter {
        @Suppress("UNCHECKED_CAST")
        override fun <R> onConvert(succeed: Type, response: Response): R? = when (succeed) {
            String::class.java -> response.body?.string() as R?
            ByteArray::class.java -> response.body?.bytes() as R?
            Response::class.java -> response as R
            else -> throw ConvertException(response, "No raw conversion to $succeed")
        }
    }
}
