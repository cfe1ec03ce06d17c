/*
 * Wires the account feature into Dagger. Each @ContributesAndroidInjector method generates a
 * fragment-scoped subcomponent able to inject that fragment, and the @Binds @IntoMap methods put
 * view models into a map keyed by their class. Injectors for fragments that use view models also
 * install ViewModelModule, while AccountFragment, AboutFragment and LicenseFragment get no extra
 * modules.
 */
package se.zenleren.feature.account.di

import androidx.lifecycle.ViewModel
import com.melsanor.apputils.common.dagger.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import se.zenleren.common.di.ViewModelKey
import se.zenleren.common.di.ViewModelModule
import se.zenleren.feature.account.AccountFragment
import se.zenleren.feature.account.AccountOverviewFragment
import se.zenleren.feature.account.AccountOverviewViewModel
import se.zenleren.feature.account.about.AboutFragment
import se.zenleren.feature.account.about.LicenseFragment
import se.zenleren.feature.account.information.ChangeInformationViewModel
import se.zenleren.feature.account.information.YourInformationFragment
import se.zenleren.feature.account.information.YourInformationViewModel
import se.zenleren.feature.account.information.changeinfo.email.ChangeEmailFragment
import se.zenleren.feature.account.information.changeinfo.mobile.ChangeMobileNumberFragment
import se.zenleren.feature.account.information.changeinfo.password.ChangePasswordFragment

@Module
public abstract class AccountModule {
    /**
     * FragmentScope is applied to the generated subcomponent, so scoped bindings inside it are
     * created once per injected fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    public abstract fun accountFragment(): AccountFragment

    /**
     * Installing ViewModelModule makes its bindings available when this fragment is injected.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    public abstract fun accountOverviewFragment(): AccountOverviewFragment

    @FragmentScope
    @ContributesAndroidInjector
    public abstract fun aboutFragment(): AboutFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    public abstract fun changeMobileNumberFragment(): ChangeMobileNumberFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    public abstract fun changeEmailFragment(): ChangeEmailFragment

    @FragmentScope
    @ContributesAndroidInjector
    public abstract fun licenseFragment(): LicenseFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    public abstract fun changePasswordFragment(): ChangePasswordFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class])
    public abstract fun yourInformationFragment(): YourInformationFragment

    @Binds
    @IntoMap
    @ViewModelKey(AccountOverviewViewModel::class)
    public abstract fun bindAccountOverviewViewModel(viewModel: AccountOverviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(YourInformationViewModel::class)
    public abstract fun bindYourInformationViewModel(viewModel: YourInformationViewModel): ViewModel

    /**
     * The key class must match the bound type, or a lookup by ChangeInformationViewModel's class
     * would not find this binding.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChangeInformationViewModel::class)
    public abstract fun bindChangeInformationViewModel(viewModel: ChangeInformationViewModel): ViewModel
}
