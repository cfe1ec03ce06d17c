/*
 * Pairs a FirebaseRemoteConfig client with a Moshi instance to build ZenlerenRemoteConfig for
 * Dagger. The constructor and create() store the two providers without calling them. get() reads
 * both and passes them to newInstance(), a plain constructor call.
 */
package se.zenleren.common.config;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new ZenlerenRemoteConfig on each get(). It pairs whichever remote config client
 * and Moshi instance the providers return at that time.
 */
public final class ZenlerenRemoteConfig_Factory implements Factory<ZenlerenRemoteConfig> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<Moshi> moshiProvider;

  public ZenlerenRemoteConfig_Factory(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Moshi> moshiProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public ZenlerenRemoteConfig get() {
    // The remote config provider is read before the Moshi provider, and both are read again on
    // every call.
    return newInstance(firebaseRemoteConfigProvider.get(), moshiProvider.get());
  }

  public static ZenlerenRemoteConfig_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider, Provider<Moshi> moshiProvider) {
    return new ZenlerenRemoteConfig_Factory(firebaseRemoteConfigProvider, moshiProvider);
  }

  public static ZenlerenRemoteConfig newInstance(
      FirebaseRemoteConfig firebaseRemoteConfig, Moshi moshi) {
    return new ZenlerenRemoteConfig(firebaseRemoteConfig, moshi);
  }
}
