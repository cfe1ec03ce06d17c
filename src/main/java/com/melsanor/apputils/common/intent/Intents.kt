package com.melsanor.apputils.common.intent

import android.content.Context
import android.content.Intent
import android.net.Uri

object Intents {
    /**
     * Opens this app's page in the Play Store. Starting it throws ActivityNotFoundException when
     * no store app is installed.
     */
    @JvmStatic
    fun createOpenPlayStoreIntent(context: Context): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
}
