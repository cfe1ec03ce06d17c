/*
 * Registers a fragment-scoped injector subcomponent for each of the three list screens, each
 * installing its own module. It also adds two view models to a multibound map keyed by their
 * class. The overview screen's subcomponent installs the shared ViewModelModule, while both the
 * details and update-name screens install ListDetailsModule.
 */
package se.zenleren.feature.lists.di

import androidx.lifecycle.ViewModel
import com.melsanor.apputils.common.dagger.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import se.zenleren.common.di.ViewModelKey
import se.zenleren.common.di.ViewModelModule
import se.zenleren.feature.lists.details.ListDetailsFragment
import se.zenleren.feature.lists.overview.ListsOverviewFragment
import se.zenleren.feature.lists.overview.ListsOverviewViewModel
import se.zenleren.feature.lists.update.ListUpdateNameFragment
import se.zenleren.feature.lists.update.ListUpdateNameViewModel

@Module
abstract class ListsModule {

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun listsOverviewFragment(): ListsOverviewFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ListDetailsModule::class])
    abstract fun listDetailsFragment(): ListDetailsFragment

    /**
     * The update-name subcomponent installs the same module as the details screen, whose provider
     * methods take a ListDetailsFragment.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ListDetailsModule::class])
    abstract fun listUpdateNameFragment(): ListUpdateNameFragment

    @Binds
    @IntoMap
    @ViewModelKey(ListsOverviewViewModel::class)
    abstract fun bindListsOverviewViewModel(viewModel: ListsOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ListUpdateNameViewModel::class)
    abstract fun bindListUpdateListNameViewModel(viewModel: ListUpdateNameViewModel): ViewModel
}
