/*
 * Supplies ZenlerenAnalytics objects, which take no dependencies. create() returns the single
 * factory held by InstanceHolder, a class Java initializes only on its first use, so every caller
 * of create() shares one factory.
 */
package se.zenleren.common.analytics;

import dagger.internal.Factory;

public final class ZenlerenAnalytics_Factory implements Factory<ZenlerenAnalytics> {
  @Override
  public ZenlerenAnalytics get() {
    return newInstance();
  }

  public static ZenlerenAnalytics_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * get() and newInstance() still make a new ZenlerenAnalytics on each call.
   */
  public static ZenlerenAnalytics newInstance() {
    return new ZenlerenAnalytics();
  }

  private static final class InstanceHolder {
    private static final ZenlerenAnalytics_Factory INSTANCE = new ZenlerenAnalytics_Factory();
  }
}
