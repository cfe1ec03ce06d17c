/*
 * Dagger wiring for the support screen: it generates an injector for SupportFragment and registers
 * SupportViewModel in the ViewModel map under its class key.
 */
package se.zenleren.android.feature.support

import androidx.lifecycle.ViewModel
import com.melsanor.apputils.common.dagger.FragmentScope
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import se.zenleren.android.feature.support.ui.SupportFragment
import se.zenleren.android.feature.support.ui.SupportViewModel
import se.zenleren.common.di.ViewModelKey

@Module
abstract class SupportFragmentModule {
    /**
     * The generated subcomponent carries FragmentScope, so scoped bindings are shared within one
     * injected fragment.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun supportFragment(): SupportFragment

    @Binds
    @IntoMap
    @ViewModelKey(SupportViewModel::class)
    abstract fun bindSupportViewModel(viewModel: SupportViewModel): ViewModel
}
