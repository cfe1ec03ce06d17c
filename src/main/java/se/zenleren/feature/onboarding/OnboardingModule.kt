/*
 * Adds OnboardingViewModel to Dagger's ViewModel map under its class key, so the injected factory
 * in OnboardingActivity can build it.
 */
package se.zenleren.feature.onboarding

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import se.zenleren.common.di.ViewModelKey

@Module
abstract class OnboardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(OnboardingViewModel::class)
    abstract fun bindMainViewModel(viewModel: OnboardingViewModel): ViewModel
}
