/*
 * Builds a SearchApiService from a Retrofit instance for Dagger. get resolves the Retrofit
 * provider on every call and passes the result to newInstance, so no service instance is kept
 * here.
 */
package se.zenleren.feature.search.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchApiService_Factory implements Factory<SearchApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchApiService_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchApiService get() {
    return newInstance(retrofitProvider.get());
  }

  public static SearchApiService_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SearchApiService_Factory(retrofitProvider);
  }

  public static SearchApiService newInstance(Retrofit retrofit) {
    return new SearchApiService(retrofit);
  }
}
