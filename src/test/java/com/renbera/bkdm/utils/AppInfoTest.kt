/*
 * Checks AppInfoUtils against the test application's manifest and resources. Checks
 * AndroidSystemUtil against a default Locale and Build values that the second test sets through
 * Robolectric.
 */
package com.renbera.bkdm.utils

import android.os.Build
import com.renbera.bkdm.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowBuild
import java.util.Locale

/** AppInfoUtils gives channel, package, app name and version; AndroidSystemUtil the system's values. */
@RunWith(RobolectricTestRunner::class)
class AppInfoTest {

    @Test
    fun appInfoComesFromTheManifestAndResources() {
        val app = RuntimeEnvironment.getApplication()
        // Both channel lookups are expected to give the same value, "channel".
        assertEquals("channel", AppInfoUtils.getChannel(app))
        assertEquals("channel", AppInfoUtils.getChannelUseMajia(app))
        assertEquals("com.renbera.bkdm", AppInfoUtils.getPackageName(app))
        assertEquals(app.getString(R.string.app_name), AppInfoUtils.getAppName(app))
        assertEquals(221L, AppInfoUtils.getVersionCode(app))
    }

    @Test
    fun systemInfoFollowsTheRunningSystem() {
        // The default Locale is shared across the JVM, so it is saved here and put back in finally
        // even when an assertion fails.
        val saved = Locale.getDefault()
        try {
            Locale.setDefault(Locale.GERMANY)
            ShadowBuild.setVersionRelease("15-test")
            ShadowBuild.setModel("Model-X")
            ShadowBuild.setBrand("Brand-Y")
            assertEquals("de", AndroidSystemUtil.getSystemLanguage())
            assertArrayEquals(Locale.getAvailableLocales(), AndroidSystemUtil.getSystemLanguageList())
            // Compared with Build.VERSION.RELEASE as it reads after setVersionRelease, not with
            // the literal.
            assertEquals(Build.VERSION.RELEASE, AndroidSystemUtil.getSystemVersion())
            assertEquals("Model-X", AndroidSystemUtil.getSystemModel())
            assertEquals("Brand-Y", AndroidSystemUtil.getDeviceBrand())
        } finally {
            Locale.setDefault(saved)
        }
    }
}
