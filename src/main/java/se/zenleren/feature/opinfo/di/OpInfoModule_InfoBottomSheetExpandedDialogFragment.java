/*
 * Registers InfoBottomSheetExpandedDialogFragment with dagger.android's injector map. The
 * subcomponent is scoped with FragmentScope, includes ViewModelModule, and injects a single
 * fragment instance. Its Factory is bound into a map keyed by the fragment's class, so a
 * dispatching injector can find the right factory at runtime from the class of the fragment being
 * injected.
 */
package se.zenleren.feature.opinfo.di;

import com.melsanor.apputils.common.dagger.FragmentScope;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import se.zenleren.common.di.ViewModelModule;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedDialogFragment;

/**
 * This module declares that {@link InfoBottomSheetExpandedDialogFragment} is injectable.
 */
@Module(
    subcomponents = OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.class
)
public abstract class OpInfoModule_InfoBottomSheetExpandedDialogFragment {
  private OpInfoModule_InfoBottomSheetExpandedDialogFragment() {}

  @Subcomponent(
      modules = ViewModelModule.class
  )
  @FragmentScope
  public interface InfoBottomSheetExpandedDialogFragmentSubcomponent extends AndroidInjector<InfoBottomSheetExpandedDialogFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<InfoBottomSheetExpandedDialogFragment> {
    }
  }

  /**
   * Dagger reports an error if a second binding uses the same class key in this map, so each
   * fragment class may be registered only once.
   */
  @Binds
  @IntoMap
  @ClassKey(InfoBottomSheetExpandedDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory builder);
}
