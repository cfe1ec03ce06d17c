package se.zenleren.android.di;

import androidx.lifecycle.ViewModel;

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
import se.zenleren.android.feature.chat.ChatViewModel;
import se.zenleren.android.feature.chat.di.ChatModule_ChatFragment;
import se.zenleren.android.feature.engineering.EngineeringActivity;
import se.zenleren.android.feature.support.ui.SupportFragment;
import se.zenleren.android.feature.support.ui.SupportViewModel;
import se.zenleren.common.di.ZenlerenViewModelFactory;
import se.zenleren.feature.account.AccountFragment;
import se.zenleren.feature.account.AccountOverviewFragment;
import se.zenleren.feature.account.AccountOverviewViewModel;
import se.zenleren.feature.account.about.AboutFragment;
import se.zenleren.feature.account.about.LicenseFragment;
import se.zenleren.feature.account.di.AccountModule_AboutFragment;
import se.zenleren.feature.account.di.AccountModule_AccountFragment;
import se.zenleren.feature.account.di.AccountModule_AccountOverviewFragment;
import se.zenleren.feature.account.di.AccountModule_ChangeEmailFragment;
import se.zenleren.feature.account.di.AccountModule_ChangeMobileNumberFragment;
import se.zenleren.feature.account.di.AccountModule_ChangePasswordFragment;
import se.zenleren.feature.account.di.AccountModule_LicenseFragment;
import se.zenleren.feature.account.information.ChangeInformationViewModel;
import se.zenleren.feature.account.information.YourInformationFragment;
import se.zenleren.feature.account.information.YourInformationViewModel;
import se.zenleren.feature.account.information.changeinfo.email.ChangeEmailFragment;
import se.zenleren.feature.account.information.changeinfo.mobile.ChangeMobileNumberFragment;
import se.zenleren.feature.account.information.changeinfo.password.ChangePasswordFragment;
import se.zenleren.feature.assortment.AssortmentPickerDialogFragment;
import se.zenleren.feature.createaccount.CreateAccountActivity;
import se.zenleren.feature.createaccount.CreateAccountFirstFragment;
import se.zenleren.feature.createaccount.CreateAccountSecondFragment;
import se.zenleren.feature.createaccount.CreateAccountThirdFragment;
import se.zenleren.feature.createaccount.CreateAccountViewModel;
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
import se.zenleren.feature.lists.overview.ListsOverviewViewModel;
import se.zenleren.feature.lists.update.ListUpdateNameFragment;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel;
import se.zenleren.feature.login.LoginActivity;
import se.zenleren.feature.login.LoginFragment;
import se.zenleren.feature.onboarding.OnboardingActivity;
import se.zenleren.feature.onboarding.OnboardingFragment;
import se.zenleren.feature.onboarding.OnboardingSavedStoresFragment;
import se.zenleren.feature.onboarding.age.AgeVerificationActivity;
import se.zenleren.feature.onboarding.age.AgeVerificationFragment;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedDialogFragment;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel;
import se.zenleren.feature.opinfo.di.OpInfoModule_InfoBottomSheetExpandedDialogFragment;
import se.zenleren.feature.retirement.RetirementActivity;
import se.zenleren.feature.retirement.RetirementFragment;
import se.zenleren.feature.scan.ScanProductActivity;
import se.zenleren.feature.search.SearchFragment;
import se.zenleren.feature.search.SearchViewModel;
import se.zenleren.feature.search.di.SearchFragmentModule_GrapeFilterFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFilter;
import se.zenleren.feature.search.field.SearchFieldFragment;
import se.zenleren.feature.search.field.SearchFieldViewModel;
import se.zenleren.feature.search.results.SearchResultsFragment;
import se.zenleren.feature.search.results.filter.FilterFragment;
import se.zenleren.feature.search.results.filter.GrapeFilterFragment;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel_Factory;
import se.zenleren.feature.search.start.StartFragment;
import se.zenleren.feature.search.start.StartViewModel;
import se.zenleren.feature.storepicker.StorePickerActivity;
import se.zenleren.feature.stores.SitesMapFragment;
import se.zenleren.feature.stores.StoresWithStockActivity;
import se.zenleren.labs.info.LabsActivity;
import se.zenleren.labs.info.details.LabDetailsFragment;
import se.zenleren.labs.info.di.LabsInfoModule_LabDetailsFragment;
import se.zenleren.labs.info.di.LabsInfoModule_LabsListFragment;
import se.zenleren.labs.info.list.LabsListFragment;
import se.zenleren.labs.info.list.LabsListViewModel;
import se.zenleren.labs.onboarding.LabsOnboardingActivity;
import se.zenleren.labs.onboarding.LabsOnboardingFragment;
import se.zenleren.labs.taste.profile.TasteProfileFragment;
import se.zenleren.labs.taste.profile.TasteProfileQuestionFragment;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsActivity;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel;
import se.zenleren.labs.taste.profile.TasteProfileViewModel;

/**
 * Root component that routes Android injection by the exact runtime class of each activity and
 * fragment, and supplies ViewModels through a class-keyed factory. It also holds one provider of a
 * subcomponent factory for each injectable screen.
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  /**
   * These fields are read whenever the maps below are built, not when the maps are later queried.
   * A field assigned after a map is built does not reach that map, so all of them must be set
   * before either map is first built.
   */
  private Provider<AccountModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.Factory> accountOverviewFragmentSubcomponentFactoryProvider;

  /**
   * The module name says ProductLists, but this factory is registered under
   * AddProductToListsFragment.class below. Rename by the map key, not by the module name.
   */
  private Provider<FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.Factory> addProductToListsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.Factory> ageVerificationActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.Factory> ageVerificationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.Factory> assortmentPickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.Factory> changeMobileNumberFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

  private Provider<ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  /**
   * This is a ViewModel provider rather than a subcomponent factory. It is used only by the
   * ViewModel map, under ChatViewModel.class.
   */
  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.Factory> createAccountActivitySubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent.Factory> createAccountFirstFragmentSubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent.Factory> createAccountSecondFragmentSubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.Factory> createAccountThirdFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.Factory> engineeringActivitySubcomponentFactoryProvider;

  /**
   * The module method is named SearchFilter, but this factory is registered under
   * FilterFragment.class.
   */
  private Provider<SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.Factory> grapeFilterFragmentSubcomponentFactoryProvider;

  private Provider<OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory> infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.Factory> informationalActivitySubcomponentFactoryProvider;

  /**
   * The module method is named ExplanationFragment, but this factory is registered under
   * InformationalFragment.class.
   */
  private Provider<FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.Factory> informationalFragmentSubcomponentFactoryProvider;

  private Provider<LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.Factory> labDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LabsActivity.LabsActivitySubcomponent.Factory> labsActivitySubcomponentFactoryProvider;

  private Provider<LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent.Factory> labsListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent.Factory> labsOnboardingActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent.Factory> labsOnboardingFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_LicenseFragment.LicenseFragmentSubcomponent.Factory> licenseFragmentSubcomponentFactoryProvider;

  /**
   * Each call builds a new injector over a freshly built class map, so nothing is cached between
   * calls. An injection request for a class with no entry in the map fails rather than being
   * skipped.
   */
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    // The second map, keyed by class name strings, is deliberately empty. Lookups therefore rely
    // only on the class keys supplied by the first argument.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * Maps each injectable activity and fragment class to the provider of its subcomponent factory.
   * Keys are exact classes, so a subclass of a listed screen needs its own entry.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The size hint counts the put calls: 16 activities and 40 fragments make 56. Keep it equal to
    // the number of entries when a screen is added or removed. The raw Provider casts are needed
    // because generics are invariant: a Provider of one concrete Factory type is not a
    // Provider<AndroidInjector.Factory<?>>, so each value must be cast to fit the map's value
    // type.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(InformationalActivity.class, (Provider) informationalActivitySubcomponentFactoryProvider).put(ScanProductActivity.class, (Provider) scanProductActivitySubcomponentFactoryProvider).put(StorePickerActivity.class, (Provider) storePickerActivitySubcomponentFactoryProvider).put(StoresWithStockActivity.class, (Provider) storesWithStockActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(CreateAccountActivity.class, (Provider) createAccountActivitySubcomponentFactoryProvider).put(RetirementActivity.class, (Provider) retirementActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(AgeVerificationActivity.class, (Provider) ageVerificationActivitySubcomponentFactoryProvider).put(LabsOnboardingActivity.class, (Provider) labsOnboardingActivitySubcomponentFactoryProvider).put(EngineeringActivity.class, (Provider) engineeringActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(LabsActivity.class, (Provider) labsActivitySubcomponentFactoryProvider).put(TasteProfileQuestionsActivity.class, (Provider) tasteProfileQuestionsActivitySubcomponentFactoryProvider).put(CreateAccountFirstFragment.class, (Provider) createAccountFirstFragmentSubcomponentFactoryProvider).put(CreateAccountSecondFragment.class, (Provider) createAccountSecondFragmentSubcomponentFactoryProvider).put(CreateAccountThirdFragment.class, (Provider) createAccountThirdFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(AccountOverviewFragment.class, (Provider) accountOverviewFragmentSubcomponentFactoryProvider).put(YourInformationFragment.class, (Provider) yourInformationFragmentSubcomponentFactoryProvider).put(ChangeEmailFragment.class, (Provider) changeEmailFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ChangeMobileNumberFragment.class, (Provider) changeMobileNumberFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(LicenseFragment.class, (Provider) licenseFragmentSubcomponentFactoryProvider).put(ListsOverviewFragment.class, (Provider) listsOverviewFragmentSubcomponentFactoryProvider).put(ListDetailsFragment.class, (Provider) listDetailsFragmentSubcomponentFactoryProvider).put(ListUpdateNameFragment.class, (Provider) listUpdateNameFragmentSubcomponentFactoryProvider).put(InfoBottomSheetExpandedDialogFragment.class, (Provider) infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(LabsListFragment.class, (Provider) labsListFragmentSubcomponentFactoryProvider).put(LabDetailsFragment.class, (Provider) labDetailsFragmentSubcomponentFactoryProvider).put(TasteProfileQuestionFragment.class, (Provider) tasteProfileQuestionFragmentSubcomponentFactoryProvider).put(TasteProfileFragment.class, (Provider) tasteProfileFragmentSubcomponentFactoryProvider).put(ProductDetailsFragment.class, (Provider) productDetailsFragmentSubcomponentFactoryProvider).put(StoreDetailsForProductFragment.class, (Provider) storeDetailsForProductFragmentSubcomponentFactoryProvider).put(InformationalFragment.class, (Provider) informationalFragmentSubcomponentFactoryProvider).put(RateProductFragment.class, (Provider) rateProductFragmentSubcomponentFactoryProvider).put(AddProductToListsFragment.class, (Provider) addProductToListsFragmentSubcomponentFactoryProvider).put(SitesMapFragment.class, (Provider) sitesMapFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(RetirementFragment.class, (Provider) retirementFragmentSubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).put(OnboardingSavedStoresFragment.class, (Provider) onboardingSavedStoresFragmentSubcomponentFactoryProvider).put(AgeVerificationFragment.class, (Provider) ageVerificationFragmentSubcomponentFactoryProvider).put(LabsOnboardingFragment.class, (Provider) labsOnboardingFragmentSubcomponentFactoryProvider).put(AssortmentPickerDialogFragment.class, (Provider) assortmentPickerDialogFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchFieldFragment.class, (Provider) searchFieldFragmentSubcomponentFactoryProvider).put(SearchResultsFragment.class, (Provider) searchResultsFragmentSubcomponentFactoryProvider).put(StartFragment.class, (Provider) startFragmentSubcomponentFactoryProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider).put(GrapeFilterFragment.class, (Provider) grapeFilterFragmentSubcomponentFactoryProvider).build();
  }

  /**
   * Maps each ViewModel class to a provider of that ViewModel. A ViewModel class not put here has
   * no provider in the resulting map.
   */
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    // The size hint of 16 equals the number of put calls below. GrapeFilterViewModel is the only
    // entry not read from a field: its factory is obtained afresh each time this map is built,
    // while every other entry reuses a provider held by this component.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(LabsListViewModel.class, (Provider) labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(StartViewModel.class, (Provider) startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).build();
  }

  /**
   * A new view model factory is created on every call, wrapping a newly built map. Callers that
   * need the same factory across calls must keep the returned instance themselves.
   */
  private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
    return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }
}
