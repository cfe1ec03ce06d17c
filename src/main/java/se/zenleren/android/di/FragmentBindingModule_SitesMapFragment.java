package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.feature.stores.SitesMapFragment;
import se.zenleren.feature.stores.di.SiteMapModule;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent.class)
public abstract class FragmentBindingModule_SitesMapFragment {
  /**
   * FragmentScope objects from SiteMapModule are shared only within one injected fragment
   * instance.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {SiteMapModule.class})
  public interface SitesMapFragmentSubcomponent extends AndroidInjector<SitesMapFragment> {
    // create(fragment) builds a new subcomponent per injection.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SitesMapFragment> {
    }
  }

  /**
   * Keyed by the exact SitesMapFragment class; a duplicate key in one component fails the build.
   */
  @Binds
  @IntoMap
  @ClassKey(SitesMapFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    SitesMapFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; all bindings are abstract.
   */
  private FragmentBindingModule_SitesMapFragment() {
  }
}
