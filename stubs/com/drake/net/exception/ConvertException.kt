// Small stand-in for the Net library's ConvertException, written for this app's callers.
package com.drake.net.exception

import okhttp3.Response

/** The body could not be converted to the requested type. */
class ConvertException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null
) : NetException(response, message, cause, tag)
