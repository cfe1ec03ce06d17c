/*
 * Registers AssortmentPickerViewModel in Dagger's multibound ViewModel map, keyed by its class.
 */
package se.zenleren.feature.assortment.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import se.zenleren.common.di.ViewModelKey
import se.zenleren.feature.assortment.AssortmentPickerViewModel

@Module
abstract class AssortmentPickerModule {

    @Binds
    @IntoMap
    @ViewModelKey(AssortmentPickerViewModel::class)
    abstract fun bindAssortmentPickerViewModel(viewModel: AssortmentPickerViewModel): ViewModel
}
