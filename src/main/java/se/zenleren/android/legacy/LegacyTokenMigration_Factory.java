/*
 * Builds LegacyTokenMigration objects from three providers: secure storage, preferences and a
 * Moshi instance. The constructor and create() only keep the providers. Each get() fetches all
 * three and hands them to newInstance(), a plain constructor call that can also be used without
 * providers.
 */
package se.zenleren.android.legacy;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.LegacySecureStorage;
import se.zenleren.common.util.ZenlerenPreferences;

public final class LegacyTokenMigration_Factory implements Factory<LegacyTokenMigration> {
  private final Provider<LegacySecureStorage> legacySecureStorageProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public LegacyTokenMigration_Factory(Provider<LegacySecureStorage> legacySecureStorageProvider,
      Provider<ZenlerenPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    this.legacySecureStorageProvider = legacySecureStorageProvider;
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public LegacyTokenMigration get() {
    // The providers are read in the order storage, preferences, Moshi, which matches the
    // constructor's parameter order, and a new migration object is built on each call.
    return newInstance(legacySecureStorageProvider.get(), preferencesProvider.get(), moshiProvider.get());
  }

  public static LegacyTokenMigration_Factory create(
      Provider<LegacySecureStorage> legacySecureStorageProvider,
      Provider<ZenlerenPreferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    return new LegacyTokenMigration_Factory(legacySecureStorageProvider, preferencesProvider, moshiProvider);
  }

  public static LegacyTokenMigration newInstance(LegacySecureStorage legacySecureStorage,
      ZenlerenPreferences preferences, Moshi moshi) {
    return new LegacyTokenMigration(legacySecureStorage, preferences, moshi);
  }
}
