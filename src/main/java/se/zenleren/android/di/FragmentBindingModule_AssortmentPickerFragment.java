package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.assortment.AssortmentPickerDialogFragment;
import se.zenleren.feature.assortment.di.AssortmentPickerModule;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.class)
public abstract class FragmentBindingModule_AssortmentPickerFragment {
  /**
   * One subcomponent per inject call; FragmentScope objects from AssortmentPickerModule are shared
   * only within that dialog instance.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {AssortmentPickerModule.class})
  public interface AssortmentPickerDialogFragmentSubcomponent extends AndroidInjector<AssortmentPickerDialogFragment> {
    // create(fragment) binds the given dialog fragment into the new subcomponent.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AssortmentPickerDialogFragment> {
    }
  }

  /**
   * Keyed by the dialog class itself, so the injecting object must be exactly
   * AssortmentPickerDialogFragment.
   */
  @Binds
  @IntoMap
  @ClassKey(AssortmentPickerDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    AssortmentPickerDialogFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; all bindings are abstract.
   */
  private FragmentBindingModule_AssortmentPickerFragment() {
  }
}
