/*
 * Adds LabsOnboardingViewModel to Dagger's view model map under its class key, where a factory
 * reading that map can find it.
 */
package se.zenleren.labs.onboarding

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import se.zenleren.common.di.ViewModelKey

@Module
abstract class LabsOnboardingModule {

    @Binds
    @IntoMap
    @ViewModelKey(LabsOnboardingViewModel::class)
    abstract fun bindViewModel(viewModel: LabsOnboardingViewModel): ViewModel
}
