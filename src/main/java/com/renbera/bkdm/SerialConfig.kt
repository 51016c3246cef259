package com.renbera.bkdm

/**
 * Process-wide switches kept in memory only, so each start begins from the defaults.
 */
object SerialConfig {
    /** 1 turns ads on; any other value leaves them off. */
    var adFlag = 0

    /** Cleared by WholeEntityGsonConverter whenever a response carries the success code. */
    var tokenExpired = false
}
