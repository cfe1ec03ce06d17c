/*
 * Builds a ScanRepository for Dagger by asking the ScanApiService provider for a service and
 * passing it to newInstance. Nothing is cached here, so each get call constructs a new repository.
 */
package se.zenleren.feature.scan.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanRepository_Factory implements Factory<ScanRepository> {
  private final Provider<ScanApiService> scanApiServiceProvider;

  public ScanRepository_Factory(Provider<ScanApiService> scanApiServiceProvider) {
    this.scanApiServiceProvider = scanApiServiceProvider;
  }

  @Override
  public ScanRepository get() {
    return newInstance(scanApiServiceProvider.get());
  }

  public static ScanRepository_Factory create(Provider<ScanApiService> scanApiServiceProvider) {
    return new ScanRepository_Factory(scanApiServiceProvider);
  }

  /**
   * Constructs the repository directly from a service that is already built, skipping the
   * provider.
   */
  public static ScanRepository newInstance(ScanApiService scanApiService) {
    return new ScanRepository(scanApiService);
  }
}
