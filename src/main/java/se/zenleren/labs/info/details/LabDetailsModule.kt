/*
 * Dagger module that gives the details screen its lab id, read from the fragment arguments, and a
 * view model kept in the fragment's ViewModelStore.
 */
package se.zenleren.labs.info.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Module
class LabDetailsModule {

    @Provides
    @LabId
    fun provideLabId(fragment: LabDetailsFragment): String {
        // A missing argument throws IllegalArgumentException when the id is injected.
        return fragment.arguments?.getString(LabDetailsFragment.ARG_LAB_ID)
            ?: throw IllegalArgumentException("Not a valid Lab Id")
    }

    @Provides
    fun provideViewModel(
        fragment: LabDetailsFragment,
        provider: Provider<LabDetailsViewModelImpl>
    ): LabDetailsViewModel {
        // The factory ignores modelClass and returns a fresh provider instance; ViewModelProvider
        // calls it only when no instance is stored yet.
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return provider.get() as T
            }
        }).get(LabDetailsViewModelImpl::class.java)
    }

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LabId
}
