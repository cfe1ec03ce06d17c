/*
 * Registers the create-account screen objects with Dagger. CreateAccountViewModel is bound into a
 * map keyed by its class. Each of the three fragments gets its own generated subcomponent, scoped
 * with FragmentScope, that includes ViewModelModule.
 */
package se.zenleren.feature.createaccount.di

import androidx.lifecycle.ViewModel
import com.melsanor.apputils.common.dagger.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import se.zenleren.common.di.ViewModelKey
import se.zenleren.common.di.ViewModelModule
import se.zenleren.feature.createaccount.CreateAccountFirstFragment
import se.zenleren.feature.createaccount.CreateAccountSecondFragment
import se.zenleren.feature.createaccount.CreateAccountThirdFragment
import se.zenleren.feature.createaccount.CreateAccountViewModel

@Module
abstract class CreateAccountModule {

	/**
	 * IntoMap with ViewModelKey puts the injected CreateAccountViewModel into the multibound map
	 * of ViewModel providers under its class key; Binds only passes the injected instance through.
	 */
	@Binds
	@IntoMap
	@ViewModelKey(CreateAccountViewModel::class)
	abstract fun bindCreateAccountViewModel(viewModel: CreateAccountViewModel): ViewModel

	/**
	 * ContributesAndroidInjector has Dagger generate an injector subcomponent for this fragment
	 * type, so the fragment can receive the ViewModelModule bindings; FragmentScope ties scoped
	 * objects to that subcomponent.
	 */
	@FragmentScope
	@ContributesAndroidInjector(modules = [ViewModelModule::class])
	abstract fun createAccountFirstFragment(): CreateAccountFirstFragment

	@FragmentScope
	@ContributesAndroidInjector(modules = [ViewModelModule::class])
	abstract fun createAccountSecondFragment(): CreateAccountSecondFragment

	@FragmentScope
	@ContributesAndroidInjector(modules = [ViewModelModule::class])
	abstract fun createAccountThirdFragment(): CreateAccountThirdFragment
}
