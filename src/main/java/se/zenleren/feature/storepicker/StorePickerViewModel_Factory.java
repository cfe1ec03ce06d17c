/*
 * Builds StorePickerViewModel instances. get() resolves an AssortmentRepository from the stored
 * provider and passes it to newInstance, which calls the constructor. No instance is cached, so
 * every get() call yields a new view model.
 */
package se.zenleren.feature.storepicker;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.zenleren.feature.assortment.AssortmentRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StorePickerViewModel_Factory implements Factory<StorePickerViewModel> {
  private final Provider<AssortmentRepository> assortmentRepositoryProvider;

  public StorePickerViewModel_Factory(
      Provider<AssortmentRepository> assortmentRepositoryProvider) {
    this.assortmentRepositoryProvider = assortmentRepositoryProvider;
  }

  @Override
  public StorePickerViewModel get() {
    return newInstance(assortmentRepositoryProvider.get());
  }

  public static StorePickerViewModel_Factory create(
      Provider<AssortmentRepository> assortmentRepositoryProvider) {
    return new StorePickerViewModel_Factory(assortmentRepositoryProvider);
  }

  // Lets code that already holds a repository build the view model without going through a
  // provider.
  public static StorePickerViewModel newInstance(AssortmentRepository assortmentRepository) {
    return new StorePickerViewModel(assortmentRepository);
  }
}
