/*
 * Creates ScanProductViewModel in two steps. The constructor receives only the ScanRepository, and
 * the analytics field is then set through ScanProductViewModel_MembersInjector. get resolves both
 * providers on each call, so every call returns a newly built view model with analytics already
 * set.
 */
package se.zenleren.feature.scan;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.feature.scan.api.ScanRepository;

public final class ScanProductViewModel_Factory implements Factory<ScanProductViewModel> {
  private final Provider<ScanRepository> scanRepositoryProvider;

  private final Provider<ZenlerenAnalytics> analyticsProvider;

  public ScanProductViewModel_Factory(Provider<ScanRepository> scanRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    this.scanRepositoryProvider = scanRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ScanProductViewModel get() {
    // newInstance alone leaves analytics unset by this factory; code that calls it directly must
    // inject analytics itself.
    ScanProductViewModel instance = newInstance(scanRepositoryProvider.get());
    ScanProductViewModel_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
    return instance;
  }

  public static ScanProductViewModel_Factory create(
      Provider<ScanRepository> scanRepositoryProvider,
      Provider<ZenlerenAnalytics> analyticsProvider) {
    return new ScanProductViewModel_Factory(scanRepositoryProvider, analyticsProvider);
  }

  public static ScanProductViewModel newInstance(ScanRepository scanRepository) {
    return new ScanProductViewModel(scanRepository);
  }
}
