/*
 * Reports the build type, version name and version code from the BuildConfig values fixed when the
 * app was built.
 */
package se.zenleren.android.util

import javax.inject.Inject
import se.zenleren.android.BuildConfig
import se.zenleren.common.util.AppVersion

/**
 * The version this build was made with.
 */
class AppVersionImpl @Inject constructor() : AppVersion {

    override fun isDebug(): Boolean = BuildConfig.DEBUG

    override fun getName(): String = BuildConfig.VERSION_NAME

    override fun getCode(): Int = BuildConfig.VERSION_CODE
}
