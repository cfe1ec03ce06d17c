/*
 * Supplies a product details fragment's dependencies: two strings read from its arguments, told
 * apart by the qualifiers declared below, and a view model held by that fragment.
 */
package se.zenleren.feature.details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Qualifier
import se.zenleren.feature.details.ProductDetailsFragment
import se.zenleren.feature.details.ProductDetailsViewModel
import se.zenleren.feature.details.ProductDetailsViewModelImpl

@Module
class DetailsModule {

    @Provides
    @ProductId
    fun provideProductId(fragment: ProductDetailsFragment): String {
        // A null arguments bundle and an absent key both throw, so injection fails instead of
        // binding null.
        return fragment.arguments?.getString("EXTRA_PRODUCT_ID")
            ?: throw IllegalArgumentException("Not a valid productId found")
    }

    @Provides
    @ProductNumber
    fun provideProductNumber(fragment: ProductDetailsFragment): String {
        return fragment.arguments?.getString("EXTRA_PRODUCT_NUMBER")
            ?: throw IllegalArgumentException("Not a valid productNumber found")
    }

    @Provides
    fun provideViewModel(
        fragment: ProductDetailsFragment,
        provider: Provider<ProductDetailsViewModelImpl>,
    ): ProductDetailsViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // The store returns its existing instance for this class, so a new one is built only
            // on first request and survives configuration changes.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                provider.get() as T
        }
    ).get(ProductDetailsViewModelImpl::class.java)

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class ProductId

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class ProductNumber
}
