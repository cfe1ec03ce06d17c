/*
 * Binds MainViewModel into Dagger's ViewModel map, keyed by its class, so it can be looked up
 * among other ViewModel bindings.
 */
package se.zenleren.android

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import se.zenleren.common.di.ViewModelKey

@Module
abstract class MainModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun bindMainViewModel(viewModel: MainViewModel): ViewModel
}
