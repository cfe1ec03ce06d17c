/*
 * Dagger module that makes InfoBottomSheetExpandedDialogFragment injectable and adds
 * InfoBottomSheetExpandedViewModel to the multibound map of view models, keyed by its class.
 */
package se.zenleren.feature.opinfo.di

import androidx.lifecycle.ViewModel

import com.melsanor.apputils.common.dagger.FragmentScope

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import se.zenleren.common.di.ViewModelKey
import se.zenleren.common.di.ViewModelModule
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedDialogFragment
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel

@Module
abstract class OpInfoModule {

    /**
     * Generates a fragment-scoped injector subcomponent with ViewModelModule installed, so the
     * fragment is injected from a graph that can see the view model bound below.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun infoBottomSheetExpandedDialogFragment(): InfoBottomSheetExpandedDialogFragment

    /**
     * The ViewModelKey annotation supplies the map key, so this view model is stored under
     * InfoBottomSheetExpandedViewModel::class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(InfoBottomSheetExpandedViewModel::class)
    abstract fun bindInfoBottomSheetExpandedViewModel(viewModel: InfoBottomSheetExpandedViewModel): ViewModel
}
