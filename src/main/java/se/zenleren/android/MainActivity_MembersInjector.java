/*
 * Fills the dependency fields of a MainActivity that already exists, since Android, not Dagger,
 * constructs activities. Five providers are stored at construction. injectMembers pulls one value
 * from each provider and writes it into the activity. It sets the Android injector used by the
 * DaggerAppCompatActivity base class first, then the four fields MainActivity declares. The static
 * inject methods each write a single field, so a caller can set one dependency without going
 * through providers.
 */
package se.zenleren.android;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

import se.zenleren.android.legacy.LegacyTokenMigration;
import se.zenleren.android.util.CacheManager;
import se.zenleren.common.config.ZenlerenRemoteConfig;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Supplies the dispatching injector that the DaggerAppCompatActivity base class hands to its
   * fragments and other child components.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelProvider;

  private final Provider<CacheManager> cacheManagerProvider;

  private final Provider<ZenlerenRemoteConfig> remoteConfigProvider;

  private final Provider<LegacyTokenMigration> legacyTokenMigrationProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ZenlerenRemoteConfig> remoteConfigProvider,
      Provider<LegacyTokenMigration> legacyTokenMigrationProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.cacheManagerProvider = cacheManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.legacyTokenMigrationProvider = legacyTokenMigrationProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelProvider,
      Provider<CacheManager> cacheManagerProvider,
      Provider<ZenlerenRemoteConfig> remoteConfigProvider,
      Provider<LegacyTokenMigration> legacyTokenMigrationProvider) {
    return new MainActivity_MembersInjector(androidInjectorProvider, viewModelProvider, cacheManagerProvider, remoteConfigProvider, legacyTokenMigrationProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModelProvider(instance, viewModelProvider.get());
    injectCacheManager(instance, cacheManagerProvider.get());
    injectRemoteConfig(instance, remoteConfigProvider.get());
    injectLegacyTokenMigration(instance, legacyTokenMigrationProvider.get());
  }

  /**
   * Writes the field directly, so MainActivity must keep viewModelProvider non-private and in this
   * package or this will not compile. The other inject methods carry the same rule for their
   * fields.
   */
  public static void injectViewModelProvider(MainActivity instance,
      ViewModelProvider.Factory viewModelProvider) {
    instance.viewModelProvider = viewModelProvider;
  }

  public static void injectCacheManager(MainActivity instance, CacheManager cacheManager) {
    instance.cacheManager = cacheManager;
  }

  public static void injectRemoteConfig(MainActivity instance,
      ZenlerenRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }

  public static void injectLegacyTokenMigration(MainActivity instance,
      LegacyTokenMigration legacyTokenMigration) {
    instance.legacyTokenMigration = legacyTokenMigration;
  }
}
