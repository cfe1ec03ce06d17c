/*
 * Dagger binding that supplies an OkHttpClient.Builder by passing each get call on to the
 * NetworkModule's provider method, with no caching at this level, so every call returns whatever
 * the module returns.
 */
package se.zenleren.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return providesOkHttpClient(module);
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module);
  }

  public static OkHttpClient.Builder providesOkHttpClient(NetworkModule instance) {
    // A null from the module fails at once with a NullPointerException carrying this message
    // instead of being passed on.
    return Preconditions.checkNotNull(instance.providesOkHttpClient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
