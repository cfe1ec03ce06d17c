package se.zenleren.common.di

import androidx.lifecycle.ViewModelProvider
import dagger.Binds
import dagger.Module

@Module
abstract class ViewModelModule {

    /**
     * Injection sites asking for ViewModelProvider.Factory receive ZenlerenViewModelFactory.
     */
    @Binds
    abstract fun bindViewModelFactory(factory: ZenlerenViewModelFactory): ViewModelProvider.Factory
}
