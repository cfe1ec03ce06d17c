/*
 * Supplies app-wide Android and Firebase objects to the root component. Context comes from the
 * bound application, and the database, Firebase app and remote config are built from it in turn.
 * Only the database is scoped as a singleton, so every other provider here runs again on each
 * request. For example, each injection of FirebaseRemoteConfig reapplies the settings and
 * defaults.
 */
package se.zenleren.android.di

import android.content.Context

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import se.zenleren.android.ZenlerenApplication
import se.zenleren.android.feature.support.supportRemoteConfigDefaults
import se.zenleren.android.util.AppNavigator
import se.zenleren.android.util.AppVersionImpl
import se.zenleren.common.config.commonRemoteConfigDefaults
import se.zenleren.common.database.ZenlerenDatabase
import se.zenleren.common.util.AppVersion
import se.zenleren.common.util.Environment
import se.zenleren.common.util.Navigator
import se.zenleren.common.util.ZenlerenPreferences
import se.zenleren.feature.retirement.retirementDefaults
import se.zenleren.feature.search.searchRemoteConfigDefaults
import se.zenleren.labs.common.util.labsRemoteConfigDefault
import se.zenleren.labs.taste.profile.tasteProfileRemoteConfigDefault

@Module
class ZenlerenModule {

    @Provides
    fun providesContext(application: ZenlerenApplication): Context = application.applicationContext

    /**
     * Unscoped, so each injection reads the environment from preferences at that moment rather
     * than using a value cached at startup.
     */
    @Provides
    fun providesEnvironment(preferences: ZenlerenPreferences): Environment = preferences.environment

    @Provides
    @Singleton
    fun providesDatabase(context: Context): ZenlerenDatabase = ZenlerenDatabase.buildDatabase(context)

    @Provides
    fun provideAppVersion(): AppVersion = AppVersionImpl()

    @Provides
    fun provideNavigator(): Navigator = AppNavigator()

    /**
     * FirebaseApp.initializeApp returns null when Firebase options cannot be read from the app's
     * resources, and the !! turns that into a NullPointerException at injection time.
     */
    @Provides
    fun provideFirebaseApp(context: Context): FirebaseApp = FirebaseApp.initializeApp(context)!!

    @Provides
    fun provideFirebaseRemoteConfig(
        firebaseApp: FirebaseApp,
        context: Context,
        appVersion: AppVersion
    ): FirebaseRemoteConfig {

        val firebaseInstance: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance(firebaseApp)

        // In non-debug builds the builder is left untouched, so the Remote Config library's
        // default minimum fetch interval applies.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .apply {
                // Set minimum fetch interval to 30 minutes in debug builds
                if (appVersion.isDebug()) setMinimumFetchIntervalInSeconds(30 * 60L)
            }.build()

        firebaseInstance.setConfigSettingsAsync(configSettings)

        // Later putAll calls overwrite earlier ones for equal keys. If a key appears in both
        // retirementDefaults and tasteProfileRemoteConfigDefault, the taste-profile value becomes
        // the default.
        val configDefaults = mutableMapOf<String, Any>().apply {
            putAll(retirementDefaults(context))
            putAll(commonRemoteConfigDefaults)
            putAll(supportRemoteConfigDefaults)
            putAll(searchRemoteConfigDefaults)
            putAll(labsRemoteConfigDefault)
            putAll(tasteProfileRemoteConfigDefault)
        }

        // This call and setConfigSettingsAsync both return tasks that are not awaited, so the
        // instance is returned while either may still be running.
        firebaseInstance.setDefaultsAsync(configDefaults)

        return firebaseInstance
    }
}
