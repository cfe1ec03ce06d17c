/*
 * Builds FirebaseRemoteConfig through the module, feeding it a FirebaseApp, a Context and an
 * AppVersion drawn from three providers. get() pulls each dependency fresh on every call and
 * delegates to the static helper. That helper can also be called directly with ready values, and
 * it turns a null result into a NullPointerException.
 */
package se.zenleren.android.di;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.common.util.AppVersion;

public final class ZenlerenModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final ZenlerenModule module;

  private final Provider<FirebaseApp> firebaseAppProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppVersion> appVersionProvider;

  public ZenlerenModule_ProvideFirebaseRemoteConfigFactory(ZenlerenModule module,
      Provider<FirebaseApp> firebaseAppProvider, Provider<Context> contextProvider,
      Provider<AppVersion> appVersionProvider) {
    this.module = module;
    this.firebaseAppProvider = firebaseAppProvider;
    this.contextProvider = contextProvider;
    this.appVersionProvider = appVersionProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Java evaluates arguments left to right, so the FirebaseApp provider runs before the Context
    // and AppVersion providers.
    return provideFirebaseRemoteConfig(module, firebaseAppProvider.get(), contextProvider.get(), appVersionProvider.get());
  }

  /**
   * create only stores the four references and resolves nothing, so all provider work waits until
   * get().
   */
  public static ZenlerenModule_ProvideFirebaseRemoteConfigFactory create(
      ZenlerenModule module, Provider<FirebaseApp> firebaseAppProvider,
      Provider<Context> contextProvider, Provider<AppVersion> appVersionProvider) {
    return new ZenlerenModule_ProvideFirebaseRemoteConfigFactory(module, firebaseAppProvider, contextProvider, appVersionProvider);
  }

  public static FirebaseRemoteConfig provideFirebaseRemoteConfig(ZenlerenModule instance,
      FirebaseApp firebaseApp, Context context, AppVersion appVersion) {
    return Preconditions.checkNotNull(instance.provideFirebaseRemoteConfig(firebaseApp, context, appVersion), "Cannot return null from a non-@Nullable @Provides method");
  }
}
