package se.zenleren.android.di;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.squareup.moshi.Moshi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import se.zenleren.android.ZenlerenApplication;
import se.zenleren.android.feature.chat.ChatViewModel;
import se.zenleren.android.feature.chat.di.ChatModule_ChatFragment;
import se.zenleren.android.feature.support.SupportFragmentModule_SupportFragment;
import se.zenleren.android.feature.support.repository.SupportRepository;
import se.zenleren.android.feature.support.ui.SupportViewModel;
import se.zenleren.android.util.CacheManager;
import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.config.ZenlerenRemoteConfig;
import se.zenleren.common.database.ListsDatabaseManager;
import se.zenleren.common.database.ZenlerenDatabase;
import se.zenleren.common.util.AppVersion;
import se.zenleren.common.util.Environment;
import se.zenleren.common.util.InputFieldValidator;
import se.zenleren.common.util.LegacySecureStorage;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.account.AccountOverviewViewModel;
import se.zenleren.feature.account.di.AccountModule_AboutFragment;
import se.zenleren.feature.account.di.AccountModule_AccountFragment;
import se.zenleren.feature.account.di.AccountModule_AccountOverviewFragment;
import se.zenleren.feature.account.di.AccountModule_ChangeEmailFragment;
import se.zenleren.feature.account.di.AccountModule_ChangeMobileNumberFragment;
import se.zenleren.feature.account.di.AccountModule_ChangePasswordFragment;
import se.zenleren.feature.account.di.AccountModule_LicenseFragment;
import se.zenleren.feature.account.di.AccountModule_YourInformationFragment;
import se.zenleren.feature.account.information.ChangeInformationViewModel;
import se.zenleren.feature.account.information.YourInformationViewModel;
import se.zenleren.feature.assortment.AssortmentRepository;
import se.zenleren.feature.createaccount.CreateAccountViewModel;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountFirstFragment;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountSecondFragment;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountThirdFragment;
import se.zenleren.feature.details.api.ContentRepository;
import se.zenleren.feature.lists.di.ListsModule_ListDetailsFragment;
import se.zenleren.feature.lists.di.ListsModule_ListUpdateNameFragment;
import se.zenleren.feature.lists.di.ListsModule_ListsOverviewFragment;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel;
import se.zenleren.feature.opinfo.EmergencyBoxManager;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel;
import se.zenleren.feature.opinfo.di.OpInfoModule_InfoBottomSheetExpandedDialogFragment;
import se.zenleren.feature.retirement.RetirementManager;
import se.zenleren.feature.savedstores.LatestSelectedStoresDatabaseManager;
import se.zenleren.feature.savedstores.SavedStoresDatabaseManager;
import se.zenleren.feature.savedstores.SavedStoresRepository;
import se.zenleren.feature.scan.api.ScanApiService;
import se.zenleren.feature.scan.api.ScanRepository;
import se.zenleren.feature.search.SearchViewModel;
import se.zenleren.feature.search.api.PageRepository;
import se.zenleren.feature.search.api.SearchApiService;
import se.zenleren.feature.search.api.SearchRepository;
import se.zenleren.feature.search.di.SearchFragmentModule_GrapeFilterFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFieldFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFilter;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchResultsFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchStartFragment;
import se.zenleren.feature.search.di.SearchModule;
import se.zenleren.feature.search.field.SearchFieldViewModel;
import se.zenleren.feature.search.start.StartViewModel;
import se.zenleren.labs.common.util.LabsManager;
import se.zenleren.labs.info.di.LabsInfoModule_LabDetailsFragment;
import se.zenleren.labs.info.di.LabsInfoModule_LabsListFragment;
import se.zenleren.labs.info.list.LabsListViewModel;
import se.zenleren.labs.taste.profile.TasteProfileManager;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel;
import se.zenleren.labs.taste.profile.TasteProfileViewModel;
import se.zenleren.labs.taste.profile.di.TasteProfileModule_TasteProfileFragment;
import se.zenleren.labs.taste.profile.di.TasteProfileModule_TasteProfileQuestionFragment;
import se.zenleren.network.AuthRepository;
import se.zenleren.network.UserRepository;
import se.zenleren.network.api.AuthApiService;
import se.zenleren.network.api.CommentAndRatingApiService;
import se.zenleren.network.api.CommentAndRatingRepository;
import se.zenleren.network.api.CreateUserApiService;
import se.zenleren.network.api.ProductDetailRepository;
import se.zenleren.network.api.ProductDetailsApiService;
import se.zenleren.network.api.ProductListsApiService;
import se.zenleren.network.api.ProductListsRepository;
import se.zenleren.network.api.SiteApiService;
import se.zenleren.network.api.SiteRepository;
import se.zenleren.network.api.StockApiService;
import se.zenleren.network.api.StockRepository;
import se.zenleren.network.api.SyncRepository;
import se.zenleren.network.api.UserApiService;
import se.zenleren.network.di.NetworkModule;
import se.zenleren.network.utils.AuthInterceptor;
import se.zenleren.network.utils.TokenAuthenticator;

/**
 * Root Dagger component for the app. Every dependency it can hand out is held as a
 * javax.inject.Provider field. All of these fields are assigned while the constructor runs, so
 * none is read before construction ends.
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  /**
   * This is the only module kept after construction. NetworkModule and SearchModule are passed
   * only to the initialize methods and are not stored. Anything that needs them later must have
   * been captured in a provider during initialization.
   */
  private final ZenlerenModule zenlerenModule;

  /**
   * Provider for the ZenlerenApplication instance passed to the constructor.
   */
  private Provider<ZenlerenApplication> applicationProvider;

  /**
   * This provides an OkHttpClient.Builder rather than a finished client. Callers can add their own
   * settings before calling build().
   */
  private Provider<OkHttpClient.Builder> providesOkHttpClientProvider;

  private Provider<Moshi> providesMoshiProvider;

  /**
   * Two Retrofit providers share the same type. They can be told apart only by field, so swapping
   * one for the other compiles without error.
   */
  private Provider<Retrofit> providesRetrofitProvider;

  /**
   * This is the second Retrofit source, separate from providesRetrofitProvider above.
   */
  private Provider<Retrofit> providesFobAuthRetrofitProvider;

  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  private Provider<LegacySecureStorage> legacySecureStorageProvider;

  private Provider<InputFieldValidator> inputFieldValidatorProvider;

  private Provider<ZenlerenPreferences> zenlerenPreferencesProvider;

  private Provider<AuthApiService> authApiServiceProvider;

  private Provider<CreateUserApiService> createUserApiServiceProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<Context> providesContextProvider;

  private Provider<Environment> providesEnvironmentProvider;

  private Provider<FirebaseApp> provideFirebaseAppProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<ZenlerenDatabase> providesDatabaseProvider;

  private Provider<ListsDatabaseManager> listsDatabaseManagerProvider;

  private Provider<RetirementManager> retirementManagerProvider;

  private Provider<SavedStoresDatabaseManager> savedStoresDatabaseManagerProvider;

  private Provider<LatestSelectedStoresDatabaseManager> latestSelectedStoresDatabaseManagerProvider;

  private Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  private Provider<SearchApiService> searchApiServiceProvider;

  private Provider<ProductDetailsApiService> productDetailsApiServiceProvider;

  private Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private Provider<CommentAndRatingApiService> commentAndRatingApiServiceProvider;

  private Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private Provider<AssortmentRepository> assortmentRepositoryProvider;

  private Provider<StockApiService> stockApiServiceProvider;

  private Provider<StockRepository> stockRepositoryProvider;

  private Provider<SiteApiService> siteApiServiceProvider;

  private Provider<SiteRepository> siteRepositoryProvider;

  private Provider<ProductListsApiService> productListsApiServiceProvider;

  private Provider<ProductListsRepository> productListsRepositoryProvider;

  private Provider<SyncRepository> syncRepositoryProvider;

  private Provider<EmergencyBoxManager> emergencyBoxManagerProvider;

  private Provider<SupportRepository> supportRepositoryProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<ScanApiService> scanApiServiceProvider;

  private Provider<ScanRepository> scanRepositoryProvider;

  /**
   * This is a second Moshi provider, separate from providesMoshiProvider. As with the two Retrofit
   * fields, the type alone does not say which one a dependency gets.
   */
  private Provider<Moshi> provideSearchMoshiProvider;

  private Provider<UserApiService> userApiServiceProvider;

  private Provider<PageRepository> pageRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  private Provider<ZenlerenRemoteConfig> zenlerenRemoteConfigProvider;

  private Provider<LabsManager> labsManagerProvider;

  private Provider<TasteProfileManager> tasteProfileManagerProvider;

  /**
   * ViewModel providers. Each get() call goes through the Provider, and this class does not itself
   * cache the result.
   */
  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<StartViewModel> startViewModelProvider;

  private Provider<SearchFieldViewModel> searchFieldViewModelProvider;

  private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;

  private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;

  private Provider<YourInformationViewModel> yourInformationViewModelProvider;

  private Provider<InfoBottomSheetExpandedViewModel> infoBottomSheetExpandedViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;

  private Provider<ListUpdateNameViewModel> listUpdateNameViewModelProvider;

  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  private Provider<SupportViewModel> supportViewModelProvider;

  private Provider<LabsListViewModel> labsListViewModelProvider;

  private Provider<TasteProfileViewModel> tasteProfileViewModelProvider;

  private Provider<TasteProfileQuestionsViewModel> tasteProfileQuestionsViewModelProvider;

  /**
   * From here on, each field holds a provider of a subcomponent Factory, one per activity or
   * fragment type. A subcomponent is created from its factory, not from this component directly.
   */
  private Provider<ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent.Factory> storesWithStockActivitySubcomponentFactoryProvider;

  private Provider<ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent.Factory> listDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.Factory> addProductToListsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent.Factory> storePickerActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.Factory> createAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.Factory> informationalActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.Factory> informationalFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.Factory> ageVerificationFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.Factory> ageVerificationActivitySubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent.Factory> startFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent.Factory> searchResultsFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.Factory> grapeFilterFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent.Factory> searchFieldFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ScanActivity.ScanProductActivitySubcomponent.Factory> scanProductActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LabsActivity.LabsActivitySubcomponent.Factory> labsActivitySubcomponentFactoryProvider;

  private Provider<LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent.Factory> labsListFragmentSubcomponentFactoryProvider;

  private Provider<LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.Factory> labDetailsFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.Factory> accountOverviewFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent.Factory> yourInformationFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.Factory> changeMobileNumberFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_LicenseFragment.LicenseFragmentSubcomponent.Factory> licenseFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  private Provider<ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent.Factory> listsOverviewFragmentSubcomponentFactoryProvider;

  private Provider<ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.Factory> productDetailsActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory> productDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent.Factory> rateProductFragmentSubcomponentFactoryProvider;

  private Provider<OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory> infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent.Factory> retirementFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent.Factory> retirementActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent.Factory> onboardingSavedStoresFragmentSubcomponentFactoryProvider;

  private Provider<SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent.Factory> sitesMapFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.Factory> assortmentPickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent.Factory> storeDetailsForProductFragmentSubcomponentFactoryProvider;

  private Provider<TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent.Factory> tasteProfileQuestionFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent.Factory> labsOnboardingFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent.Factory> labsOnboardingActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent.Factory> tasteProfileQuestionsActivitySubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent.Factory> createAccountFirstFragmentSubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent.Factory> createAccountSecondFragmentSubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.Factory> createAccountThirdFragmentSubcomponentFactoryProvider;

  private Provider<ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent.Factory> listUpdateNameFragmentSubcomponentFactoryProvider;

  private Provider<TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent.Factory> tasteProfileFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.Factory> engineeringActivitySubcomponentFactoryProvider;

  /**
   * The constructor is private, so instances can be created only by code within this class, such
   * as the Factory returned by factory(). All four arguments are passed straight on to both
   * initialize methods.
   */
  private DaggerZenlerenComponent(ZenlerenModule zenlerenModuleParam,
      NetworkModule networkModuleParam, SearchModule searchModuleParam,
      ZenlerenApplication applicationParam) {
    // This is stored before initialize runs, so it is already set while the providers are being
    // assigned.
    this.zenlerenModule = zenlerenModuleParam;
    // The provider fields are not final. Java lets a final field be assigned only in a constructor
    // or initializer, not in a helper method like this one.
    initialize(zenlerenModuleParam, networkModuleParam, searchModuleParam, applicationParam);
    // This runs after initialize, with the same arguments. Keep the two calls in this order,
    // because the constructor always runs initialize first.
    initialize2(zenlerenModuleParam, networkModuleParam, searchModuleParam, applicationParam);
  }

  /**
   * This returns a new Factory on every call, and no Factory instance is shared through this
   * method.
   */
  public static ZenlerenComponent.Factory factory() {
    return new Factory();
  }
}
