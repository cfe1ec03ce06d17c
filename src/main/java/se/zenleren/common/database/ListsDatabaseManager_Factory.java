/*
 * Builds ListsDatabaseManager objects around a ZenlerenDatabase. create() wraps the database
 * provider, and each get() asks it for the database and passes it to newInstance(), which calls
 * the constructor. Whether managers share one database depends only on what the provider returns.
 */
package se.zenleren.common.database;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListsDatabaseManager_Factory implements Factory<ListsDatabaseManager> {
  private final Provider<ZenlerenDatabase> databaseProvider;

  public ListsDatabaseManager_Factory(Provider<ZenlerenDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ListsDatabaseManager get() {
    return newInstance(databaseProvider.get());
  }

  public static ListsDatabaseManager_Factory create(
      Provider<ZenlerenDatabase> databaseProvider) {
    return new ListsDatabaseManager_Factory(databaseProvider);
  }

  public static ListsDatabaseManager newInstance(ZenlerenDatabase database) {
    return new ListsDatabaseManager(database);
  }
}
