/*
 * Supplies the fragment that adds a product to lists with a product id and number from its
 * arguments, and a view model kept in the fragment's store. Both strings must be in the arguments
 * before injection, or injection fails.
 */
package se.zenleren.feature.details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Qualifier
import se.zenleren.feature.details.lists.AddProductToListsFragment
import se.zenleren.feature.details.lists.AddProductToListsViewModel
import se.zenleren.feature.details.lists.AddProductToListsViewModelImpl

@Module
class ProductListsModule {

    @Provides
    @ProductId
    fun provideProductId(fragment: AddProductToListsFragment): String {
        // Throws on a missing bundle or key, so no null is bound under ProductId.
        return fragment.arguments?.getString("EXTRA_PRODUCT_ID")
            ?: throw IllegalArgumentException("Not a valid product id found")
    }

    @Provides
    @ProductNumber
    fun provideProductNumber(fragment: AddProductToListsFragment): String {
        return fragment.arguments?.getString("EXTRA_PRODUCT_NUMBER")
            ?: throw IllegalArgumentException("Not a valid productNumber found")
    }

    @Provides
    fun provideViewModel(
        fragment: AddProductToListsFragment,
        provider: Provider<AddProductToListsViewModelImpl>,
    ): AddProductToListsViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                provider.get() as T
        }
    ).get(AddProductToListsViewModelImpl::class.java)

    /**
     * Nested annotations are separate types, so this ProductId and DetailsModule's ProductId name
     * different bindings, and consumers must import the matching one.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class ProductId

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class ProductNumber
}
