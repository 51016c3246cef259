/*
 * Thin wrappers that return the default Locale, the runtime's available locales and Build device
 * fields.
 */
package com.renbera.bkdm.utils

import android.os.Build
import java.util.Locale

object AndroidSystemUtil {

    /**
     * 获取系统首选语言
     */
    fun getSystemLanguage(): String {
        // Gives only the language code, e.g. "zh" for a zh_CN default locale.
        return Locale.getDefault().language
    }

    /**
     * 获取系统语言列表
     * @return Locale集合
     */
    fun getSystemLanguageList(): Array<Locale> {
        return Locale.getAvailableLocales()
    }

    /**
     * 获取系统版本
     */
    fun getSystemVersion(): String {
        return Build.VERSION.RELEASE
    }

    /**
     * 获取手机型号
     */
    fun getSystemModel(): String {
        return Build.MODEL
    }

    /**
     * 获取手机厂商
     */
    fun getDeviceBrand(): String {
        return Build.BRAND
    }

}
