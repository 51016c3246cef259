// Small stand-in for the Net library's exception base, written for this app's callers.
package com.drake.net.exception

import okhttp3.Response
import java.io.IOException

/**
 * A request that failed after its [response] arrived. [tag] carries extra detail, such as the
 * result code from the body.
 */
open class NetException(
    val response: Response,
    message: String? = null,
    cause: Throwable? = null,
    val tag: Any? = null
) : IOException(message, cause)
