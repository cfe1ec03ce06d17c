/*
 * Supplies the Retrofit from NetworkModule.providesRetrofit, the variant that takes no
 * authenticator or interceptor, unlike the FobAuth factory. get() resolves an
 * OkHttpClient.Builder, a Moshi and an Environment from its providers. It forwards them, with the
 * module, to the static providesRetrofit, which calls the module and throws on a null result.
 */
package se.zenleren.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import se.zenleren.common.util.Environment;

public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Because this supplies a builder rather than a finished client, the module receives a builder
   * it can still configure.
   */
  private final Provider<OkHttpClient.Builder> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments follow the module method's parameter order, and every call resolves all three
    // providers again.
    return providesRetrofit(module, okHttpClientProvider.get(), moshiProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, okHttpClientProvider, moshiProvider, environmentProvider);
  }

  public static Retrofit providesRetrofit(NetworkModule instance,
      OkHttpClient.Builder okHttpClient, Moshi moshi, Environment env) {
    // If the module returns null, this throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.providesRetrofit(okHttpClient, moshi, env),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
