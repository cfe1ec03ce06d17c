/*
 * Creates GrapeFilterViewModel instances, which need no dependencies, so one shared factory serves
 * all callers while get() builds a new view model each time.
 */
package se.zenleren.feature.search.results.filter;

import dagger.internal.Factory;

public final class GrapeFilterViewModel_Factory implements Factory<GrapeFilterViewModel> {
  @Override
  public GrapeFilterViewModel get() {
    return newInstance();
  }

  public static GrapeFilterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GrapeFilterViewModel newInstance() {
    return new GrapeFilterViewModel();
  }

  /**
   * INSTANCE is built only when create() first touches this holder, and Java class initialization
   * runs that once.
   */
  private static final class InstanceHolder {
    private static final GrapeFilterViewModel_Factory INSTANCE = new GrapeFilterViewModel_Factory();
  }
}
