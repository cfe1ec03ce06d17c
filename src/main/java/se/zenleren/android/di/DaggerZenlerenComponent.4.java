package se.zenleren.android.di;

import android.content.Context;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;
import se.zenleren.android.ZenlerenApplication;
import se.zenleren.android.ZenlerenApplication_MembersInjector;
import se.zenleren.android.feature.chat.ChatViewModel;
import se.zenleren.android.feature.chat.ChatViewModel_Factory;
import se.zenleren.android.feature.support.repository.SupportRepository;
import se.zenleren.android.feature.support.ui.SupportViewModel;
import se.zenleren.android.feature.support.ui.SupportViewModel_Factory;
import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.config.ZenlerenRemoteConfig;
import se.zenleren.common.database.ListsDatabaseManager;
import se.zenleren.common.util.AppVersion;
import se.zenleren.common.util.InputFieldValidator;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.account.AccountOverviewViewModel;
import se.zenleren.feature.account.AccountOverviewViewModel_Factory;
import se.zenleren.feature.account.information.ChangeInformationViewModel;
import se.zenleren.feature.account.information.ChangeInformationViewModel_Factory;
import se.zenleren.feature.account.information.YourInformationViewModel;
import se.zenleren.feature.account.information.YourInformationViewModel_Factory;
import se.zenleren.feature.assortment.AssortmentRepository;
import se.zenleren.feature.createaccount.CreateAccountViewModel;
import se.zenleren.feature.createaccount.CreateAccountViewModel_Factory;
import se.zenleren.feature.details.api.ContentRepository;
import se.zenleren.feature.details.api.ContentRepository_Factory;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel_Factory;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel_Factory;
import se.zenleren.feature.opinfo.EmergencyBoxManager;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel_Factory;
import se.zenleren.feature.scan.api.ScanApiService;
import se.zenleren.feature.scan.api.ScanApiService_Factory;
import se.zenleren.feature.scan.api.ScanRepository;
import se.zenleren.feature.scan.api.ScanRepository_Factory;
import se.zenleren.feature.search.SearchFragment;
import se.zenleren.feature.search.SearchFragment_MembersInjector;
import se.zenleren.feature.search.SearchViewModel;
import se.zenleren.feature.search.SearchViewModel_Factory;
import se.zenleren.feature.search.api.PageRepository;
import se.zenleren.feature.search.api.SearchRepository;
import se.zenleren.feature.search.di.SearchFragmentModule_GrapeFilterFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFieldFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFilter;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchResultsFragment;
import se.zenleren.feature.search.di.SearchFragmentModule_SearchStartFragment;
import se.zenleren.feature.search.di.SearchModule;
import se.zenleren.feature.search.field.SearchFieldFragment;
import se.zenleren.feature.search.field.SearchFieldFragment_MembersInjector;
import se.zenleren.feature.search.field.SearchFieldViewModel;
import se.zenleren.feature.search.field.SearchFieldViewModel_Factory;
import se.zenleren.feature.search.results.SearchResultsFragment;
import se.zenleren.feature.search.results.SearchResultsFragment_MembersInjector;
import se.zenleren.feature.search.results.filter.FilterFragment;
import se.zenleren.feature.search.results.filter.FilterFragment_MembersInjector;
import se.zenleren.feature.search.results.filter.GrapeFilterFragment;
import se.zenleren.feature.search.results.filter.GrapeFilterFragment_MembersInjector;
import se.zenleren.feature.search.start.StartFragment;
import se.zenleren.feature.search.start.StartFragment_MembersInjector;
import se.zenleren.feature.search.start.StartViewModel;
import se.zenleren.feature.search.start.StartViewModel_Factory;
import se.zenleren.labs.common.util.LabsManager;
import se.zenleren.labs.info.list.LabsListViewModel;
import se.zenleren.labs.info.list.LabsListViewModel_Factory;
import se.zenleren.labs.taste.profile.TasteProfileManager;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel_Factory;
import se.zenleren.labs.taste.profile.TasteProfileViewModel;
import se.zenleren.labs.taste.profile.TasteProfileViewModel_Factory;
import se.zenleren.network.AuthRepository;
import se.zenleren.network.UserRepository;
import se.zenleren.network.api.CommentAndRatingRepository;
import se.zenleren.network.api.ProductDetailRepository;
import se.zenleren.network.api.ProductDetailRepository_Factory;
import se.zenleren.network.api.ProductDetailsApiService;
import se.zenleren.network.api.ProductDetailsApiService_Factory;
import se.zenleren.network.api.ProductListsApiService;
import se.zenleren.network.api.ProductListsRepository;
import se.zenleren.network.api.StockApiService;
import se.zenleren.network.api.StockApiService_Factory;
import se.zenleren.network.api.StockRepository;
import se.zenleren.network.api.StockRepository_Factory;
import se.zenleren.network.api.SyncRepository;
import se.zenleren.network.api.SyncRepository_Factory;
import se.zenleren.network.di.NetworkModule;

/**
 * Root of the app's object graph. Each Provider field is assigned once during initialization and
 * is never reassigned. Providers wrapped in DoubleCheck hand out a single shared instance for the
 * life of this component. The rest build a new object on every get().
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  private final ZenlerenModule zenlerenModule;

  /**
   * Per-component singleton: syncRepositoryProvider is wrapped in DoubleCheck further down, so
   * every consumer sees the same SyncRepository.
   */
  private Provider<SyncRepository> syncRepositoryProvider;

  private Provider<StockApiService> stockApiServiceProvider;

  private Provider<StockRepository> stockRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<PageRepository> pageRepositoryProvider;

  private Provider<AssortmentRepository> assortmentRepositoryProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<ProductDetailsApiService> productDetailsApiServiceProvider;

  private Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

  private Provider<ListsDatabaseManager> listsDatabaseManagerProvider;

  private Provider<ProductListsApiService> productListsApiServiceProvider;

  private Provider<ProductListsRepository> productListsRepositoryProvider;

  private Provider<ZenlerenPreferences> zenlerenPreferencesProvider;

  private Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private Provider<Context> providesContextProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<LabsManager> labsManagerProvider;

  private Provider<ZenlerenRemoteConfig> zenlerenRemoteConfigProvider;

  private Provider<InputFieldValidator> inputFieldValidatorProvider;

  private Provider<ScanApiService> scanApiServiceProvider;

  private Provider<ScanRepository> scanRepositoryProvider;

  private Provider<EmergencyBoxManager> emergencyBoxManagerProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<SupportRepository> supportRepositoryProvider;

  private Provider<TasteProfileManager> tasteProfileManagerProvider;

  private Provider<SupportViewModel> supportViewModelProvider;

  private Provider<SearchFieldViewModel> searchFieldViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<StartViewModel> startViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;

  private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;

  private Provider<YourInformationViewModel> yourInformationViewModelProvider;

  private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;

  private Provider<ListUpdateNameViewModel> listUpdateNameViewModelProvider;

  private Provider<InfoBottomSheetExpandedViewModel> infoBottomSheetExpandedViewModelProvider;

  private Provider<LabsListViewModel> labsListViewModelProvider;

  private Provider<TasteProfileQuestionsViewModel> tasteProfileQuestionsViewModelProvider;

  private Provider<TasteProfileViewModel> tasteProfileViewModelProvider;

  /**
   * Each factory created here keeps the Provider reference it is given at this moment. Any field
   * read here must therefore already hold its provider when this runs. One that is still null is
   * stored as null and only fails later, on get(). The order of the lines below follows the same
   * rule.
   */
  private void initialize2(final ZenlerenModule zenlerenModuleParam,
      final NetworkModule networkModuleParam, final SearchModule searchModuleParam,
      final ZenlerenApplication zenlerenApplicationParam) {
    // ScanApiService is unscoped: each get() builds a new service from the shared Retrofit
    // provider.
    this.scanApiServiceProvider = ScanApiService_Factory.create(providesRetrofitProvider);
    // scanApiServiceProvider must be assigned on the line above before it is passed in here.
    // Wrapping in DoubleCheck makes the repository lazy and created once, with thread-safe first
    // access. That single instance then keeps the first ScanApiService it receives.
    this.scanRepositoryProvider = DoubleCheck.provider(ScanRepository_Factory.create(scanApiServiceProvider));
    // ViewModel providers are unscoped. Each request creates a fresh view model from the current
    // dependencies, and any caching across configuration changes has to come from the caller.
    this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(userRepositoryProvider, inputFieldValidatorProvider, zenlerenRemoteConfigProvider);
    this.accountOverviewViewModelProvider = AccountOverviewViewModel_Factory.create(userRepositoryProvider, authRepositoryProvider, labsManagerProvider, zenlerenPreferencesProvider);
    this.changeInformationViewModelProvider = ChangeInformationViewModel_Factory.create(userRepositoryProvider, inputFieldValidatorProvider);
    this.yourInformationViewModelProvider = YourInformationViewModel_Factory.create(userRepositoryProvider);
    this.listsOverviewViewModelProvider = ListsOverviewViewModel_Factory.create(productListsRepositoryProvider, zenlerenPreferencesProvider, zenlerenAnalyticsProvider);
    // Must come before productDetailRepositoryProvider, which stores this provider reference.
    this.productDetailsApiServiceProvider = ProductDetailsApiService_Factory.create(providesRetrofitProvider);
    // ProductDetailRepository is unscoped. Each view model that asks for one gets its own
    // instance, and with it its own ProductDetailsApiService.
    this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailsApiServiceProvider);
    // Needs productDetailRepositoryProvider from the line above. Moving this line higher would
    // hand the factory a null provider.
    this.listUpdateNameViewModelProvider = ListUpdateNameViewModel_Factory.create(productListsRepositoryProvider, productDetailRepositoryProvider, zenlerenAnalyticsProvider);
    this.infoBottomSheetExpandedViewModelProvider = InfoBottomSheetExpandedViewModel_Factory.create(emergencyBoxManagerProvider);
    this.chatViewModelProvider = ChatViewModel_Factory.create(zenlerenPreferencesProvider, provideAppVersionProvider, userRepositoryProvider);
    this.labsListViewModelProvider = LabsListViewModel_Factory.create(labsManagerProvider, zenlerenPreferencesProvider);
    this.tasteProfileQuestionsViewModelProvider = TasteProfileQuestionsViewModel_Factory.create(tasteProfileManagerProvider, zenlerenAnalyticsProvider);
    this.tasteProfileViewModelProvider = TasteProfileViewModel_Factory.create(tasteProfileManagerProvider, zenlerenAnalyticsProvider, labsManagerProvider, providesContextProvider);
    this.supportViewModelProvider = SupportViewModel_Factory.create(supportRepositoryProvider);
    this.searchFieldViewModelProvider = SearchFieldViewModel_Factory.create(providesContextProvider, searchRepositoryProvider, provideAppVersionProvider);
    this.searchViewModelProvider = SearchViewModel_Factory.create(searchRepositoryProvider, commentAndRatingRepositoryProvider, assortmentRepositoryProvider, zenlerenAnalyticsProvider, providesContextProvider);
    this.startViewModelProvider = StartViewModel_Factory.create(searchRepositoryProvider, pageRepositoryProvider, labsManagerProvider, zenlerenPreferencesProvider, zenlerenAnalyticsProvider);
    // Assigned just before stockRepositoryProvider, which stores this provider reference.
    this.stockApiServiceProvider = StockApiService_Factory.create(providesRetrofitProvider);
    // Single StockRepository per component. Its StockApiService is fetched once, on the first
    // get().
    this.stockRepositoryProvider = DoubleCheck.provider(StockRepository_Factory.create(stockApiServiceProvider));
    // ContentRepository is created once, on first use, with whatever providesContextProvider
    // yields at that time.
    this.contentRepositoryProvider = DoubleCheck.provider(ContentRepository_Factory.create(providesContextProvider));
    // Reads three provider fields that are not set in this method. They must already be assigned
    // when this line runs, or SyncRepository's factory keeps nulls.
    this.syncRepositoryProvider = DoubleCheck.provider(SyncRepository_Factory.create(productListsApiServiceProvider, listsDatabaseManagerProvider, productListsRepositoryProvider));
  }

  /**
   * Entry point for the Application. Members are set on the passed instance, nothing is
   * constructed.
   */
  @Override
  public void inject(final ZenlerenApplication application) {
    injectZenlerenApplication(application);
  }

  /**
   * Sets members in a fixed order and returns the same instance it was given.
   */
  private ZenlerenApplication injectZenlerenApplication(
      final ZenlerenApplication instance) {
    // The dispatching injector is set first. Fragments injected through it later use the
    // subcomponent factories defined in this class.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Taken straight from the module method, not from provideAppVersionProvider. This is one call
    // per injection and is not cached by this class.
    ZenlerenApplication_MembersInjector.injectAppVersion(instance, ZenlerenModule_ProvideAppVersionFactory.provideAppVersion(zenlerenModule));
    // Resolves analytics now. The application holds whatever instance the provider returns at this
    // moment.
    ZenlerenApplication_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
    return instance;
  }

  /**
   * Per-fragment subcomponent. The fragment passed to the constructor is not kept; only inject()
   * uses its argument.
   */
  private final class GrapeFilterFragmentSubcomponentImpl
      implements SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent {
    private GrapeFilterFragmentSubcomponentImpl(GrapeFilterFragment fragment) {
    }

    @Override
    public void inject(GrapeFilterFragment fragment) {
      injectGrapeFilterFragment(fragment);
    }

    /**
     * Only the view-model factory is set here. No AndroidInjector is injected into
     * GrapeFilterFragment.
     */
    private GrapeFilterFragment injectGrapeFilterFragment(GrapeFilterFragment instance) {
      GrapeFilterFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  /**
   * Builds one subcomponent per GrapeFilterFragment to inject.
   */
  private final class GrapeFilterFragmentSubcomponentFactory
      implements SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent create(
        GrapeFilterFragment fragment) {
      // A null fragment throws NullPointerException here, before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new GrapeFilterFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Same shape as the GrapeFilterFragment subcomponent. The constructor argument is unused, and
   * injection works only on the fragment handed to inject().
   */
  private final class FilterFragmentSubcomponentImpl
      implements SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent {
    private FilterFragmentSubcomponentImpl(FilterFragment fragment) {
    }

    @Override
    public void inject(FilterFragment fragment) {
      injectFilterFragment(fragment);
    }

    /**
     * The view-model factory is set before analytics. Both are resolved at injection time, so each
     * FilterFragment gets the current instances.
     */
    private FilterFragment injectFilterFragment(FilterFragment instance) {
      FilterFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      FilterFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  private final class FilterFragmentSubcomponentFactory
      implements SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent create(
        FilterFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new FilterFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for StartFragment. It injects the AndroidInjector as well, so StartFragment can
   * in turn inject fragments it hosts.
   */
  private final class StartFragmentSubcomponentImpl
      implements SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent {
    private StartFragmentSubcomponentImpl(StartFragment fragment) {
    }

    @Override
    public void inject(StartFragment fragment) {
      injectStartFragment(fragment);
    }

    /**
     * The AndroidInjector is set first, then the view-model factory, analytics and navigator. Each
     * value is fetched fresh for this fragment.
     */
    private StartFragment injectStartFragment(StartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      StartFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      StartFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      // provideNavigator is called once per injected fragment. Whether fragments share a navigator
      // depends on the module, not on this class.
      StartFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  private final class StartFragmentSubcomponentFactory
      implements SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent create(
        StartFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new StartFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for SearchResultsFragment. It is injected with the same four members, in the same
   * order, as StartFragment.
   */
  private final class SearchResultsFragmentSubcomponentImpl
      implements SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent {
    private SearchResultsFragmentSubcomponentImpl(SearchResultsFragment fragment) {
    }

    @Override
    public void inject(SearchResultsFragment fragment) {
      injectSearchResultsFragment(fragment);
    }

    /**
     * Each call fetches a view-model factory, analytics and a navigator at injection time. None of
     * them is stored in this subcomponent.
     */
    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchResultsFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      SearchResultsFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      SearchResultsFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  private final class SearchResultsFragmentSubcomponentFactory
      implements SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent create(
        SearchResultsFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new SearchResultsFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for SearchFieldFragment, with the same injection sequence as StartFragment and
   * SearchResultsFragment.
   */
  private final class SearchFieldFragmentSubcomponentImpl
      implements SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent {
    private SearchFieldFragmentSubcomponentImpl(SearchFieldFragment fragment) {
    }

    @Override
    public void inject(SearchFieldFragment fragment) {
      injectSearchFieldFragment(fragment);
    }

    private SearchFieldFragment injectSearchFieldFragment(SearchFieldFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchFieldFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      SearchFieldFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      SearchFieldFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  private final class SearchFieldFragmentSubcomponentFactory
      implements SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent create(
        SearchFieldFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new SearchFieldFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for SearchFragment. Unlike the other search subcomponents it gets no analytics.
   */
  private final class SearchFragmentSubcomponentImpl
      implements SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment fragment) {
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Here the navigator is injected before the view-model factory. The other fragment
     * subcomponents use the opposite order.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      SearchFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  private final class SearchFragmentSubcomponentFactory
      implements SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent create(
        SearchFragment fragment) {
      // Rejects a null fragment with NullPointerException.
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(fragment);
    }
  }
}
