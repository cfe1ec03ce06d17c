package com.melsanor.apputils.common.ui

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.io.File

object Contexts {
    /**
     * Deletes the preferences file [name] and what is kept of it in memory. Below API 24 it is
     * emptied and its file removed.
     */
    @JvmStatic
    fun deleteSharedPreferencesCompat(context: Context, name: String): Boolean {
        if (Build.VERSION.SDK_INT >= 24) return context.deleteSharedPreferences(name)
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().commit()
        val file = File(File(context.applicationInfo.dataDir, "shared_prefs"), "$name.xml")
        return !file.exists() || file.delete()
    }

    /**
     * Starts [intent], returning false instead of throwing when no app can handle it. A context
     * that is not an activity starts it in a new task.
     */
    @JvmStatic
    fun tryOpen(context: Context, intent: Intent): Boolean {
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }

    /**
     * The system settings screen of this app, where the user can grant a denied permission.
     */
    @JvmStatic
    fun getAppSettingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
}
