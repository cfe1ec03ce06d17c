/*
 * Adapts the module's provideFirebaseApp method to Dagger's Factory interface. get() resolves a
 * Context from its provider and passes it, with the held module, to the static helper. Nothing is
 * cached, so each get() calls the module again.
 */
package se.zenleren.android.di;

import android.content.Context;

import com.google.firebase.FirebaseApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ZenlerenModule_ProvideFirebaseAppFactory implements Factory<FirebaseApp> {
  private final ZenlerenModule module;

  private final Provider<Context> contextProvider;

  public ZenlerenModule_ProvideFirebaseAppFactory(ZenlerenModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseApp get() {
    return provideFirebaseApp(module, contextProvider.get());
  }

  public static ZenlerenModule_ProvideFirebaseAppFactory create(ZenlerenModule module,
      Provider<Context> contextProvider) {
    return new ZenlerenModule_ProvideFirebaseAppFactory(module, contextProvider);
  }

  public static FirebaseApp provideFirebaseApp(ZenlerenModule instance, Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null FirebaseApp.
    return Preconditions.checkNotNull(instance.provideFirebaseApp(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
