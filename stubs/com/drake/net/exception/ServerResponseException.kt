// Small stand-in for the Net library's ServerResponseException, written for this app's callers.
package com.drake.net.exception

import okhttp3.Response

/** The server answered with a 5xx status. */
class ServerResponseException(
    response: Response,
    message: String? = null,
    cause: Throwable? = null,
    tag: Any? = null
) : NetException(response, message, cause, tag)
