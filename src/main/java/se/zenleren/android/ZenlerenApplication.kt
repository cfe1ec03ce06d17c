/*
 * Application entry point that builds the Dagger graph through applicationInjector and, when
 * created, sets up analytics and Timber logging.
 */
package se.zenleren.android

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.jakewharton.processphoenix.ProcessPhoenix
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication
import javax.inject.Inject
import se.zenleren.android.di.DaggerZenlerenComponent
import se.zenleren.android.util.CrashReportingTree
import se.zenleren.common.analytics.ZenlerenAnalytics
import se.zenleren.common.util.AppVersion
import timber.log.Timber

open class ZenlerenApplication : DaggerApplication() {

    @Inject
    lateinit var analytics: ZenlerenAnalytics

    @Inject
    lateinit var appVersion: AppVersion

    override fun onCreate() {
        super.onCreate()

        // Skip initialization in the ProcessPhoenix restart process.
        if (ProcessPhoenix.isPhoenixProcess(this)) return

        // The injected fields are set by this point because DaggerApplication performs injection
        // inside super.onCreate.
        analytics.init(this)

        // Debug builds also log to logcat through DebugTree; every build plants a
        // CrashReportingTree given the Crashlytics instance.
        if (appVersion.isDebug()) {
            Timber.plant(Timber.DebugTree(), CrashReportingTree(Firebase.crashlytics))
        } else {
            Timber.plant(CrashReportingTree(Firebase.crashlytics))
        }
    }

    /**
     * The generated component factory receives this application instance to create the graph.
     */
    override fun applicationInjector(): AndroidInjector<out DaggerApplication> =
        DaggerZenlerenComponent.factory().create(this)
}
