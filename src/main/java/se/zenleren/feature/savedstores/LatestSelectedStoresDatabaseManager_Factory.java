/*
 * Builds LatestSelectedStoresDatabaseManager instances from a ZenlerenDatabase provider. get asks
 * the provider for the database on every call and passes it to newInstance, which can also be
 * called directly when a database is already at hand.
 */
package se.zenleren.feature.savedstores;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.database.ZenlerenDatabase;

public final class LatestSelectedStoresDatabaseManager_Factory implements Factory<LatestSelectedStoresDatabaseManager> {
  private final Provider<ZenlerenDatabase> databaseProvider;

  public LatestSelectedStoresDatabaseManager_Factory(
      Provider<ZenlerenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LatestSelectedStoresDatabaseManager get() {
    // Each call constructs a new manager; whether the database is shared depends on how
    // databaseProvider is scoped.
    return newInstance(databaseProvider.get());
  }

  public static LatestSelectedStoresDatabaseManager_Factory create(
      Provider<ZenlerenDatabase> databaseProvider) {
    return new LatestSelectedStoresDatabaseManager_Factory(databaseProvider);
  }

  public static LatestSelectedStoresDatabaseManager newInstance(ZenlerenDatabase database) {
    return new LatestSelectedStoresDatabaseManager(database);
  }
}
