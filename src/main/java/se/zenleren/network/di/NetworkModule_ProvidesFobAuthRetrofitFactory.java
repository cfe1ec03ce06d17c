/*
 * Supplies the Retrofit built by NetworkModule.providesFobAuthRetrofit to dependency injection.
 * get() pulls an OkHttpClient.Builder, a Moshi, a TokenAuthenticator, an AuthInterceptor and an
 * Environment from five providers. It then hands them, with the module, to the static
 * providesFobAuthRetrofit, which calls the module and rejects a null result. The static create and
 * providesFobAuthRetrofit let callers build the factory, or the Retrofit, without going through an
 * existing factory instance.
 */
package se.zenleren.network.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import se.zenleren.common.util.Environment;
import se.zenleren.network.utils.AuthInterceptor;
import se.zenleren.network.utils.TokenAuthenticator;

public final class NetworkModule_ProvidesFobAuthRetrofitFactory implements Factory<Retrofit> {
  /**
   * The module instance whose method does the actual building; the same instance is used on every
   * get().
   */
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<TokenAuthenticator> authenticatorProvider;

  private final Provider<AuthInterceptor> authInterceptorProvider;

  private final Provider<Environment> environmentProvider;

  public NetworkModule_ProvidesFobAuthRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Environment> environmentProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
    this.authenticatorProvider = authenticatorProvider;
    this.authInterceptorProvider = authInterceptorProvider;
    this.environmentProvider = environmentProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved in the parameter order of the module method, and each get() resolves
    // all five again and asks the module for another Retrofit.
    return providesFobAuthRetrofit(module, okHttpClientProvider.get(), moshiProvider.get(), authenticatorProvider.get(), authInterceptorProvider.get(), environmentProvider.get());
  }

  public static NetworkModule_ProvidesFobAuthRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpClientProvider, Provider<Moshi> moshiProvider,
      Provider<TokenAuthenticator> authenticatorProvider,
      Provider<AuthInterceptor> authInterceptorProvider,
      Provider<Environment> environmentProvider) {
    return new NetworkModule_ProvidesFobAuthRetrofitFactory(module, okHttpClientProvider, moshiProvider, authenticatorProvider, authInterceptorProvider, environmentProvider);
  }

  public static Retrofit providesFobAuthRetrofit(NetworkModule instance,
      OkHttpClient.Builder okHttpClient, Moshi moshi, TokenAuthenticator authenticator,
      AuthInterceptor interceptor, Environment env) {
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive a null Retrofit.
    return Preconditions.checkNotNull(instance.providesFobAuthRetrofit(okHttpClient, moshi, authenticator, interceptor, env),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
