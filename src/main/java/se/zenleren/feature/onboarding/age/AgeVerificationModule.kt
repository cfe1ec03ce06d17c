/*
 * Adds AgeVerificationViewModel to the Dagger ViewModel map under its class key, for the injected
 * factory.
 */
package se.zenleren.feature.onboarding.age

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import se.zenleren.common.di.ViewModelKey

@Module
abstract class AgeVerificationModule {

    @Binds
    @IntoMap
    @ViewModelKey(AgeVerificationViewModel::class)
    abstract fun bindViewModel(viewModel: AgeVerificationViewModel): ViewModel
}
