package se.zenleren.feature.search.field;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.util.AppVersion;
import se.zenleren.feature.search.api.SearchRepository;

/**
 * Builds SearchFieldViewModel from three providers, none of which is read before get() runs.
 */
public final class SearchFieldViewModel_Factory implements Factory<SearchFieldViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SearchRepository> searchRepositoryProvider;

  private final Provider<AppVersion> appVersionProvider;

  public SearchFieldViewModel_Factory(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppVersion> appVersionProvider) {
    this.contextProvider = contextProvider;
    this.searchRepositoryProvider = searchRepositoryProvider;
    this.appVersionProvider = appVersionProvider;
  }

  /**
   * Resolves all three providers on each call, so every call constructs a new view model.
   */
  @Override
  public SearchFieldViewModel get() {
    return newInstance(contextProvider.get(), searchRepositoryProvider.get(), appVersionProvider.get());
  }

  public static SearchFieldViewModel_Factory create(Provider<Context> contextProvider,
      Provider<SearchRepository> searchRepositoryProvider,
      Provider<AppVersion> appVersionProvider) {
    return new SearchFieldViewModel_Factory(contextProvider, searchRepositoryProvider, appVersionProvider);
  }

  /**
   * Argument order must match the SearchFieldViewModel constructor. This also lets callers build
   * one without any providers.
   */
  public static SearchFieldViewModel newInstance(Context context, SearchRepository searchRepository,
      AppVersion appVersion) {
    return new SearchFieldViewModel(context, searchRepository, appVersion);
  }
}
