// Small stand-in for the Net library's ResponseException, written for this app's callers.
package com.drake.net.exception

import okhttp3.Response

/** The body reported a failure result code. */
class ResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null
) : NetException(response, message, cause, tag)
