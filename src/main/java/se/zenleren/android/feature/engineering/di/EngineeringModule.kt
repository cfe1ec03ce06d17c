/*
 * Dagger module that adds EngineeringViewModel to the multibound ViewModel map under its class
 * key, so code that injects that map can get an instance built through its @Inject constructor.
 */
package se.zenleren.android.feature.engineering.di

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import se.zenleren.android.feature.engineering.EngineeringViewModel
import se.zenleren.common.di.ViewModelKey

@Module
abstract class EngineeringModule {

    @Binds
    @IntoMap
    @ViewModelKey(EngineeringViewModel::class)
    abstract fun bindEngineeringModel(viewModel: EngineeringViewModel): ViewModel

}
