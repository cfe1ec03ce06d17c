/*
 * Supplies the rate product fragment with a parcelable arguments object, qualified by Arguments,
 * and a view model held in the fragment's store.
 */
package se.zenleren.feature.details.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Qualifier
import se.zenleren.feature.details.rate.RateProductArguments
import se.zenleren.feature.details.rate.RateProductFragment
import se.zenleren.feature.details.rate.RateProductViewModel
import se.zenleren.feature.details.rate.RateProductViewModelImpl

@Module
class RateModule {

    @Provides
    @Arguments
    fun provideArguments(fragment: RateProductFragment): RateProductArguments {
        // Throws IllegalArgumentException when the bundle or the key is absent, so nothing null is
        // bound under Arguments.
        return fragment.arguments?.getParcelable<RateProductArguments>("EXTRA_ARGS")
            ?: throw IllegalArgumentException("Not a valid product id found")
    }

    @Provides
    fun provideViewModel(
        fragment: RateProductFragment,
        provider: Provider<RateProductViewModelImpl>,
    ): RateProductViewModel = ViewModelProvider(
        fragment,
        object : ViewModelProvider.Factory {
            // The unchecked cast holds because the store asks only for RateProductViewModelImpl,
            // the class passed to get below.
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                provider.get() as T
        }
    ).get(RateProductViewModelImpl::class.java)

    @Retention(AnnotationRetention.RUNTIME)
    @Qualifier
    annotation class Arguments
}
