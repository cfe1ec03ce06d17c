package se.zenleren.android.di;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;
import se.zenleren.android.ZenlerenApplication;
import se.zenleren.android.feature.chat.di.ChatModule_ChatFragment;
import se.zenleren.android.feature.support.SupportFragmentModule_SupportFragment;
import se.zenleren.android.feature.support.repository.SupportRepository_Factory;
import se.zenleren.android.util.CacheManager;
import se.zenleren.android.util.CacheManager_Factory;
import se.zenleren.common.analytics.ZenlerenAnalytics_Factory;
import se.zenleren.common.config.ZenlerenRemoteConfig_Factory;
import se.zenleren.common.database.ListsDatabaseManager_Factory;
import se.zenleren.common.util.InputFieldValidator;
import se.zenleren.common.util.InputFieldValidator_Factory;
import se.zenleren.common.util.LegacySecureStorage;
import se.zenleren.common.util.LegacySecureStorage_Factory;
import se.zenleren.common.util.ZenlerenPreferences_Factory;
import se.zenleren.feature.account.di.AccountModule_AboutFragment;
import se.zenleren.feature.account.di.AccountModule_AccountFragment;
import se.zenleren.feature.account.di.AccountModule_AccountOverviewFragment;
import se.zenleren.feature.account.di.AccountModule_ChangeEmailFragment;
import se.zenleren.feature.account.di.AccountModule_ChangeMobileNumberFragment;
import se.zenleren.feature.account.di.AccountModule_ChangePasswordFragment;
import se.zenleren.feature.account.di.AccountModule_LicenseFragment;
import se.zenleren.feature.account.di.AccountModule_YourInformationFragment;
import se.zenleren.feature.assortment.AssortmentRepository;
import se.zenleren.feature.assortment.AssortmentRepository_Factory;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountFirstFragment;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountSecondFragment;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountThirdFragment;
import se.zenleren.feature.lists.di.ListsModule_ListDetailsFragment;
import se.zenleren.feature.lists.di.ListsModule_ListUpdateNameFragment;
import se.zenleren.feature.lists.di.ListsModule_ListsOverviewFragment;
import se.zenleren.feature.opinfo.EmergencyBoxManager;
import se.zenleren.feature.opinfo.EmergencyBoxManager_Factory;
import se.zenleren.feature.opinfo.di.OpInfoModule_InfoBottomSheetExpandedDialogFragment;
import se.zenleren.feature.retirement.RetirementManager_Factory;
import se.zenleren.feature.savedstores.LatestSelectedStoresDatabaseManager_Factory;
import se.zenleren.feature.savedstores.SavedStoresDatabaseManager_Factory;
import se.zenleren.feature.savedstores.SavedStoresRepository_Factory;
import se.zenleren.feature.search.api.PageRepository_Factory;
import se.zenleren.feature.search.api.SearchApiService_Factory;
import se.zenleren.feature.search.api.SearchRepository_Factory;
import se.zenleren.feature.search.di.SearchFragmentModule_GrapeFilterFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFieldFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFilter;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchResultsFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchStartFragment;
import se.zenleren.feature.search.di.SearchModule;
import se.zenleren.feature.search.di.SearchModule_ProvideSearchMoshiFactory;
import se.zenleren.labs.common.util.LabsManager;
import se.zenleren.labs.common.util.LabsManager_Factory;
import se.zenleren.labs.info.di.LabsInfoModule_LabDetailsFragment;
import se.zenleren.labs.info.di.LabsInfoModule_LabsListFragment;
import se.zenleren.labs.taste.profile.TasteProfileManager_Factory;
import se.zenleren.labs.taste.profile.di.TasteProfileModule_TasteProfileFragment;
import se.zenleren.labs.taste.profile.di.TasteProfileModule_TasteProfileQuestionFragment;
import se.zenleren.network.AuthRepository;
import se.zenleren.network.AuthRepository_Factory;
import se.zenleren.network.UserRepository_Factory;
import se.zenleren.network.api.AuthApiService;
import se.zenleren.network.api.AuthApiService_Factory;
import se.zenleren.network.api.CommentAndRatingApiService;
import se.zenleren.network.api.CommentAndRatingApiService_Factory;
import se.zenleren.network.api.CommentAndRatingRepository;
import se.zenleren.network.api.CommentAndRatingRepository_Factory;
import se.zenleren.network.api.CreateUserApiService;
import se.zenleren.network.api.CreateUserApiService_Factory;
import se.zenleren.network.api.ProductListsApiService_Factory;
import se.zenleren.network.api.ProductListsRepository_Factory;
import se.zenleren.network.api.SiteApiService_Factory;
import se.zenleren.network.api.SiteRepository_Factory;
import se.zenleren.network.api.UserApiService_Factory;
import se.zenleren.network.di.NetworkModule;
import se.zenleren.network.di.NetworkModule_ProvidesFobAuthRetrofitFactory;
import se.zenleren.network.di.NetworkModule_ProvidesMoshiFactory;
import se.zenleren.network.di.NetworkModule_ProvidesOkHttpClientFactory;
import se.zenleren.network.di.NetworkModule_ProvidesRetrofitFactory;
import se.zenleren.network.utils.AuthInterceptor;
import se.zenleren.network.utils.AuthInterceptor_Factory;
import se.zenleren.network.utils.TokenAuthenticator_Factory;

/**
 * Root object graph for the application. It holds one Provider per binding, and scoped bindings
 * live exactly as long as an instance of this component.
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  /**
   * This provider wraps the application instance passed to initialize. It is the source of the
   * context every Android-bound dependency uses.
   */
  private Provider<ZenlerenApplication> applicationProvider;

  private Provider<AuthApiService> authApiServiceProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<AuthInterceptor> authInterceptorProvider;

  private Provider<LabsManager> labsManagerProvider;

  private Provider<CommentAndRatingApiService> commentAndRatingApiServiceProvider;

  private Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private Provider<AssortmentRepository> assortmentRepositoryProvider;

  private Provider<CacheManager> cacheManagerProvider;

  private Provider<LegacySecureStorage> legacySecureStorageProvider;

  private Provider<EmergencyBoxManager> emergencyBoxManagerProvider;

  private Provider<InputFieldValidator> inputFieldValidatorProvider;

  private Provider<CreateUserApiService> createUserApiServiceProvider;

  /**
   * These fields hold providers of per-screen subcomponent factories. Each factory is created only
   * when its screen requests one.
   */
  private Provider<ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.Factory> informationalActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.Factory> createAccountActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.Factory> ageVerificationActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.Factory> engineeringActivitySubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.Factory> chatActivitySubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent.Factory> createAccountFirstFragmentSubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent.Factory> createAccountSecondFragmentSubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.Factory> createAccountThirdFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AccountFragment.AccountFragmentSubcomponent.Factory> accountFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.Factory> accountOverviewFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory> changeEmailFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory> changePasswordFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.Factory> changeMobileNumberFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AboutFragment.AboutFragmentSubcomponent.Factory> aboutFragmentSubcomponentFactoryProvider;

  private Provider<OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory> infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider;

  private Provider<ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory> chatFragmentSubcomponentFactoryProvider;

  private Provider<LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.Factory> labDetailsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.Factory> informationalFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.Factory> addProductToListsFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.Factory> ageVerificationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.Factory> assortmentPickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.Factory> grapeFilterFragmentSubcomponentFactoryProvider;

  /**
   * This method only wires providers together and builds no application objects. A
   * DoubleCheck-wrapped provider builds its object on the first get() and returns that same
   * instance to every later caller, on any thread, for the life of this component. A bare factory
   * builds a new object on every get().
   */
  private void initialize(final ZenlerenModule zenlerenModule,
      final NetworkModule networkModule, final SearchModule searchModule,
      final ZenlerenApplication applicationParam) {

    // Each of these providers returns a new subcomponent factory on every get(), with nothing
    // cached. None of them reads another field when it is created, so their position ahead of 540
    // does not matter.
    this.mainActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }
    };
    this.productDetailsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.Factory get(
          ) {
        return new ProductDetailsActivitySubcomponentFactory();
      }
    };
    this.informationalActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.Factory get(
          ) {
        return new InformationalActivitySubcomponentFactory();
      }
    };
    this.scanProductActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ScanActivity.ScanProductActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ScanActivity.ScanProductActivitySubcomponent.Factory get(
          ) {
        return new ScanProductActivitySubcomponentFactory();
      }
    };
    this.storePickerActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent.Factory get(
          ) {
        return new StorePickerActivitySubcomponentFactory();
      }
    };
    this.storesWithStockActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent.Factory get(
          ) {
        return new StoresWithStockActivitySubcomponentFactory();
      }
    };
    this.loginActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory get() {
        return new LoginActivitySubcomponentFactory();
      }
    };
    this.createAccountActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.Factory get(
          ) {
        return new CreateAccountActivitySubcomponentFactory();
      }
    };
    this.retirementActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent.Factory get(
          ) {
        return new RetirementActivitySubcomponentFactory();
      }
    };
    this.onboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent.Factory get(
          ) {
        return new OnboardingActivitySubcomponentFactory();
      }
    };
    this.ageVerificationActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.Factory get(
          ) {
        return new AgeVerificationActivitySubcomponentFactory();
      }
    };
    this.labsOnboardingActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent.Factory get(
          ) {
        return new LabsOnboardingActivitySubcomponentFactory();
      }
    };
    this.engineeringActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.Factory get(
          ) {
        return new EngineeringActivitySubcomponentFactory();
      }
    };
    this.chatActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.Factory get() {
        return new ChatActivitySubcomponentFactory();
      }
    };
    this.labsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LabsActivity.LabsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_LabsActivity.LabsActivitySubcomponent.Factory get() {
        return new LabsActivitySubcomponentFactory();
      }
    };
    this.tasteProfileQuestionsActivitySubcomponentFactoryProvider = new Provider<ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent.Factory>() {
      @Override
      public ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent.Factory get(
          ) {
        return new TasteProfileQuestionsActivitySubcomponentFactory();
      }
    };
    this.createAccountFirstFragmentSubcomponentFactoryProvider = new Provider<CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent.Factory>() {
      @Override
      public CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent.Factory get(
          ) {
        return new CreateAccountFirstFragmentSubcomponentFactory();
      }
    };
    this.createAccountSecondFragmentSubcomponentFactoryProvider = new Provider<CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent.Factory>() {
      @Override
      public CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent.Factory get(
          ) {
        return new CreateAccountSecondFragmentSubcomponentFactory();
      }
    };
    this.createAccountThirdFragmentSubcomponentFactoryProvider = new Provider<CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.Factory>() {
      @Override
      public CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.Factory get(
          ) {
        return new CreateAccountThirdFragmentSubcomponentFactory();
      }
    };
    this.accountFragmentSubcomponentFactoryProvider = new Provider<AccountModule_AccountFragment.AccountFragmentSubcomponent.Factory>() {
      @Override
      public AccountModule_AccountFragment.AccountFragmentSubcomponent.Factory get() {
        return new AccountFragmentSubcomponentFactory();
      }
    };
    this.accountOverviewFragmentSubcomponentFactoryProvider = new Provider<AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.Factory>() {
      @Override
      public AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.Factory get(
          ) {
        return new AccountOverviewFragmentSubcomponentFactory();
      }
    };
    this.yourInformationFragmentSubcomponentFactoryProvider = new Provider<AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent.Factory>() {
      @Override
      public AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent.Factory get(
          ) {
        return new YourInformationFragmentSubcomponentFactory();
      }
    };
    this.changeEmailFragmentSubcomponentFactoryProvider = new Provider<AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory>() {
      @Override
      public AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory get(
          ) {
        return new ChangeEmailFragmentSubcomponentFactory();
      }
    };
    this.changePasswordFragmentSubcomponentFactoryProvider = new Provider<AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>() {
      @Override
      public AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory get(
          ) {
        return new ChangePasswordFragmentSubcomponentFactory();
      }
    };
    this.changeMobileNumberFragmentSubcomponentFactoryProvider = new Provider<AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.Factory>() {
      @Override
      public AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.Factory get(
          ) {
        return new ChangeMobileNumberFragmentSubcomponentFactory();
      }
    };
    this.aboutFragmentSubcomponentFactoryProvider = new Provider<AccountModule_AboutFragment.AboutFragmentSubcomponent.Factory>() {
      @Override
      public AccountModule_AboutFragment.AboutFragmentSubcomponent.Factory get() {
        return new AboutFragmentSubcomponentFactory();
      }
    };
    this.licenseFragmentSubcomponentFactoryProvider = new Provider<AccountModule_LicenseFragment.LicenseFragmentSubcomponent.Factory>() {
      @Override
      public AccountModule_LicenseFragment.LicenseFragmentSubcomponent.Factory get() {
        return new LicenseFragmentSubcomponentFactory();
      }
    };
    this.listsOverviewFragmentSubcomponentFactoryProvider = new Provider<ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent.Factory>() {
      @Override
      public ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent.Factory get(
          ) {
        return new ListsOverviewFragmentSubcomponentFactory();
      }
    };
    this.listDetailsFragmentSubcomponentFactoryProvider = new Provider<ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent.Factory>() {
      @Override
      public ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent.Factory get() {
        return new ListDetailsFragmentSubcomponentFactory();
      }
    };
    this.listUpdateNameFragmentSubcomponentFactoryProvider = new Provider<ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent.Factory>() {
      @Override
      public ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent.Factory get(
          ) {
        return new ListUpdateNameFragmentSubcomponentFactory();
      }
    };
    this.infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider = new Provider<OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory>() {
      @Override
      public OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory get(
          ) {
        return new InfoBottomSheetExpandedDialogFragmentSubcomponentFactory();
      }
    };
    this.chatFragmentSubcomponentFactoryProvider = new Provider<ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory>() {
      @Override
      public ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory get() {
        return new ChatFragmentSubcomponentFactory();
      }
    };
    this.labsListFragmentSubcomponentFactoryProvider = new Provider<LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent.Factory>() {
      @Override
      public LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent.Factory get() {
        return new LabsListFragmentSubcomponentFactory();
      }
    };
    this.labDetailsFragmentSubcomponentFactoryProvider = new Provider<LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.Factory>() {
      @Override
      public LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.Factory get() {
        return new LabDetailsFragmentSubcomponentFactory();
      }
    };
    this.tasteProfileQuestionFragmentSubcomponentFactoryProvider = new Provider<TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent.Factory>() {
      @Override
      public TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent.Factory get(
          ) {
        return new TasteProfileQuestionFragmentSubcomponentFactory();
      }
    };
    this.tasteProfileFragmentSubcomponentFactoryProvider = new Provider<TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent.Factory>() {
      @Override
      public TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent.Factory get(
          ) {
        return new TasteProfileFragmentSubcomponentFactory();
      }
    };
    this.productDetailsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory get(
          ) {
        return new ProductDetailsFragmentSubcomponentFactory();
      }
    };
    this.storeDetailsForProductFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent.Factory get(
          ) {
        return new StoreDetailsForProductFragmentSubcomponentFactory();
      }
    };
    this.informationalFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.Factory get(
          ) {
        return new InformationalFragmentSubcomponentFactory();
      }
    };
    this.rateProductFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent.Factory get(
          ) {
        return new RateProductFragmentSubcomponentFactory();
      }
    };
    this.addProductToListsFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.Factory get(
          ) {
        return new AddProductToListsFragmentSubcomponentFactory();
      }
    };
    this.sitesMapFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent.Factory get(
          ) {
        return new SitesMapFragmentSubcomponentFactory();
      }
    };
    this.loginFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent.Factory get() {
        return new LoginFragmentSubcomponentFactory();
      }
    };
    this.retirementFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent.Factory get(
          ) {
        return new RetirementFragmentSubcomponentFactory();
      }
    };
    this.onboardingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent.Factory get(
          ) {
        return new OnboardingFragmentSubcomponentFactory();
      }
    };
    this.onboardingSavedStoresFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent.Factory get(
          ) {
        return new OnboardingSavedStoresFragmentSubcomponentFactory();
      }
    };
    this.ageVerificationFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.Factory get(
          ) {
        return new AgeVerificationFragmentSubcomponentFactory();
      }
    };
    this.labsOnboardingFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent.Factory get(
          ) {
        return new LabsOnboardingFragmentSubcomponentFactory();
      }
    };
    this.assortmentPickerDialogFragmentSubcomponentFactoryProvider = new Provider<FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.Factory>() {
      @Override
      public FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.Factory get(
          ) {
        return new AssortmentPickerDialogFragmentSubcomponentFactory();
      }
    };
    this.supportFragmentSubcomponentFactoryProvider = new Provider<SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent.Factory>() {
      @Override
      public SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent.Factory get() {
        return new SupportFragmentSubcomponentFactory();
      }
    };
    this.searchFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent.Factory>() {
      @Override
      public SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent.Factory get() {
        return new SearchFragmentSubcomponentFactory();
      }
    };
    this.searchFieldFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent.Factory>() {
      @Override
      public SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent.Factory get(
          ) {
        return new SearchFieldFragmentSubcomponentFactory();
      }
    };
    this.searchResultsFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent.Factory>() {
      @Override
      public SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent.Factory get(
          ) {
        return new SearchResultsFragmentSubcomponentFactory();
      }
    };
    this.startFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent.Factory>() {
      @Override
      public SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent.Factory get() {
        return new StartFragmentSubcomponentFactory();
      }
    };
    this.filterFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.Factory>() {
      @Override
      public SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.Factory get() {
        return new FilterFragmentSubcomponentFactory();
      }
    };
    this.grapeFilterFragmentSubcomponentFactoryProvider = new Provider<SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.Factory>() {
      @Override
      public SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.Factory get(
          ) {
        return new GrapeFilterFragmentSubcomponentFactory();
      }
    };
    // Each create() call keeps the provider objects it receives at that moment. Every field passed
    // as an argument must therefore be assigned on an earlier line. If a line is moved above the
    // assignment it reads, the factory gets a null provider, and the failure only appears later,
    // when that dependency is first requested.
    this.zenlerenAnalyticsProvider = DoubleCheck.provider(ZenlerenAnalytics_Factory.create());
    // This provider is unscoped, so every get() calls the module method again. It is consumed only
    // by the two scoped Retrofit providers at 547 and 554.
    this.providesOkHttpClientProvider = NetworkModule_ProvidesOkHttpClientFactory.create(networkModule);
    // There is a single Moshi per component. The Retrofit instances, remote config, emergency box,
    // support repository and the search Moshi at 579 all start from this instance.
    this.providesMoshiProvider = DoubleCheck.provider(NetworkModule_ProvidesMoshiFactory.create(networkModule));
    // InstanceFactory hands back the application object passed to initialize on every get(). A
    // null application is rejected here, when the graph is built, rather than at first use.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // The context is derived from the application through the module on each get(). Preferences,
    // the database, Firebase and legacy secure storage all depend on it, so it must be assigned
    // before 545.
    this.providesContextProvider = ZenlerenModule_ProvidesContextFactory.create(zenlerenModule, applicationProvider);
    // One preferences instance is shared by this component's auth, network, lists, labs, search
    // and cache bindings. Environment at 546 reads from it, so it must be assigned first.
    this.zenlerenPreferencesProvider = DoubleCheck.provider(ZenlerenPreferences_Factory.create(providesContextProvider));
    // The environment is unscoped and is derived again from preferences on each get(). The scoped
    // Retrofit instances read it only once, when they are first built. A later change in
    // preferences therefore does not reach them while this component lives.
    this.providesEnvironmentProvider = ZenlerenModule_ProvidesEnvironmentFactory.create(zenlerenModule, zenlerenPreferencesProvider);
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModule, providesOkHttpClientProvider, providesMoshiProvider, providesEnvironmentProvider));
    // AuthApiService, CreateUserApiService, SearchApiService and SiteApiService are built on this
    // Retrofit, which has neither TokenAuthenticator nor AuthInterceptor. UserApiService,
    // ProductListsApiService and CommentAndRatingApiService are built on the one from 554. Moving
    // a service from one to the other changes whether its calls pass through the interceptor and
    // the authenticator.
    this.authApiServiceProvider = AuthApiService_Factory.create(providesRetrofitProvider);
    // The database is scoped, and the lists, search, comment-and-rating, saved-stores and
    // latest-selected-stores bindings all share one instance. It must be wired before 550, because
    // AuthRepository at 551 needs the lists manager built on it.
    this.providesDatabaseProvider = DoubleCheck.provider(ZenlerenModule_ProvidesDatabaseFactory.create(zenlerenModule, providesContextProvider));
    this.listsDatabaseManagerProvider = DoubleCheck.provider(ListsDatabaseManager_Factory.create(providesDatabaseProvider));
    // AuthRepository takes the lists database manager and preferences along with the auth API.
    // Because of that, the database chain at 549–550 sits above the whole authentication chain.
    this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create(authApiServiceProvider, zenlerenPreferencesProvider, listsDatabaseManagerProvider));
    // The authenticator depends on AuthRepository, which reaches the network through the plain
    // Retrofit at 548, not the authenticated one built at 554. If AuthApiService were pointed at
    // the authenticated Retrofit, the bindings would form a loop: authenticated Retrofit, then
    // TokenAuthenticator, then AuthRepository, then the authenticated Retrofit again. That loop
    // cannot be satisfied.
    this.tokenAuthenticatorProvider = DoubleCheck.provider(TokenAuthenticator_Factory.create(authRepositoryProvider));
    // The interceptor depends only on the environment and preferences, not on AuthRepository. So
    // unlike the authenticator at 552, it does not tie the authenticated Retrofit back to the auth
    // API.
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(providesEnvironmentProvider, zenlerenPreferencesProvider));
    // The authenticated Retrofit receives the same OkHttpClient provider as the plain one at 547.
    // That provider is not wrapped in DoubleCheck, so each of the two Retrofit instances gets its
    // own client rather than a shared one.
    this.providesFobAuthRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesFobAuthRetrofitFactory.create(networkModule, providesOkHttpClientProvider, providesMoshiProvider, tokenAuthenticatorProvider, authInterceptorProvider, providesEnvironmentProvider));
    // The service providers built directly on Retrofit are unscoped, so a new service object is
    // made on each get(). Only the scoped repositories that hold them keep one for the life of the
    // component.
    this.userApiServiceProvider = UserApiService_Factory.create(providesFobAuthRetrofitProvider);
    this.createUserApiServiceProvider = CreateUserApiService_Factory.create(providesRetrofitProvider);
    // UserRepository combines the authenticated user API with the unauthenticated create-user API.
    // Both service providers, at 555 and 556, must be assigned before this line.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(userApiServiceProvider, createUserApiServiceProvider));
    // The validator has no dependencies. It is scoped, so every consumer shares one instance.
    this.inputFieldValidatorProvider = DoubleCheck.provider(InputFieldValidator_Factory.create());
    // The Firebase app, app version and Firebase remote config providers are unscoped. Each get()
    // calls the module method again.
    this.provideFirebaseAppProvider = ZenlerenModule_ProvideFirebaseAppFactory.create(zenlerenModule, providesContextProvider);
    // The app version is read by two consumers, remote config at 561 and RetirementManager at 581.
    // Each of them calls the module method separately.
    this.provideAppVersionProvider = ZenlerenModule_ProvideAppVersionFactory.create(zenlerenModule);
    this.provideFirebaseRemoteConfigProvider = ZenlerenModule_ProvideFirebaseRemoteConfigFactory.create(zenlerenModule, provideFirebaseAppProvider, providesContextProvider, provideAppVersionProvider);
    // One remote config instance is shared by LabsManager, EmergencyBoxManager,
    // TasteProfileManager, SupportRepository, PageRepository and RetirementManager. It must be
    // assigned before 563.
    this.zenlerenRemoteConfigProvider = DoubleCheck.provider(ZenlerenRemoteConfig_Factory.create(provideFirebaseRemoteConfigProvider, providesMoshiProvider));
    this.labsManagerProvider = DoubleCheck.provider(LabsManager_Factory.create(zenlerenRemoteConfigProvider, zenlerenPreferencesProvider));
    this.productListsApiServiceProvider = ProductListsApiService_Factory.create(providesFobAuthRetrofitProvider);
    // ProductListsRepository uses the authenticated API together with the lists database manager
    // from 550 and preferences.
    this.productListsRepositoryProvider = DoubleCheck.provider(ProductListsRepository_Factory.create(productListsApiServiceProvider, listsDatabaseManagerProvider, zenlerenPreferencesProvider));
    this.emergencyBoxManagerProvider = DoubleCheck.provider(EmergencyBoxManager_Factory.create(zenlerenRemoteConfigProvider, providesMoshiProvider, zenlerenPreferencesProvider));
    // TasteProfileManager depends on LabsManager, so 563 must stay above this line.
    this.tasteProfileManagerProvider = DoubleCheck.provider(TasteProfileManager_Factory.create(zenlerenRemoteConfigProvider, zenlerenPreferencesProvider, labsManagerProvider));
    this.supportRepositoryProvider = DoubleCheck.provider(SupportRepository_Factory.create(zenlerenRemoteConfigProvider, providesMoshiProvider));
    this.searchApiServiceProvider = SearchApiService_Factory.create(providesRetrofitProvider);
    // SearchRepository uses the shared database directly instead of going through a manager. It
    // also records through the analytics instance assigned at 540.
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(searchApiServiceProvider, providesDatabaseProvider, zenlerenAnalyticsProvider, zenlerenPreferencesProvider));
    this.commentAndRatingApiServiceProvider = CommentAndRatingApiService_Factory.create(providesFobAuthRetrofitProvider);
    // The comment-and-rating repository pairs the shared database with the authenticated API from
    // 571.
    this.commentAndRatingRepositoryProvider = DoubleCheck.provider(CommentAndRatingRepository_Factory.create(providesDatabaseProvider, commentAndRatingApiServiceProvider, zenlerenPreferencesProvider));
    this.savedStoresDatabaseManagerProvider = DoubleCheck.provider(SavedStoresDatabaseManager_Factory.create(providesDatabaseProvider));
    this.latestSelectedStoresDatabaseManagerProvider = DoubleCheck.provider(LatestSelectedStoresDatabaseManager_Factory.create(providesDatabaseProvider));
    this.siteApiServiceProvider = SiteApiService_Factory.create(providesRetrofitProvider);
    // SiteRepository is built on the unauthenticated site API. SavedStoresRepository,
    // AssortmentRepository and CacheManager all depend on it, so it must be assigned before 577.
    this.siteRepositoryProvider = DoubleCheck.provider(SiteRepository_Factory.create(siteApiServiceProvider));
    // SavedStoresRepository needs both store database managers from 573 and 574, along with
    // SiteRepository.
    this.savedStoresRepositoryProvider = DoubleCheck.provider(SavedStoresRepository_Factory.create(savedStoresDatabaseManagerProvider, latestSelectedStoresDatabaseManagerProvider, siteRepositoryProvider));
    // AssortmentRepository depends on both SavedStoresRepository and SiteRepository. It is
    // therefore one of the last repositories that can be wired.
    this.assortmentRepositoryProvider = DoubleCheck.provider(AssortmentRepository_Factory.create(savedStoresRepositoryProvider, siteRepositoryProvider));
    // The search Moshi is unscoped. It is derived from the shared Moshi on every get(), and
    // PageRepository is its only consumer here.
    this.provideSearchMoshiProvider = SearchModule_ProvideSearchMoshiFactory.create(searchModule, providesMoshiProvider);
    this.pageRepositoryProvider = DoubleCheck.provider(PageRepository_Factory.create(provideSearchMoshiProvider, zenlerenRemoteConfigProvider));
    // RetirementManager combines the app version with remote config. Both providers are already
    // assigned above this line.
    this.retirementManagerProvider = DoubleCheck.provider(RetirementManager_Factory.create(provideAppVersionProvider, zenlerenRemoteConfigProvider));
    // CacheManager depends on the site, user and product-lists repositories as well as
    // preferences. All four must be assigned before this line, which is why it comes near the end.
    this.cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create(siteRepositoryProvider, userRepositoryProvider, productListsRepositoryProvider, zenlerenPreferencesProvider));
    // Legacy secure storage needs only the context. It is scoped, so the instance is built once
    // and shared.
    this.legacySecureStorageProvider = DoubleCheck.provider(LegacySecureStorage_Factory.create(providesContextProvider));
  }

}
