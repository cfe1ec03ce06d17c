/*
 * Supplies RetirementViewModel to Dagger by getting a RetirementViewModelImpl from the
 * RetirementFragment's ViewModelProvider, so the instance is tied to that fragment's ViewModel
 * store.
 */
package se.zenleren.feature.retirement.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import se.zenleren.feature.retirement.RetirementFragment
import se.zenleren.feature.retirement.RetirementViewModel
import se.zenleren.feature.retirement.RetirementViewModelImpl

@Module
class RetirementModule {

    @Provides
    fun provideRetirementViewModel(fragment: RetirementFragment, provider: Provider<RetirementViewModelImpl>): RetirementViewModel =
        ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            // Ignores modelClass and builds from the injected Provider; it runs only when the
            // fragment's store has no RetirementViewModelImpl yet.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
        }).get(RetirementViewModelImpl::class.java)

}
