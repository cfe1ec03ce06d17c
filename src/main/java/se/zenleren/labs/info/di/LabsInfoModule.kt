/*
 * Dagger module for the labs info screens. It adds LabsListViewModel to the multibound ViewModel
 * map and generates Android injectors for the list and details fragments, each with its own
 * fragment-scoped module list.
 */
package se.zenleren.labs.info.di

import androidx.lifecycle.ViewModel
import com.melsanor.apputils.common.dagger.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import se.zenleren.common.di.ViewModelKey
import se.zenleren.common.di.ViewModelModule
import se.zenleren.labs.info.details.LabDetailsFragment
import se.zenleren.labs.info.details.LabDetailsModule
import se.zenleren.labs.info.list.LabsListFragment
import se.zenleren.labs.info.list.LabsListViewModel

@Module
internal abstract class LabsInfoModule {

    /**
     * The map key is the class, so a factory built from the ViewModel map can look up
     * LabsListViewModel by type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LabsListViewModel::class)
    abstract fun bindLabsListViewModel(viewModel: LabsListViewModel): ViewModel

    /**
     * The details fragment's subcomponent installs LabDetailsModule, which owns the LabId
     * qualifier that the details view model's constructor uses.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [LabDetailsModule::class])
    abstract fun labDetailsFragment(): LabDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun labsListFragment(): LabsListFragment
}
