/*
 * Contributes an injector for CreateAccountThirdFragment. The @Binds method adds the
 * subcomponent's factory to a map keyed by fragment class, and Dagger Android reads that map when
 * the fragment requests injection. The entry appears only in components that include this module.
 */
package se.zenleren.feature.createaccount.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.createaccount.CreateAccountThirdFragment;

@dagger.Module(
    subcomponents = CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.class
)
public abstract class CreateAccountModule_CreateAccountThirdFragment {
  /**
   * The private constructor prevents instantiation, because Dagger uses only the abstract binding
   * declared here.
   */
  private CreateAccountModule_CreateAccountThirdFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CreateAccountThirdFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CreateAccountThirdFragmentSubcomponent.Factory builder);

  /**
   * Scoped bindings installed here through ViewModelModule live as long as one subcomponent, which
   * is built afresh for each fragment injected.
   */
  @FragmentScope
  @Subcomponent(modules = ViewModelModule.class)
  public interface CreateAccountThirdFragmentSubcomponent extends AndroidInjector<CreateAccountThirdFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<CreateAccountThirdFragment> {
    }
  }
}
