/*
 * Supplies AppVersionImpl objects, which take no dependencies. create() always returns the one
 * shared factory held in InstanceHolder, while get() builds a new AppVersionImpl each time.
 */
package se.zenleren.android.util;

import dagger.internal.Factory;

public final class AppVersionImpl_Factory implements Factory<AppVersionImpl> {
  @Override
  public AppVersionImpl get() {
    return newInstance();
  }

  public static AppVersionImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppVersionImpl newInstance() {
    return new AppVersionImpl();
  }

  private static final class InstanceHolder {
    private static final AppVersionImpl_Factory INSTANCE = new AppVersionImpl_Factory();
  }
}
