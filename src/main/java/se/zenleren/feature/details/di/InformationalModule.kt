/*
 * Supplies an informational fragment with a content type read from its arguments and a view model
 * kept in that fragment's store.
 */
package se.zenleren.feature.details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import se.zenleren.feature.details.informational.ContentType
import se.zenleren.feature.details.informational.InformationalFragment
import se.zenleren.feature.details.informational.InformationalViewModel
import se.zenleren.feature.details.informational.InformationalViewModelImpl

@Module
internal class InformationalModule {

    @Provides
    fun provideExplanationContent(fragment: InformationalFragment): ContentType {
        // The cast is to a non-null type, so a missing bundle or key throws here during injection
        // rather than yielding null.
        return fragment.arguments?.getSerializable("EXTRA_EXPLANATION_CONTENT") as ContentType
    }

    @Provides
    fun provideViewModel(
        fragment: InformationalFragment,
        provider: Provider<InformationalViewModelImpl>,
    ): InformationalViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // The factory runs only when the store holds no instance for this class.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                provider.get() as T
        }
    ).get(InformationalViewModelImpl::class.java)
}
