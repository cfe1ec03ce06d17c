/*
 * Adds StorePickerViewModel to the multibound map of ViewModel classes, so a factory that reads
 * that map can build it.
 */
package se.zenleren.feature.storepicker

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import se.zenleren.common.di.ViewModelKey

@Module
abstract class StorePickerModule {
    @Binds
    @IntoMap
    @ViewModelKey(StorePickerViewModel::class)
    abstract fun bindStorePickerViewModel(viewModel: StorePickerViewModel): ViewModel
}
