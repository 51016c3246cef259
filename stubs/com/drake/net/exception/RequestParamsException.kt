// Small stand-in for the Net library's RequestParamsException, written for this app's callers.
package com.drake.net.exception

import okhttp3.Response

/** The server answered with a 4xx status. */
class RequestParamsException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null
) : NetException(response, message, cause, tag)
