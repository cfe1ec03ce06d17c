/*
 * Dagger factory for CommentAndRatingApiService. get obtains a Retrofit from the held provider and
 * constructs the service through newInstance. create wraps a provider in a new factory.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CommentAndRatingApiService_Factory implements Factory<CommentAndRatingApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public CommentAndRatingApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentAndRatingApiService get() {
    // The Retrofit provider is resolved on every call, so the factory keeps no state besides that
    // provider.
    return newInstance(retrofitProvider.get());
  }

  public static CommentAndRatingApiService_Factory create(
      Provider<Retrofit> retrofitProvider) {
    return new CommentAndRatingApiService_Factory(retrofitProvider);
  }

  public static CommentAndRatingApiService newInstance(Retrofit retrofit) {
    return new CommentAndRatingApiService(retrofit);
  }
}
