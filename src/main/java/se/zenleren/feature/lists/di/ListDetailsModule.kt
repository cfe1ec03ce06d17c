/*
 * Supplies the list details screen with its list id, read from the fragment's arguments under the
 * ListId qualifier, and with its view model. The view model is fetched through a ViewModelProvider
 * owned by the fragment, whose factory builds the instance from the injected provider. Because the
 * fragment owns the store, an existing instance is reused rather than rebuilt.
 */
package se.zenleren.feature.lists.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import se.zenleren.feature.lists.details.ListDetailsFragment
import se.zenleren.feature.lists.details.ListDetailsViewModel
import se.zenleren.feature.lists.details.ListDetailsViewModelImpl

@Module
internal class ListDetailsModule {

    @Qualifier
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ListId

    @ListId
    @Provides
    fun provideListId(fragment: ListDetailsFragment): Long {
        // Bundle.getLong returns 0 for a missing key rather than null, so only a null arguments
        // bundle reaches the exception.
        val listId = fragment.arguments?.getLong("ARG_LIST_ID")
        return listId ?: throw IllegalArgumentException("Not a valid list ID")
    }

    @Provides
    fun provideViewModel(
        fragment: ListDetailsFragment,
        provider: Provider<ListDetailsViewModelImpl>
    ): ListDetailsViewModel {
        return ViewModelProvider(fragment, object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass and always returns a provider-built
                // ListDetailsViewModelImpl. The unchecked cast matches because get below asks for
                // that same class.
                return provider.get() as T
            }

        }).get(ListDetailsViewModelImpl::class.java)
    }
}
