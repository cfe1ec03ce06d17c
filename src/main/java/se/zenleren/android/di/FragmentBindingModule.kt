/*
 * Registers a generated injector subcomponent for each listed fragment type and pulls a group of
 * feature modules into the component that installs this module. Dagger reads each abstract method
 * only for its return type, scope and module list. Because ZenlerenComponent installs this module,
 * these fragment subcomponents are children of that root component and not of any activity
 * subcomponent. A fragment therefore cannot resolve bindings that exist only in an activity's
 * modules or scope.
 */
package se.zenleren.android.di

import com.melsanor.apputils.common.dagger.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

import se.zenleren.android.feature.chat.di.ChatModule
import se.zenleren.common.di.ViewModelModule
import se.zenleren.feature.account.di.AccountModule
import se.zenleren.feature.assortment.AssortmentPickerDialogFragment
import se.zenleren.feature.assortment.di.AssortmentPickerModule
import se.zenleren.feature.createaccount.di.CreateAccountModule
import se.zenleren.feature.details.ProductDetailsFragment
import se.zenleren.feature.details.di.DetailsModule
import se.zenleren.feature.details.di.InformationalModule
import se.zenleren.feature.details.di.ProductListsModule
import se.zenleren.feature.details.di.RateModule
import se.zenleren.feature.details.informational.InformationalFragment
import se.zenleren.feature.details.lists.AddProductToListsFragment
import se.zenleren.feature.details.rate.RateProductFragment
import se.zenleren.feature.details.store.StoreDetailsForProductFragment
import se.zenleren.feature.lists.di.ListsModule
import se.zenleren.feature.login.LoginFragment
import se.zenleren.feature.login.di.LoginModule
import se.zenleren.feature.onboarding.OnboardingFragment
import se.zenleren.feature.onboarding.OnboardingModule
import se.zenleren.feature.onboarding.OnboardingSavedStoresFragment
import se.zenleren.feature.onboarding.age.AgeVerificationFragment
import se.zenleren.feature.onboarding.age.AgeVerificationModule
import se.zenleren.feature.opinfo.di.OpInfoModule
import se.zenleren.feature.retirement.RetirementFragment
import se.zenleren.feature.retirement.di.RetirementModule
import se.zenleren.feature.stores.SitesMapFragment
import se.zenleren.feature.stores.di.SiteMapModule
import se.zenleren.labs.common.di.LabsModule
import se.zenleren.labs.info.di.LabsInfoModule
import se.zenleren.labs.onboarding.LabsOnboardingFragment
import se.zenleren.labs.onboarding.LabsOnboardingModule
import se.zenleren.labs.taste.profile.di.TasteProfileModule

/**
 * Modules in includes are installed in the including component itself, not in the fragment
 * subcomponents. Their bindings are therefore visible to every activity and fragment injector
 * below ZenlerenComponent.
 */
@Module(
    includes = [
        CreateAccountModule::class,
        AccountModule::class,
        ListsModule::class,
        OpInfoModule::class,
        ChatModule::class,
        LabsModule::class,
        LabsInfoModule::class,
        TasteProfileModule::class
    ]
)
abstract class FragmentBindingModule {

    /**
     * The injector is looked up by AgeVerificationFragment, and its subcomponent adds
     * ViewModelModule and AgeVerificationModule to what the root component already provides.
     */
    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            AgeVerificationModule::class
        ]
    )
    abstract fun ageVerificationFragment(): AgeVerificationFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [AssortmentPickerModule::class])
    abstract fun assortmentPickerFragment(): AssortmentPickerDialogFragment

    /**
     * Keyed by InformationalFragment, not by the method name explanationFragment; only the return
     * type decides which fragment this injector serves.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [InformationalModule::class])
    abstract fun explanationFragment(): InformationalFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            LabsOnboardingModule::class
        ]
    )
    abstract fun labsOnboardingFragment(): LabsOnboardingFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            LoginModule::class
        ]
    )
    abstract fun loginFragment(): LoginFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            OnboardingModule::class
        ]
    )
    abstract fun onboardingFragment(): OnboardingFragment

    @FragmentScope
    @ContributesAndroidInjector(
        modules = [
            ViewModelModule::class,
            OnboardingModule::class
        ]
    )
    abstract fun onboardingSavedStoresFragment(): OnboardingSavedStoresFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [DetailsModule::class])
    abstract fun productDetailsFragment(): ProductDetailsFragment

    /**
     * Keyed by AddProductToListsFragment; the method name productListsFragment has no effect on
     * lookup.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ProductListsModule::class])
    abstract fun productListsFragment(): AddProductToListsFragment

    /**
     * Only RateProductFragment's subcomponent installs RateModule, so its bindings are not visible
     * to the other fragment injectors here.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [RateModule::class])
    abstract fun rateProductFragment(): RateProductFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [RetirementModule::class])
    abstract fun retirementFragment(): RetirementFragment

    @FragmentScope
    @ContributesAndroidInjector(modules = [SiteMapModule::class])
    abstract fun sitesMapFragment(): SitesMapFragment

    /**
     * With no modules listed, StoreDetailsForProductFragment can inject only what
     * ZenlerenComponent and its included modules provide.
     */
    @FragmentScope
    @ContributesAndroidInjector()
    abstract fun storeDetailsForProductFragment(): StoreDetailsForProductFragment
}
