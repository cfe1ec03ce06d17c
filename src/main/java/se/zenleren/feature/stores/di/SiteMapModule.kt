/*
 * Supplies the sites map screen's dependencies to Dagger. It provides a use-case value chosen from
 * the fragment's host activity. It also provides the view model, fetched through the fragment's
 * ViewModelProvider so one instance is reused while that fragment's ViewModelStore lives.
 */
package se.zenleren.feature.stores.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import se.zenleren.feature.stores.SitesMapFragment
import se.zenleren.feature.stores.SitesMapViewModel
import se.zenleren.feature.stores.SitesMapViewModelImpl
import se.zenleren.feature.stores.StorePickerDelegate
import se.zenleren.feature.stores.StoresWithStockDelegate

@Module
class SiteMapModule {

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SitesMapUseCase

    @Provides
    @SitesMapUseCase
    fun provideSitesMapUseCase(fragment: SitesMapFragment): SitesMapUseCaseType {
        // The activity is null when the fragment is not attached, and that falls through to
        // SitesExplorer. StorePickerDelegate is tested first, so an activity implementing both
        // delegates becomes a StorePicker.
        return when (val activity = fragment.activity) {
            is StorePickerDelegate -> SitesMapUseCaseType.StorePicker(activity)
            is StoresWithStockDelegate -> SitesMapUseCaseType.StoresWithStock(activity)
            else -> SitesMapUseCaseType.SitesExplorer
        }
    }

    @Provides
    fun provideViewModel(
        fragment: SitesMapFragment,
        provider: Provider<SitesMapViewModelImpl>,
    ): SitesMapViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // The factory runs only when no view model is stored yet for this key, and the cast
            // holds because the lookup below always asks for SitesMapViewModelImpl.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                provider.get() as T
        }
    ).get(SitesMapViewModelImpl::class.java)
}
