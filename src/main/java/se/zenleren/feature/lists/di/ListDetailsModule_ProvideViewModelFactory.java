/*
 * Builds the ListDetailsViewModel for the list-details fragment by handing the module the current
 * fragment and a provider of the concrete ListDetailsViewModelImpl. The module decides when, or
 * whether, to call get() on that provider. The module's result is checked before it is returned,
 * so a null fails at injection time.
 */
package se.zenleren.feature.lists.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.zenleren.feature.lists.details.ListDetailsFragment;
import se.zenleren.feature.lists.details.ListDetailsViewModel;
import se.zenleren.feature.lists.details.ListDetailsViewModelImpl;

public final class ListDetailsModule_ProvideViewModelFactory implements Factory<ListDetailsViewModel> {
  private final ListDetailsModule module;

  private final Provider<ListDetailsFragment> fragmentProvider;

  private final Provider<ListDetailsViewModelImpl> viewModelImplProvider;

  public ListDetailsModule_ProvideViewModelFactory(ListDetailsModule module,
      Provider<ListDetailsFragment> fragmentProvider,
      Provider<ListDetailsViewModelImpl> viewModelImplProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.viewModelImplProvider = viewModelImplProvider;
  }

  @Override
  public ListDetailsViewModel get() {
    // The impl provider is passed on unresolved, so no ListDetailsViewModelImpl is created here,
    // and only the module's code decides whether one is built.
    return provideViewModel(module, fragmentProvider.get(), viewModelImplProvider);
  }

  public static ListDetailsModule_ProvideViewModelFactory create(ListDetailsModule module,
      Provider<ListDetailsFragment> fragmentProvider,
      Provider<ListDetailsViewModelImpl> viewModelImplProvider) {
    return new ListDetailsModule_ProvideViewModelFactory(module, fragmentProvider, viewModelImplProvider);
  }

  public static ListDetailsViewModel provideViewModel(ListDetailsModule instance,
      ListDetailsFragment fragment, Provider<ListDetailsViewModelImpl> viewModelImplProvider) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, and
    // otherwise returns the same reference unchanged.
    return Preconditions.checkNotNull(instance.provideViewModel(fragment, viewModelImplProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
