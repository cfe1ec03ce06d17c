package se.zenleren.android

import android.content.ContentProvider
import android.content.pm.PackageManager

/**
 * Robolectric runs this in place of ZenlerenApplication (its Test- prefix is Robolectric's
 * convention). Android starts the manifest's content providers before Application.onCreate;
 * Robolectric does not, and Firebase's init provider is one of them, so this does it first.
 */
class TestZenlerenApplication : ZenlerenApplication() {

    override fun onCreate() {
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .sortedByDescending { it.initOrder }
            .forEach { (Class.forName(it.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(this, it) }
        super.onCreate()
    }
}
