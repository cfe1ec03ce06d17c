/*
 * Dagger factory that builds CommentAndRatingRepository from three providers: the database, the
 * comment-and-rating api service and the preferences. get resolves all three and passes them to
 * newInstance, which invokes the constructor. create is the static way to assemble the factory
 * from its providers.
 */
package se.zenleren.network.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.database.ZenlerenDatabase;
import se.zenleren.common.util.ZenlerenPreferences;

public final class CommentAndRatingRepository_Factory implements Factory<CommentAndRatingRepository> {
  private final Provider<ZenlerenDatabase> databaseProvider;

  private final Provider<CommentAndRatingApiService> apiServiceProvider;

  private final Provider<ZenlerenPreferences> preferencesProvider;

  public CommentAndRatingRepository_Factory(Provider<ZenlerenDatabase> databaseProvider,
      Provider<CommentAndRatingApiService> apiServiceProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    this.databaseProvider = databaseProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommentAndRatingRepository get() {
    // The providers are resolved in the constructor's parameter order (database, api service,
    // preferences), and again on every call.
    return newInstance(databaseProvider.get(), apiServiceProvider.get(), preferencesProvider.get());
  }

  public static CommentAndRatingRepository_Factory create(
      Provider<ZenlerenDatabase> databaseProvider,
      Provider<CommentAndRatingApiService> apiServiceProvider,
      Provider<ZenlerenPreferences> preferencesProvider) {
    return new CommentAndRatingRepository_Factory(databaseProvider, apiServiceProvider, preferencesProvider);
  }

  /**
   * Taking ready objects lets a caller build the repository without providers, for example when
   * the dependencies are already at hand.
   */
  public static CommentAndRatingRepository newInstance(ZenlerenDatabase database,
      CommentAndRatingApiService apiService, ZenlerenPreferences preferences) {
    return new CommentAndRatingRepository(database, apiService, preferences);
  }
}
