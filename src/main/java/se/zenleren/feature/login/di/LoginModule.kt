/*
 * Registers LoginViewModel in Dagger's multibound map of ViewModel classes, keyed by its class, so
 * a map-backed factory can create it.
 */
package se.zenleren.feature.login.di

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import se.zenleren.common.di.ViewModelKey
import se.zenleren.feature.login.LoginViewModel

@Module
abstract class LoginModule {

    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel
}
