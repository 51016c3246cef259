/*
 * Reads app identity details through the Context: distribution channel, package name, display name
 * and version code. Both channel methods take the channel_name meta-data value first and let a
 * non-null Walle channel replace it. Any exception leads to a second, Walle-only attempt. The
 * package lookups fall back to an empty string or 0 when they throw.
 */
package com.renbera.bkdm.utils

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import com.meituan.android.walle.WalleChannelReader
import com.renbera.bkdm.R

class AppInfoUtils {

    companion object {
        //渠道名
        public fun getChannel(context: Context): String {
            var channelName = ""
            try {
                val info =
                    context.packageManager.getApplicationInfo(
                        context.packageName, PackageManager.GET_META_DATA
                    )
                // getString returns "" when the key is absent. If the manifest has no meta-data at
                // all, metaData is null, this call throws, and the catch block still tries Walle.
                channelName += info.metaData.getString("channel_name", "")
                val channelInfo = WalleChannelReader.getChannelInfo(context)
                Log.e("111111111111", "channelName = $channelName")
                if (channelInfo != null) {
                    // A Walle channel, when present, takes priority over the meta-data value read
                    // above.
                    channelName = channelInfo.channel
                    Log.e("111111111112", "channelName = $channelName")
                }
            } catch (e: Exception) {
                Log.e("111111111113", "channelName = $channelName")
                // Walle is tried again on its own, since the first attempt may have been skipped
                // by an exception while reading meta-data. A failure here leaves channelName as it
                // was.
                try {
                    val channelInfo = WalleChannelReader.getChannelInfo(context)
                    if (channelInfo != null) {
                        channelName = channelInfo.channel
                        Log.e("111111111114", "channelName = $channelName")
                    }
                } catch (e: Exception) {
                    Log.e("111111111115", "channelName = $channelName")
                    e.printStackTrace()
                }
                e.printStackTrace()
            }
            Log.e("1111111111116", "channelName = $channelName")
            // Example: meta-data "a" with no Walle info returns "a"; Walle channel "b" returns "b"
            // on either path.
            return channelName
        }


        /**
         * Same lookup order and fallbacks as getChannel, without the log output.
         */
        public fun getChannelUseMajia(context: Context): String {
            var channelName = ""
            try {
                val info =
                    context.packageManager.getApplicationInfo(
                        context.packageName, PackageManager.GET_META_DATA
                    )
                channelName += info.metaData.getString("channel_name", "")

                val channelInfo = WalleChannelReader.getChannelInfo(context)
                if (channelInfo != null) {
                    channelName = channelInfo.channel
                }
            } catch (e: Exception) {
                try {
                    val channelInfo = WalleChannelReader.getChannelInfo(context)
                    if (channelInfo != null) {
                        channelName = channelInfo.channel
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                e.printStackTrace()
            }
            return channelName
        }


        //包名
        public fun getPackageName(context: Context): String {
            var packageName = ""
            try {
                // 获取包管理器
                val pm: PackageManager = context.packageManager
                // 获取Package Info类
                val pi = pm.getPackageInfo(context.packageName, 0)
                packageName = pi.packageName
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Empty when getPackageInfo throws.
            return packageName
        }

        //应用名称
        public fun getAppName(context: Context): String {
            return context.resources.getString(R.string.app_name)
        }

        //版本号
        public fun getVersionCode(context: Context): Long {
            var versionCode: Long = 0
            try {
                //获取软件版本号，对应AndroidManifest.xml下android:versionCode
                val pm = context.applicationContext.packageManager
                val info = pm.getPackageInfo(context.packageName, 0)
                // From API 28 longVersionCode is used, which also carries versionCodeMajor in its
                // upper 32 bits. Older releases only have the int versionCode.
                versionCode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    info.longVersionCode
                } else {
                    info.versionCode.toLong()
                }
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            // Stays 0 only for NameNotFoundException; any other exception propagates to the
            // caller.
            return versionCode
        }
    }

}
