package se.zenleren.android.di;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import se.zenleren.android.MainActivity;
import se.zenleren.android.feature.chat.ChatActivity;
import se.zenleren.android.feature.chat.ChatFragment;
import se.zenleren.android.feature.chat.di.ChatModule_ChatFragment;
import se.zenleren.android.feature.engineering.EngineeringActivity;
import se.zenleren.android.feature.support.ui.SupportFragment;
import se.zenleren.feature.account.AccountFragment;
import se.zenleren.feature.account.AccountOverviewFragment;
import se.zenleren.feature.account.about.AboutFragment;
import se.zenleren.feature.account.about.LicenseFragment;
import se.zenleren.feature.account.di.AccountModule_AboutFragment;
import se.zenleren.feature.account.di.AccountModule_AccountFragment;
import se.zenleren.feature.account.di.AccountModule_AccountOverviewFragment;
import se.zenleren.feature.account.di.AccountModule_ChangeEmailFragment;
import se.zenleren.feature.account.di.AccountModule_ChangeMobileNumberFragment;
import se.zenleren.feature.account.di.AccountModule_ChangePasswordFragment;
import se.zenleren.feature.account.di.AccountModule_LicenseFragment;
import se.zenleren.feature.account.information.YourInformationFragment;
import se.zenleren.feature.account.information.changeinfo.email.ChangeEmailFragment;
import se.zenleren.feature.account.information.changeinfo.mobile.ChangeMobileNumberFragment;
import se.zenleren.feature.account.information.changeinfo.password.ChangePasswordFragment;
import se.zenleren.feature.assortment.AssortmentPickerDialogFragment;
import se.zenleren.feature.createaccount.CreateAccountActivity;
import se.zenleren.feature.createaccount.CreateAccountFirstFragment;
import se.zenleren.feature.createaccount.CreateAccountSecondFragment;
import se.zenleren.feature.createaccount.CreateAccountThirdFragment;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountFirstFragment;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountSecondFragment;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountThirdFragment;
import se.zenleren.feature.details.ProductDetailsActivity;
import se.zenleren.feature.details.ProductDetailsFragment;
import se.zenleren.feature.details.informational.InformationalActivity;
import se.zenleren.feature.details.informational.InformationalFragment;
import se.zenleren.feature.details.lists.AddProductToListsFragment;
import se.zenleren.feature.details.rate.RateProductFragment;
import se.zenleren.feature.details.store.StoreDetailsForProductFragment;
import se.zenleren.feature.lists.details.ListDetailsFragment;
import se.zenleren.feature.lists.overview.ListsOverviewFragment;
import se.zenleren.feature.lists.update.ListUpdateNameFragment;
import se.zenleren.feature.login.LoginActivity;
import se.zenleren.feature.login.LoginFragment;
import se.zenleren.feature.onboarding.OnboardingActivity;
import se.zenleren.feature.onboarding.OnboardingFragment;
import se.zenleren.feature.onboarding.OnboardingSavedStoresFragment;
import se.zenleren.feature.onboarding.age.AgeVerificationActivity;
import se.zenleren.feature.onboarding.age.AgeVerificationFragment;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedDialogFragment;
import se.zenleren.feature.opinfo.di.OpInfoModule_InfoBottomSheetExpandedDialogFragment;
import se.zenleren.feature.retirement.RetirementActivity;
import se.zenleren.feature.retirement.RetirementFragment;
import se.zenleren.feature.scan.ScanProductActivity;
import se.zenleren.feature.search.SearchFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_GrapeFilterFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFilter;
import se.zenleren.feature.search.field.SearchFieldFragment;
import se.zenleren.feature.search.results.SearchResultsFragment;
import se.zenleren.feature.search.results.filter.FilterFragment;
import se.zenleren.feature.search.results.filter.GrapeFilterFragment;
import se.zenleren.feature.search.start.StartFragment;
import se.zenleren.feature.storepicker.StorePickerActivity;
import se.zenleren.feature.stores.SitesMapFragment;
import se.zenleren.feature.stores.StoresWithStockActivity;
import se.zenleren.labs.info.LabsActivity;
import se.zenleren.labs.info.details.LabDetailsFragment;
import se.zenleren.labs.info.di.LabsInfoModule_LabDetailsFragment;
import se.zenleren.labs.info.di.LabsInfoModule_LabsListFragment;
import se.zenleren.labs.info.list.LabsListFragment;
import se.zenleren.labs.onboarding.LabsOnboardingActivity;
import se.zenleren.labs.onboarding.LabsOnboardingFragment;
import se.zenleren.labs.taste.profile.TasteProfileFragment;
import se.zenleren.labs.taste.profile.TasteProfileQuestionFragment;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsActivity;

/**
 * Root component. Each provider field holds the factory for one activity or fragment subcomponent.
 * The nested subcomponents read these fields to build the class-to-injector map, so a screen is
 * injectable only if its provider is listed there.
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  /**
   * These provider fields are not final. Each must hold its provider before a map is built from
   * them, because the map captures whatever the field holds at that moment.
   */
  private Provider<AccountModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.Factory> accountOverviewFragmentSubcomponentFactoryProvider;

  /**
   * The module name says ProductLists, but the subcomponent and the map key are
   * AddProductToListsFragment. Search by the fragment class, not by the module name.
   */
  private Provider<FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.Factory> addProductToListsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.Factory> ageVerificationActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.Factory> ageVerificationFragmentSubcomponentFactoryProvider;

  /**
   * The module is named AssortmentPickerFragment, but it binds AssortmentPickerDialogFragment. The
   * map keys on the dialog class.
   */
  private Provider<FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.Factory> assortmentPickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.Factory> changeMobileNumberFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

  private Provider<ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.Factory> createAccountActivitySubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent.Factory> createAccountFirstFragmentSubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent.Factory> createAccountSecondFragmentSubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.Factory> createAccountThirdFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.Factory> engineeringActivitySubcomponentFactoryProvider;

  /**
   * SearchFilter is the module name only. The subcomponent and the map key are FilterFragment.
   */
  private Provider<SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.Factory> grapeFilterFragmentSubcomponentFactoryProvider;

  private Provider<OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory> infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.Factory> informationalActivitySubcomponentFactoryProvider;

  /**
   * The module is named ExplanationFragment, but its subcomponent and map key are
   * InformationalFragment.
   */
  private Provider<FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.Factory> informationalFragmentSubcomponentFactoryProvider;

  private Provider<LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.Factory> labDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LabsActivity.LabsActivitySubcomponent.Factory> labsActivitySubcomponentFactoryProvider;

  private Provider<LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent.Factory> labsListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent.Factory> labsOnboardingActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent.Factory> labsOnboardingFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_LicenseFragment.LicenseFragmentSubcomponent.Factory> licenseFragmentSubcomponentFactoryProvider;

  /**
   * This is a non-static inner class, so it reads the enclosing component's provider fields
   * directly instead of holding its own copies. Its map repeats every top-level activity and
   * fragment binding, including ChatFragment. A screen added to the root must also be added here,
   * or it cannot be injected from within this subcomponent.
   */
  private final class ChatActivitySubcomponentImpl implements ActivityBindingModule_ChatActivity.ChatActivitySubcomponent {
    /**
     * Builds a new map on every call. Each key is the exact runtime class to inject and each value
     * is that class's subcomponent factory.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The capacity of 56 equals the number of put calls: 16 activities and 40 fragments. Keep
      // the count in step when adding or removing entries, and keep each key class unique. Each
      // raw (Provider) cast is needed because Java generics are invariant: a Provider of a
      // specific subcomponent Factory is not a Provider<AndroidInjector.Factory<?>>. The compiler
      // therefore does not check that the factory under a key actually injects that key's class. A
      // mismatched pair would only fail at runtime, when the factory is used.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(InformationalActivity.class, (Provider) informationalActivitySubcomponentFactoryProvider).put(ScanProductActivity.class, (Provider) scanProductActivitySubcomponentFactoryProvider).put(StorePickerActivity.class, (Provider) storePickerActivitySubcomponentFactoryProvider).put(StoresWithStockActivity.class, (Provider) storesWithStockActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(CreateAccountActivity.class, (Provider) createAccountActivitySubcomponentFactoryProvider).put(RetirementActivity.class, (Provider) retirementActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(AgeVerificationActivity.class, (Provider) ageVerificationActivitySubcomponentFactoryProvider).put(LabsOnboardingActivity.class, (Provider) labsOnboardingActivitySubcomponentFactoryProvider).put(EngineeringActivity.class, (Provider) engineeringActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(LabsActivity.class, (Provider) labsActivitySubcomponentFactoryProvider).put(TasteProfileQuestionsActivity.class, (Provider) tasteProfileQuestionsActivitySubcomponentFactoryProvider).put(CreateAccountFirstFragment.class, (Provider) createAccountFirstFragmentSubcomponentFactoryProvider).put(CreateAccountSecondFragment.class, (Provider) createAccountSecondFragmentSubcomponentFactoryProvider).put(CreateAccountThirdFragment.class, (Provider) createAccountThirdFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(AccountOverviewFragment.class, (Provider) accountOverviewFragmentSubcomponentFactoryProvider).put(YourInformationFragment.class, (Provider) yourInformationFragmentSubcomponentFactoryProvider).put(ChangeEmailFragment.class, (Provider) changeEmailFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ChangeMobileNumberFragment.class, (Provider) changeMobileNumberFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(LicenseFragment.class, (Provider) licenseFragmentSubcomponentFactoryProvider).put(ListsOverviewFragment.class, (Provider) listsOverviewFragmentSubcomponentFactoryProvider).put(ListDetailsFragment.class, (Provider) listDetailsFragmentSubcomponentFactoryProvider).put(ListUpdateNameFragment.class, (Provider) listUpdateNameFragmentSubcomponentFactoryProvider).put(InfoBottomSheetExpandedDialogFragment.class, (Provider) infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(LabsListFragment.class, (Provider) labsListFragmentSubcomponentFactoryProvider).put(LabDetailsFragment.class, (Provider) labDetailsFragmentSubcomponentFactoryProvider).put(TasteProfileQuestionFragment.class, (Provider) tasteProfileQuestionFragmentSubcomponentFactoryProvider).put(TasteProfileFragment.class, (Provider) tasteProfileFragmentSubcomponentFactoryProvider).put(ProductDetailsFragment.class, (Provider) productDetailsFragmentSubcomponentFactoryProvider).put(StoreDetailsForProductFragment.class, (Provider) storeDetailsForProductFragmentSubcomponentFactoryProvider).put(InformationalFragment.class, (Provider) informationalFragmentSubcomponentFactoryProvider).put(RateProductFragment.class, (Provider) rateProductFragmentSubcomponentFactoryProvider).put(AddProductToListsFragment.class, (Provider) addProductToListsFragmentSubcomponentFactoryProvider).put(SitesMapFragment.class, (Provider) sitesMapFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(RetirementFragment.class, (Provider) retirementFragmentSubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).put(OnboardingSavedStoresFragment.class, (Provider) onboardingSavedStoresFragmentSubcomponentFactoryProvider).put(AgeVerificationFragment.class, (Provider) ageVerificationFragmentSubcomponentFactoryProvider).put(LabsOnboardingFragment.class, (Provider) labsOnboardingFragmentSubcomponentFactoryProvider).put(AssortmentPickerDialogFragment.class, (Provider) assortmentPickerDialogFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchFieldFragment.class, (Provider) searchFieldFragmentSubcomponentFactoryProvider).put(SearchResultsFragment.class, (Provider) searchResultsFragmentSubcomponentFactoryProvider).put(StartFragment.class, (Provider) startFragmentSubcomponentFactoryProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider).put(GrapeFilterFragment.class, (Provider) grapeFilterFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the map in a DispatchingAndroidInjector. Because the map is rebuilt on each call, it
     * reflects the provider fields as they stand when this runs.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // The second argument is the string-keyed map, which is empty here, so only the class keys
      // above are used. DispatchingAndroidInjector looks up the instance's exact runtime class. A
      // subclass of a listed screen, or any class not listed, has no factory here, and injecting
      // it fails instead of falling back to a parent type.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }
}
