package se.zenleren.android.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.login.LoginFragment;
import se.zenleren.feature.login.di.LoginModule;

/**
 * This module maps a fragment to its injector, allowing it to be injected
 * from within the given fragment in order to perform field and method injection.
 */
@dagger.Module(subcomponents = FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent.class)
public abstract class FragmentBindingModule_LoginFragment {
  /**
   * ViewModelModule and LoginModule share one graph; a type bound in both fails at build time.
   */
  @SuppressWarnings("unused") // Used by Dagger
  @FragmentScope
  @Subcomponent(modules = {ViewModelModule.class, LoginModule.class})
  public interface LoginFragmentSubcomponent extends AndroidInjector<LoginFragment> {
    // create(fragment) yields a fresh subcomponent per injected fragment.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginFragment> {
    }
  }

  /**
   * Keyed by the exact LoginFragment class; subclasses are not matched.
   */
  @Binds
  @IntoMap
  @ClassKey(LoginFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
    LoginFragmentSubcomponent.Factory builder);

  /**
   * Never instantiated; all bindings are abstract.
   */
  private FragmentBindingModule_LoginFragment() {
  }
}
