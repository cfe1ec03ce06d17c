/*
 * Builds SavedStoresDatabaseManager instances from a ZenlerenDatabase provider. get resolves the
 * database on each call and hands it to newInstance, which can be called directly with a database.
 */
package se.zenleren.feature.savedstores;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.database.ZenlerenDatabase;

public final class SavedStoresDatabaseManager_Factory implements Factory<SavedStoresDatabaseManager> {
  private final Provider<ZenlerenDatabase> databaseProvider;

  public SavedStoresDatabaseManager_Factory(Provider<ZenlerenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SavedStoresDatabaseManager get() {
    // Each call creates a new manager; sharing of the database depends only on databaseProvider.
    return newInstance(databaseProvider.get());
  }

  public static SavedStoresDatabaseManager_Factory create(
      Provider<ZenlerenDatabase> databaseProvider) {
    return new SavedStoresDatabaseManager_Factory(databaseProvider);
  }

  public static SavedStoresDatabaseManager newInstance(ZenlerenDatabase database) {
    return new SavedStoresDatabaseManager(database);
  }
}
