/*
 * Supplies a Moshi instance by passing the Moshi from moshiProvider to
 * SearchModule.provideSearchMoshi. There is no caching here.
 */
package se.zenleren.feature.search.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchModule_ProvideSearchMoshiFactory implements Factory<Moshi> {
  private final SearchModule module;

  private final Provider<Moshi> moshiProvider;

  public SearchModule_ProvideSearchMoshiFactory(SearchModule module,
      Provider<Moshi> moshiProvider) {
    this.module = module;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Moshi get() {
    // Each call asks moshiProvider for a Moshi and calls the module method again.
    return provideSearchMoshi(module, moshiProvider.get());
  }

  public static SearchModule_ProvideSearchMoshiFactory create(SearchModule module,
      Provider<Moshi> moshiProvider) {
    return new SearchModule_ProvideSearchMoshiFactory(module, moshiProvider);
  }

  public static Moshi provideSearchMoshi(SearchModule instance, Moshi moshi) {
    // A null result from the module method makes this throw a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideSearchMoshi(moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
