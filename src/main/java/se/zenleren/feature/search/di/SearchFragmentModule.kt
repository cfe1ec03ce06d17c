/*
 * Registers the search feature's view models and fragment injectors with Dagger. Four @Binds
 * @IntoMap methods put SearchViewModel, GrapeFilterViewModel, SearchFieldViewModel and
 * StartViewModel into the ViewModel map under their @ViewModelKey class. Six
 * @ContributesAndroidInjector methods each generate a FragmentScope subcomponent for one fragment,
 * and each one includes ViewModelModule so the fragment can resolve those view models from the
 * map.
 */
package se.zenleren.feature.search.di

import androidx.lifecycle.ViewModel

import com.melsanor.apputils.common.dagger.FragmentScope

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import se.zenleren.common.di.ViewModelKey
import se.zenleren.common.di.ViewModelModule
import se.zenleren.feature.search.SearchFragment
import se.zenleren.feature.search.SearchViewModel
import se.zenleren.feature.search.field.SearchFieldFragment
import se.zenleren.feature.search.field.SearchFieldViewModel
import se.zenleren.feature.search.results.SearchResultsFragment
import se.zenleren.feature.search.results.filter.FilterFragment
import se.zenleren.feature.search.results.filter.GrapeFilterFragment
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel
import se.zenleren.feature.search.start.StartFragment
import se.zenleren.feature.search.start.StartViewModel

@Module
abstract class SearchFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(GrapeFilterViewModel::class)
    abstract fun bindGrapeFilterViewModel(viewModel: GrapeFilterViewModel): ViewModel
    
    @Binds
    @IntoMap
    @ViewModelKey(SearchFieldViewModel::class)
    abstract fun bindSearchFieldViewModel(viewModel: SearchFieldViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StartViewModel::class)
    abstract fun bindStartViewModel(viewModel: StartViewModel): ViewModel

    /**
     * FragmentScope means objects scoped to it are shared within one fragment's subcomponent and
     * not between fragments.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    internal abstract fun searchFragment(): SearchFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun searchFilter(): FilterFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun searchStartFragment(): StartFragment
    
    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun searchResultsFragment(): SearchResultsFragment

    /**
     * Every injector lists the same module, so each fragment gets the full set of bound view
     * models, not only its own.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun searchFieldFragment(): SearchFieldFragment
    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    abstract fun grapeFilterFragment(): GrapeFilterFragment
}
