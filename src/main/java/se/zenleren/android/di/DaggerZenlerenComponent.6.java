package se.zenleren.android.di;

import androidx.lifecycle.ViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import se.zenleren.android.feature.chat.ChatViewModel;
import se.zenleren.android.feature.support.ui.SupportViewModel;
import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.di.ZenlerenViewModelFactory;
import se.zenleren.common.util.InputFieldValidator;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.account.AccountOverviewViewModel;
import se.zenleren.feature.account.information.ChangeInformationViewModel;
import se.zenleren.feature.account.information.YourInformationViewModel;
import se.zenleren.feature.createaccount.CreateAccountViewModel;
import se.zenleren.feature.details.di.InformationalModule;
import se.zenleren.feature.details.di.InformationalModule_ProvideViewModelFactory;
import se.zenleren.feature.details.di.ProductListsModule;
import se.zenleren.feature.details.di.ProductListsModule_ProvideProductIdFactory;
import se.zenleren.feature.details.di.ProductListsModule_ProvideProductNumberFactory;
import se.zenleren.feature.details.di.ProductListsModule_ProvideViewModelFactory;
import se.zenleren.feature.details.di.RateModule;
import se.zenleren.feature.details.di.RateModule_ProvideArgumentsFactory;
import se.zenleren.feature.details.di.RateModule_ProvideViewModelFactory;
import se.zenleren.feature.details.informational.ContentType;
import se.zenleren.feature.details.informational.InformationalFragment;
import se.zenleren.feature.details.informational.InformationalViewModel;
import se.zenleren.feature.details.informational.InformationalViewModelImpl;
import se.zenleren.feature.details.lists.AddProductToListsFragment;
import se.zenleren.feature.details.lists.AddProductToListsFragment_MembersInjector;
import se.zenleren.feature.details.lists.AddProductToListsViewModel;
import se.zenleren.feature.details.lists.AddProductToListsViewModelImpl;
import se.zenleren.feature.details.lists.AddProductToListsViewModelImpl_Factory;
import se.zenleren.feature.details.rate.RateProductArguments;
import se.zenleren.feature.details.rate.RateProductFragment;
import se.zenleren.feature.details.rate.RateProductFragment_MembersInjector;
import se.zenleren.feature.details.rate.RateProductViewModel;
import se.zenleren.feature.details.rate.RateProductViewModelImpl;
import se.zenleren.feature.details.rate.RateProductViewModelImpl_Factory;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel;
import se.zenleren.feature.login.LoginFragment;
import se.zenleren.feature.login.LoginFragment_MembersInjector;
import se.zenleren.feature.login.LoginViewModel;
import se.zenleren.feature.login.LoginViewModel_Factory;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel;
import se.zenleren.feature.retirement.RetirementFragment;
import se.zenleren.feature.retirement.RetirementFragment_MembersInjector;
import se.zenleren.feature.retirement.RetirementManager;
import se.zenleren.feature.retirement.RetirementViewModel;
import se.zenleren.feature.retirement.RetirementViewModelImpl;
import se.zenleren.feature.retirement.RetirementViewModelImpl_Factory;
import se.zenleren.feature.retirement.di.RetirementModule;
import se.zenleren.feature.retirement.di.RetirementModule_ProvideRetirementViewModelFactory;
import se.zenleren.feature.savedstores.SavedStoresRepository;
import se.zenleren.feature.search.SearchViewModel;
import se.zenleren.feature.search.field.SearchFieldViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel_Factory;
import se.zenleren.feature.search.start.StartViewModel;
import se.zenleren.feature.stores.SitesMapFragment;
import se.zenleren.feature.stores.SitesMapFragment_MembersInjector;
import se.zenleren.feature.stores.SitesMapViewModel;
import se.zenleren.feature.stores.SitesMapViewModelImpl;
import se.zenleren.feature.stores.SitesMapViewModelImpl_Factory;
import se.zenleren.feature.stores.di.SiteMapModule;
import se.zenleren.feature.stores.di.SiteMapModule_ProvideSitesMapUseCaseFactory;
import se.zenleren.feature.stores.di.SiteMapModule_ProvideViewModelFactory;
import se.zenleren.feature.stores.di.SitesMapUseCaseType;
import se.zenleren.labs.info.list.LabsListViewModel;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel;
import se.zenleren.labs.taste.profile.TasteProfileViewModel;
import se.zenleren.network.AuthRepository;
import se.zenleren.network.api.CommentAndRatingRepository;
import se.zenleren.network.api.ProductDetailRepository;
import se.zenleren.network.api.ProductListsRepository;
import se.zenleren.network.api.SiteRepository;
import se.zenleren.network.api.SyncRepository;

/**
 * Root component. Its providers are shared by every fragment subcomponent below, which reads them
 * through DaggerZenlerenComponent.this.
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  private final ZenlerenModule zenlerenModule;

  /**
   * These fields are not final. Subcomponents copy the references when they initialize, so each
   * must be assigned before the first subcomponent factory is called.
   */
  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<InputFieldValidator> inputFieldValidatorProvider;

  private Provider<SyncRepository> syncRepositoryProvider;

  private Provider<ProductListsRepository> productListsRepositoryProvider;

  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;

  private Provider<YourInformationViewModel> yourInformationViewModelProvider;

  private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;

  private Provider<ListUpdateNameViewModel> listUpdateNameViewModelProvider;

  private Provider<InfoBottomSheetExpandedViewModel> infoBottomSheetExpandedViewModelProvider;

  private Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private Provider<SiteRepository> siteRepositoryProvider;

  private Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  private Provider<ZenlerenPreferences> zenlerenPreferencesProvider;

  private Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<LabsListViewModel> labsListViewModelProvider;

  private Provider<TasteProfileQuestionsViewModel> tasteProfileQuestionsViewModelProvider;

  private Provider<TasteProfileViewModel> tasteProfileViewModelProvider;

  private Provider<SupportViewModel> supportViewModelProvider;

  private Provider<SearchFieldViewModel> searchFieldViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<StartViewModel> startViewModelProvider;

  private Provider<RetirementManager> retirementManagerProvider;

  private final class RetirementFragmentSubcomponentFactory
      implements FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent create(
        RetirementFragment fragment) {
      // Rejects a null fragment when the subcomponent is created, instead of failing later inside
      // a module provide method.
      Preconditions.checkNotNull(fragment);
      // Each subcomponent gets its own RetirementModule, so no module state is shared between
      // fragment instances.
      return new RetirementFragmentSubcomponentImpl(new RetirementModule(), fragment);
    }
  }

  private final class RetirementFragmentSubcomponentImpl
      implements FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent {
    private final RetirementModule retirementModule;

    private final RetirementFragment arg0;

    private Provider<RetirementViewModelImpl> retirementViewModelImplProvider;

    private RetirementFragmentSubcomponentImpl(RetirementModule retirementModuleParam,
        RetirementFragment fragmentParam) {
      // arg0 and the module are stored before initialize runs. getRetirementViewModel relies on
      // both fields and is only reached through inject, after construction.
      this.arg0 = fragmentParam;
      this.retirementModule = retirementModuleParam;
      initialize(retirementModuleParam, fragmentParam);

    }

    /**
     * Nothing is cached here. Every call goes back to the module with the fragment and the impl
     * provider, and the module decides what to return.
     */
    private RetirementViewModel getRetirementViewModel() {
      return RetirementModule_ProvideRetirementViewModelFactory.provideRetirementViewModel(retirementModule, arg0, retirementViewModelImplProvider);
    }

    private void initialize(final RetirementModule retirementModuleParam,
        final RetirementFragment fragmentParam) {
      // The impl factory reads retirementManagerProvider from the outer instance at this moment.
      // An unassigned outer field here is captured as null.
      this.retirementViewModelImplProvider = RetirementViewModelImpl_Factory.create(DaggerZenlerenComponent.this.retirementManagerProvider);
    }

    @Override
    public void inject(RetirementFragment fragment) {
      injectRetirementFragment(fragment);
    }

    private RetirementFragment injectRetirementFragment(RetirementFragment instance) {
      // The fragment receives the root dispatching injector, which is then available to whatever
      // it injects in turn.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
      RetirementFragment_MembersInjector.injectViewModel(instance, getRetirementViewModel());
      return instance;
    }
  }

  private final class LoginFragmentSubcomponentFactory
      implements FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Unlike the other fragment subcomponents, this one hands the fragment a view-model factory
   * keyed by class instead of one view model.
   */
  private final class LoginFragmentSubcomponentImpl
      implements FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginFragmentSubcomponentImpl(LoginFragment fragmentParam) {

      initialize(fragmentParam);

    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Each call builds a new 17-entry map; the 17 passed to newMapBuilder matches the number of
      // put calls and should change with them. The raw (Provider) casts are needed because
      // Provider<CreateAccountViewModel> is not a Provider<ViewModel> under Java generics.
      // GrapeFilterViewModel_Factory.create() takes no dependencies, and LoginViewModel is the
      // only entry whose provider belongs to this subcomponent rather than the outer component.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17).put(CreateAccountViewModel.class, (Provider) DaggerZenlerenComponent.this.createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) DaggerZenlerenComponent.this.listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) DaggerZenlerenComponent.this.infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) DaggerZenlerenComponent.this.chatViewModelProvider).put(LabsListViewModel.class, (Provider) DaggerZenlerenComponent.this.labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) DaggerZenlerenComponent.this.supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) DaggerZenlerenComponent.this.searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) DaggerZenlerenComponent.this.searchViewModelProvider).put(StartViewModel.class, (Provider) DaggerZenlerenComponent.this.startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).put(LoginViewModel.class, (Provider) loginViewModelProvider).build();
    }

    /**
     * A new factory and map are made for every injection, so providers added later to the map
     * reach only fragments injected after that point.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    private void initialize(final LoginFragment fragmentParam) {
      // Captures the outer providers as they are now, so they must already be assigned on the
      // outer component before this subcomponent is built. Otherwise the factory would hold null
      // and fail only when the view model is requested.
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerZenlerenComponent.this.authRepositoryProvider, DaggerZenlerenComponent.this.inputFieldValidatorProvider, DaggerZenlerenComponent.this.syncRepositoryProvider, DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
      LoginFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      // Resolved with get() at injection time. The fragment keeps this instance, not the provider.
      LoginFragment_MembersInjector.injectAnalytics(instance, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  private final class SitesMapFragmentSubcomponentFactory
      implements FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent create(
        SitesMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SitesMapFragmentSubcomponentImpl(new SiteMapModule(), fragment);
    }
  }

  private final class SitesMapFragmentSubcomponentImpl
      implements FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent {
    private final SiteMapModule siteMapModule;

    private final SitesMapFragment arg0;

    /**
     * Wraps the already null-checked fragment so module factories can take it as a Provider.
     */
    private Provider<SitesMapFragment> arg0Provider;

    private Provider<SitesMapUseCaseType> provideSitesMapUseCaseProvider;

    private Provider<SitesMapViewModelImpl> sitesMapViewModelImplProvider;

    /**
     * Same construction order as the retirement subcomponent: store the fields first, then wire
     * the providers.
     */
    private SitesMapFragmentSubcomponentImpl(SiteMapModule siteMapModuleParam,
        SitesMapFragment fragmentParam) {
      this.arg0 = fragmentParam;
      this.siteMapModule = siteMapModuleParam;
      initialize(siteMapModuleParam, fragmentParam);

    }

    /**
     * Not cached; each call asks SiteMapModule again with this fragment and the impl provider.
     */
    private SitesMapViewModel getSitesMapViewModel() {
      return SiteMapModule_ProvideViewModelFactory.provideViewModel(siteMapModule, arg0, sitesMapViewModelImplProvider);
    }

    private void initialize(final SiteMapModule siteMapModuleParam,
        final SitesMapFragment fragmentParam) {
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      // Depends on arg0Provider from the line above and must come before
      // sitesMapViewModelImplProvider, which takes this provider as its last argument.
      this.provideSitesMapUseCaseProvider = SiteMapModule_ProvideSitesMapUseCaseFactory.create(siteMapModuleParam, arg0Provider);
      // The use-case argument comes from this subcomponent and all other arguments come from the
      // outer component. Argument order must match the factory's create signature.
      this.sitesMapViewModelImplProvider = SitesMapViewModelImpl_Factory.create(DaggerZenlerenComponent.this.siteRepositoryProvider, DaggerZenlerenComponent.this.savedStoresRepositoryProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.productDetailRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider, provideSitesMapUseCaseProvider);
    }

    @Override
    public void inject(SitesMapFragment fragment) {
      injectSitesMapFragment(fragment);
    }

    private SitesMapFragment injectSitesMapFragment(SitesMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
      SitesMapFragment_MembersInjector.injectViewModel(instance, getSitesMapViewModel());
      return instance;
    }
  }

  private final class AddProductToListsFragmentSubcomponentFactory
      implements FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent create(
        AddProductToListsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddProductToListsFragmentSubcomponentImpl(new ProductListsModule(), fragment);
    }
  }

  private final class AddProductToListsFragmentSubcomponentImpl
      implements FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent {
    private final ProductListsModule productListsModule;

    private final AddProductToListsFragment arg0;

    private Provider<AddProductToListsViewModelImpl> addProductToListsViewModelImplProvider;

    private Provider<AddProductToListsFragment> arg0Provider;

    /**
     * Both this and provideProductNumberProvider are Provider<String>. Only the field name and the
     * factory that fills each one tell them apart, so they must not be swapped in the create call.
     */
    private Provider<String> provideProductIdProvider;

    private Provider<String> provideProductNumberProvider;

    private AddProductToListsFragmentSubcomponentImpl(ProductListsModule productListsModuleParam,
        AddProductToListsFragment fragmentParam) {
      this.arg0 = fragmentParam;
      this.productListsModule = productListsModuleParam;
      initialize(productListsModuleParam, fragmentParam);

    }

    private AddProductToListsViewModel getAddProductToListsViewModel() {
      return ProductListsModule_ProvideViewModelFactory.provideViewModel(productListsModule, arg0, addProductToListsViewModelImplProvider);
    }

    private void initialize(final ProductListsModule productListsModuleParam,
        final AddProductToListsFragment fragmentParam) {
      // Must run before the two product providers and the view-model factory below, since create()
      // captures arg0Provider by value. Reordering would pass null into those factories.
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      this.provideProductIdProvider = ProductListsModule_ProvideProductIdFactory.create(productListsModuleParam, arg0Provider);
      this.provideProductNumberProvider = ProductListsModule_ProvideProductNumberFactory.create(productListsModuleParam, arg0Provider);
      // provideProductIdProvider and provideProductNumberProvider go in as the fourth and fifth
      // arguments, in that order. Swapping them would still compile because both are String
      // providers.
      this.addProductToListsViewModelImplProvider = AddProductToListsViewModelImpl_Factory.create(DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.productDetailRepositoryProvider, provideProductIdProvider, provideProductNumberProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
    }

    @Override
    public void inject(AddProductToListsFragment fragment) {
      injectAddProductToListsFragment(fragment);
    }

    /**
     * No android injector is set on this fragment; only the view model and navigator are injected.
     */
    private AddProductToListsFragment injectAddProductToListsFragment(
        AddProductToListsFragment instance) {
      AddProductToListsFragment_MembersInjector.injectViewModel(instance, getAddProductToListsViewModel());
      // Calls provideNavigator on the shared outer module at each injection rather than reading a
      // stored provider.
      AddProductToListsFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(DaggerZenlerenComponent.this.zenlerenModule));
      return instance;
    }
  }

  private final class RateProductFragmentSubcomponentFactory
      implements FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent create(
        RateProductFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RateProductFragmentSubcomponentImpl(new RateModule(), fragment);
    }
  }

  /**
   * Follows the same pattern as the product-lists subcomponent: the fragment is wrapped first, its
   * arguments are derived from it, and then the view-model factory is built.
   */
  private final class RateProductFragmentSubcomponentImpl
      implements FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent {
    private final RateModule rateModule;

    private final RateProductFragment arg0;

    private Provider<RateProductArguments> provideArgumentsProvider;

    private Provider<RateProductViewModelImpl> rateProductViewModelImplProvider;

    private Provider<RateProductFragment> arg0Provider;

    private RateProductFragmentSubcomponentImpl(RateModule rateModuleParam,
        RateProductFragment fragmentParam) {
      this.arg0 = fragmentParam;
      this.rateModule = rateModuleParam;
      initialize(rateModuleParam, fragmentParam);

    }

    private RateProductViewModel getRateProductViewModel() {
      return RateModule_ProvideViewModelFactory.provideViewModel(rateModule, arg0, rateProductViewModelImplProvider);
    }

    private void initialize(final RateModule rateModuleParam,
        final RateProductFragment fragmentParam) {
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      // Set before rateProductViewModelImplProvider because that factory captures this provider
      // when it is created.
      this.provideArgumentsProvider = RateModule_ProvideArgumentsFactory.create(rateModuleParam, arg0Provider);
      this.rateProductViewModelImplProvider = RateProductViewModelImpl_Factory.create(DaggerZenlerenComponent.this.commentAndRatingRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider, provideArgumentsProvider);
    }

    @Override
    public void inject(RateProductFragment fragment) {
      injectRateProductFragment(fragment);
    }

    /**
     * Only the view model is injected into this fragment.
     */
    private RateProductFragment injectRateProductFragment(RateProductFragment instance) {
      RateProductFragment_MembersInjector.injectViewModel(instance, getRateProductViewModel());
      return instance;
    }
  }

  /**
   * Holds the module, the fragment and the provider fields for the informational view model.
   */
  private final class InformationalFragmentSubcomponentImpl
      implements FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent {
    private final InformationalModule informationalModule;

    private final InformationalFragment arg0;

    private Provider<InformationalViewModelImpl> informationalViewModelImplProvider;

    private Provider<ContentType> provideExplanationContentProvider;

    private Provider<InformationalFragment> arg0Provider;

    private InformationalFragmentSubcomponentImpl(InformationalModule informationalModuleParam,
        InformationalFragment fragmentParam) {
      this.arg0 = fragmentParam;
      this.informationalModule = informationalModuleParam;
      initialize(informationalModuleParam, fragmentParam);

    }

    /**
     * Not cached; each call asks InformationalModule again with this fragment and the impl
     * provider.
     */
    private InformationalViewModel getInformationalViewModel() {
      return InformationalModule_ProvideViewModelFactory.provideViewModel(informationalModule, arg0, informationalViewModelImplProvider);
    }

  }
}
