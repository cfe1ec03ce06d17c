/*
 * Creates SupportViewModel instances for Dagger. Each get() asks the repository provider for a
 * SupportRepository and passes it to newInstance(), which calls the constructor. create() only
 * wraps the provider, so no repository is fetched before get().
 */
package se.zenleren.android.feature.support.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.android.feature.support.repository.SupportRepository;

public final class SupportViewModel_Factory implements Factory<SupportViewModel> {
  private final Provider<SupportRepository> supportRepositoryProvider;

  public SupportViewModel_Factory(Provider<SupportRepository> supportRepositoryProvider) {
    this.supportRepositoryProvider = supportRepositoryProvider;
  }

  @Override
  public SupportViewModel get() {
    return newInstance(supportRepositoryProvider.get());
  }

  public static SupportViewModel_Factory create(
      Provider<SupportRepository> supportRepositoryProvider) {
    return new SupportViewModel_Factory(supportRepositoryProvider);
  }

  public static SupportViewModel newInstance(SupportRepository supportRepository) {
    return new SupportViewModel(supportRepository);
  }
}
