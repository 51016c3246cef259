// Stand-in for the app's ad network front, which is not rebuilt here: it serves no ad.
package com.renbera.bkdm.ad

import android.app.Activity
import android.view.ViewGroup

/**
 * Ad entry points used by the detail screens. No ad network is linked, so every request ends
 * without an ad.
 */
object AdUtil {

    /** Result of a reward ad. */
    interface AdListener {
        fun onSuccess()
        fun onFailure()
    }

    /** Serves no ad and answers [listener] with onFailure at once. */
    fun requestRewardAd(activity: Activity, listener: AdListener) {
        listener.onFailure()
    }

    /** Serves no ad, leaving [container] empty. */
    fun requestFeedsAd(activity: Activity, container: ViewGroup) {}
}
