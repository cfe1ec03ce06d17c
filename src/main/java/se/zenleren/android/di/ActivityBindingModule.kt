/*
 * Declares one Dagger-generated subcomponent per listed activity type, so that each of these
 * activities can be member-injected. Dagger never calls the abstract methods; it reads only their
 * return type, scope and module list, and generates an injector factory that goes into the map
 * AndroidInjectionModule supplies. Because ZenlerenComponent installs this module, every activity
 * subcomponent is its child. Each one can use the root's singleton bindings as well as whatever
 * its own modules add.
 */
package se.zenleren.android.di

import com.melsanor.apputils.common.dagger.ActivityScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

import se.zenleren.android.MainActivity
import se.zenleren.android.MainModule
import se.zenleren.android.feature.chat.ChatActivity
import se.zenleren.android.feature.chat.di.ChatModule
import se.zenleren.android.feature.engineering.EngineeringActivity
import se.zenleren.android.feature.engineering.di.EngineeringModule
import se.zenleren.common.di.ViewModelModule
import se.zenleren.feature.createaccount.CreateAccountActivity
import se.zenleren.feature.details.ProductDetailsActivity
import se.zenleren.feature.details.di.DetailsModule
import se.zenleren.feature.details.di.InformationalModule
import se.zenleren.feature.details.informational.InformationalActivity
import se.zenleren.feature.login.LoginActivity
import se.zenleren.feature.onboarding.OnboardingActivity
import se.zenleren.feature.onboarding.OnboardingModule
import se.zenleren.feature.onboarding.age.AgeVerificationActivity
import se.zenleren.feature.retirement.RetirementActivity
import se.zenleren.feature.retirement.di.RetirementModule
import se.zenleren.feature.scan.ScanProductActivity
import se.zenleren.feature.scan.di.ScanProductModule
import se.zenleren.feature.storepicker.StorePickerActivity
import se.zenleren.feature.storepicker.StorePickerModule
import se.zenleren.feature.stores.StoresWithStockActivity
import se.zenleren.labs.info.LabsActivity
import se.zenleren.labs.onboarding.LabsOnboardingActivity
import se.zenleren.labs.onboarding.LabsOnboardingModule
import se.zenleren.labs.taste.profile.TasteProfileQuestionsActivity
import se.zenleren.labs.taste.profile.di.TasteProfileModule

/**
 * Abstract because it only carries annotations; Dagger never instantiates it.
 */
@Module
abstract class ActivityBindingModule {

    /**
     * With no modules listed, this subcomponent can resolve only bindings from the parent
     * component, so everything AgeVerificationActivity injects must come from there.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    abstract fun ageVerificationActivity(): AgeVerificationActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ChatModule::class])
    abstract fun chatActivity(): ChatActivity

    @ActivityScope
    @ContributesAndroidInjector()
    abstract fun createAccountActivity(): CreateAccountActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [EngineeringModule::class])
    abstract fun engineeringActivity(): EngineeringActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [InformationalModule::class])
    abstract fun informationalActivity(): InformationalActivity

    @ActivityScope
    @ContributesAndroidInjector()
    abstract fun labsActivity(): LabsActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [LabsOnboardingModule::class])
    abstract fun labsOnboardingActivity(): LabsOnboardingActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [TasteProfileModule::class])
    abstract fun labsTasteProfileActivity(): TasteProfileQuestionsActivity

    @ActivityScope
    @ContributesAndroidInjector()
    abstract fun loginActivity(): LoginActivity

    /**
     * MainActivity's subcomponent gets both ViewModelModule and MainModule. A binding that exists
     * only in MainModule is not available to any other activity injector.
     */
    @ActivityScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class, MainModule::class])
    abstract fun mainActivity(): MainActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [OnboardingModule::class])
    abstract fun onboardingActivity(): OnboardingActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [DetailsModule::class])
    abstract fun productDetailsActivity(): ProductDetailsActivity

    /**
     * The injector is keyed by StoresWithStockActivity, not by the method name, so renaming the
     * method changes nothing at runtime.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    abstract fun productStoresActivity(): StoresWithStockActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [RetirementModule::class])
    abstract fun retirementActivity(): RetirementActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [ViewModelModule::class, ScanProductModule::class])
    abstract fun scanActivity(): ScanProductActivity

    @ActivityScope
    @ContributesAndroidInjector(modules = [StorePickerModule::class])
    abstract fun storePickerActivity(): StorePickerActivity
}
