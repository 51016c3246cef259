// Small stand-in for the Net library's self-start, written for this app's callers: the provider
// that the manifest declares hands the running Application to NetConfig before any screen starts.
package com.drake.net

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri

class NetInitializer : ContentProvider() {

    override fun onCreate(): Boolean {
        NetConfig.app = context!!.applicationContext as Application
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?) = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?) = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?) = 0
}
