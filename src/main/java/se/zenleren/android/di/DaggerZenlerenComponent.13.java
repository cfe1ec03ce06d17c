package se.zenleren.android.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;
import se.zenleren.android.feature.chat.ChatViewModel;
import se.zenleren.android.feature.chat.ChatViewModel_Factory;
import se.zenleren.android.feature.support.repository.SupportRepository;
import se.zenleren.android.feature.support.ui.SupportViewModel;
import se.zenleren.android.feature.support.ui.SupportViewModel_Factory;
import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.config.ZenlerenRemoteConfig;
import se.zenleren.common.di.ZenlerenViewModelFactory;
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
import se.zenleren.feature.lists.overview.ListsOverviewViewModel;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel_Factory;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel_Factory;
import se.zenleren.feature.login.LoginActivity;
import se.zenleren.feature.opinfo.EmergencyBoxManager;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel_Factory;
import se.zenleren.feature.scan.ScanProductActivity;
import se.zenleren.feature.scan.ScanProductActivity_MembersInjector;
import se.zenleren.feature.scan.ScanProductViewModel;
import se.zenleren.feature.scan.ScanProductViewModel_Factory;
import se.zenleren.feature.scan.api.ScanRepository;
import se.zenleren.feature.search.SearchViewModel;
import se.zenleren.feature.search.SearchViewModel_Factory;
import se.zenleren.feature.search.api.PageRepository;
import se.zenleren.feature.search.api.SearchRepository;
import se.zenleren.feature.search.field.SearchFieldViewModel;
import se.zenleren.feature.search.field.SearchFieldViewModel_Factory;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel_Factory;
import se.zenleren.feature.search.start.StartViewModel;
import se.zenleren.feature.search.start.StartViewModel_Factory;
import se.zenleren.feature.storepicker.StorePickerActivity;
import se.zenleren.feature.storepicker.StorePickerActivity_MembersInjector;
import se.zenleren.feature.storepicker.StorePickerViewModel;
import se.zenleren.feature.storepicker.StorePickerViewModel_Factory;
import se.zenleren.feature.stores.StoresWithStockActivity;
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
import se.zenleren.network.api.ProductListsRepository;

/**
 * The raw Provider casts used to fill the view model maps below need both suppressions, since each
 * typed provider is stored as Provider<ViewModel>.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerZenlerenComponent implements ZenlerenComponent {

  // Subcomponents copy these provider references when they are created, so every field used by a
  // subcomponent must be assigned before that subcomponent is built; a field still null at that
  // moment stays null inside it.
  private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;
  private Provider<InfoBottomSheetExpandedViewModel> infoBottomSheetExpandedViewModelProvider;
  private Provider<UserRepository> userRepositoryProvider;
  private Provider<CreateAccountViewModel> createAccountViewModelProvider;
  private Provider<EmergencyBoxManager> emergencyBoxManagerProvider;
  private Provider<AssortmentRepository> assortmentRepositoryProvider;
  private Provider<AuthRepository> authRepositoryProvider;
  private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;
  private Provider<ChatViewModel> chatViewModelProvider;
  private Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;
  private Provider<InputFieldValidator> inputFieldValidatorProvider;
  private Provider<LabsListViewModel> labsListViewModelProvider;
  private Provider<LabsManager> labsManagerProvider;
  private Provider<ListUpdateNameViewModel> listUpdateNameViewModelProvider;
  private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;
  private Provider<PageRepository> pageRepositoryProvider;
  private Provider<ProductDetailRepository> productDetailRepositoryProvider;
  private Provider<ProductDetailsApiService> productDetailsApiServiceProvider;
  private Provider<ProductListsRepository> productListsRepositoryProvider;
  private Provider<AppVersion> provideAppVersionProvider;
  private Provider<Context> providesContextProvider;
  private Provider<Retrofit> providesRetrofitProvider;
  private Provider<ScanRepository> scanRepositoryProvider;
  private Provider<SearchFieldViewModel> searchFieldViewModelProvider;
  private Provider<SearchRepository> searchRepositoryProvider;
  private Provider<SearchViewModel> searchViewModelProvider;
  private Provider<StartViewModel> startViewModelProvider;
  private Provider<SupportRepository> supportRepositoryProvider;
  private Provider<SupportViewModel> supportViewModelProvider;
  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;
  private Provider<ZenlerenPreferences> zenlerenPreferencesProvider;
  private Provider<ZenlerenRemoteConfig> zenlerenRemoteConfigProvider;
  private Provider<TasteProfileManager> tasteProfileManagerProvider;
  private Provider<TasteProfileQuestionsViewModel> tasteProfileQuestionsViewModelProvider;
  private Provider<TasteProfileViewModel> tasteProfileViewModelProvider;
  private Provider<YourInformationViewModel> yourInformationViewModelProvider;

  // Builds one StorePicker subcomponent for the activity passed in. A null activity fails with
  // NullPointerException here rather than later during injection.
  private final class StorePickerActivitySubcomponentFactory implements ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent create(StorePickerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StorePickerActivitySubcomponentImpl(instance);
    }
  }

  // Builds one Login subcomponent for the activity passed in, with the same null check as the
  // other factories.
  private final class LoginActivitySubcomponentFactory implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(instance);
    }
  }

  // Builds one StoresWithStock subcomponent for the activity passed in, with the same null check
  // as the other factories.
  private final class StoresWithStockActivitySubcomponentFactory implements ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent create(StoresWithStockActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StoresWithStockActivitySubcomponentImpl(instance);
    }
  }

  // Builds one ScanProduct subcomponent for the activity passed in, with the same null check as
  // the other factories.
  private final class ScanProductActivitySubcomponentFactory implements ActivityBindingModule_ScanActivity.ScanProductActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ScanActivity.ScanProductActivitySubcomponent create(ScanProductActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScanProductActivitySubcomponentImpl(instance);
    }
  }

  // Subcomponent for a StorePickerActivity. It reuses the root's view model providers and adds
  // only StorePickerViewModel.
  private final class StorePickerActivitySubcomponentImpl implements ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent {
    private Provider<StorePickerViewModel> storePickerViewModelProvider;

    private StorePickerActivitySubcomponentImpl(StorePickerActivity activity) {
      initialize(activity);
    }

    /**
     * Map from view model class to provider. It is rebuilt on every call, but the providers in it
     * are the same objects each time.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // 17 entries: 15 providers from the root, GrapeFilterViewModel (its factory takes no
      // dependencies), and this subcomponent's StorePickerViewModel. The capacity passed to
      // newMapBuilder matches that count, so keep the two in step when adding or removing a view
      // model.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17).put(CreateAccountViewModel.class, (Provider) DaggerZenlerenComponent.this.createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) DaggerZenlerenComponent.this.listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) DaggerZenlerenComponent.this.infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) DaggerZenlerenComponent.this.chatViewModelProvider).put(LabsListViewModel.class, (Provider) DaggerZenlerenComponent.this.labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) DaggerZenlerenComponent.this.supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) DaggerZenlerenComponent.this.searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) DaggerZenlerenComponent.this.searchViewModelProvider).put(StartViewModel.class, (Provider) DaggerZenlerenComponent.this.startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).put(StorePickerViewModel.class, (Provider) storePickerViewModelProvider).build();
    }

    /**
     * A new factory and a new map on each call. Only the providers are shared between calls.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Runs once from the constructor, so each StorePicker subcomponent has its own
     * StorePickerViewModel provider.
     */
    private void initialize(final StorePickerActivity activity) {
      // Captures the root's assortmentRepositoryProvider as it stands now. It must already be
      // assigned when this runs.
      this.storePickerViewModelProvider = StorePickerViewModel_Factory.create(DaggerZenlerenComponent.this.assortmentRepositoryProvider);
    }

    @Override
    public void inject(StorePickerActivity activity) {
      injectStorePickerActivity(activity);
    }

    /**
     * Sets the Android injector and the view model factory on the activity, then returns the same
     * instance.
     */
    private StorePickerActivity injectStorePickerActivity(StorePickerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      StorePickerActivity_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Subcomponent for a StoresWithStockActivity. The activity argument is ignored, and only the
  // Android injector is set.
  private final class StoresWithStockActivitySubcomponentImpl implements ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent {
    private StoresWithStockActivitySubcomponentImpl(StoresWithStockActivity activity) {
    }

    @Override
    public void inject(StoresWithStockActivity activity) {
      injectStoresWithStockActivity(activity);
    }

    /**
     * Only the Android injector is set. This activity receives no view model factory.
     */
    private StoresWithStockActivity injectStoresWithStockActivity(StoresWithStockActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Subcomponent for a ScanProductActivity. Its fields share names with the root's fields, so
  // unqualified names in this class refer to these copies, and DaggerZenlerenComponent.this
  // is needed to reach the root's.
  private final class ScanProductActivitySubcomponentImpl implements ActivityBindingModule_ScanActivity.ScanProductActivitySubcomponent {
    private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;
    private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;
    private Provider<ChatViewModel> chatViewModelProvider;
    private Provider<CreateAccountViewModel> createAccountViewModelProvider;
    private Provider<InfoBottomSheetExpandedViewModel> infoBottomSheetExpandedViewModelProvider;
    private Provider<LabsListViewModel> labsListViewModelProvider;
    private Provider<ListUpdateNameViewModel> listUpdateNameViewModelProvider;
    private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;
    private Provider<ProductDetailRepository> productDetailRepositoryProvider;
    private Provider<ProductDetailsApiService> productDetailsApiServiceProvider;
    private Provider<ScanProductViewModel> scanProductViewModelProvider;
    private Provider<SearchFieldViewModel> searchFieldViewModelProvider;
    private Provider<SearchViewModel> searchViewModelProvider;
    private Provider<StartViewModel> startViewModelProvider;
    private Provider<SupportViewModel> supportViewModelProvider;
    private Provider<TasteProfileQuestionsViewModel> tasteProfileQuestionsViewModelProvider;
    private Provider<TasteProfileViewModel> tasteProfileViewModelProvider;
    private Provider<YourInformationViewModel> yourInformationViewModelProvider;

    /**
     * All providers are assigned in initialize, so they are ready before the first inject call.
     */
    private ScanProductActivitySubcomponentImpl(ScanProductActivity activity) {
      initialize(activity);
    }

    // Uses this subcomponent's own providers, not the component's.
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // 17 entries again, here with ScanProductViewModel in place of StorePickerViewModel. The
      // capacity must match the number of puts.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(LabsListViewModel.class, (Provider) labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(StartViewModel.class, (Provider) startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).put(ScanProductViewModel.class, (Provider) scanProductViewModelProvider).build();
    }

    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Order matters: each factory captures the provider references it is given at call time.
     * Moving a line above an assignment it depends on would pass null.
     */
    private void initialize(final ScanProductActivity activity) {
      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.inputFieldValidatorProvider, DaggerZenlerenComponent.this.zenlerenRemoteConfigProvider);
      this.accountOverviewViewModelProvider = AccountOverviewViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.authRepositoryProvider, DaggerZenlerenComponent.this.labsManagerProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
      this.changeInformationViewModelProvider = ChangeInformationViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.inputFieldValidatorProvider);
      this.yourInformationViewModelProvider = YourInformationViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider);
      this.listsOverviewViewModelProvider = ListsOverviewViewModel_Factory.create(DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
      // Builds its own ProductDetailsApiService and ProductDetailRepository providers from the
      // root's Retrofit provider instead of using the root's fields with the same names.
      this.productDetailsApiServiceProvider = ProductDetailsApiService_Factory.create(DaggerZenlerenComponent.this.providesRetrofitProvider);
      // Must follow the api service assignment above, or the repository would capture a null
      // provider.
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailsApiServiceProvider);
      // Uses this subcomponent's productDetailRepositoryProvider, so it must come after the two
      // lines above.
      this.listUpdateNameViewModelProvider = ListUpdateNameViewModel_Factory.create(DaggerZenlerenComponent.this.productListsRepositoryProvider, productDetailRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
      this.infoBottomSheetExpandedViewModelProvider = InfoBottomSheetExpandedViewModel_Factory.create(DaggerZenlerenComponent.this.emergencyBoxManagerProvider);
      this.chatViewModelProvider = ChatViewModel_Factory.create(DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.provideAppVersionProvider, DaggerZenlerenComponent.this.userRepositoryProvider);
      this.labsListViewModelProvider = LabsListViewModel_Factory.create(DaggerZenlerenComponent.this.labsManagerProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
      this.tasteProfileQuestionsViewModelProvider = TasteProfileQuestionsViewModel_Factory.create(DaggerZenlerenComponent.this.tasteProfileManagerProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
      this.tasteProfileViewModelProvider = TasteProfileViewModel_Factory.create(DaggerZenlerenComponent.this.tasteProfileManagerProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider, DaggerZenlerenComponent.this.labsManagerProvider, DaggerZenlerenComponent.this.providesContextProvider);
      this.supportViewModelProvider = SupportViewModel_Factory.create(DaggerZenlerenComponent.this.supportRepositoryProvider);
      this.searchFieldViewModelProvider = SearchFieldViewModel_Factory.create(DaggerZenlerenComponent.this.providesContextProvider, DaggerZenlerenComponent.this.searchRepositoryProvider, DaggerZenlerenComponent.this.provideAppVersionProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(DaggerZenlerenComponent.this.searchRepositoryProvider, DaggerZenlerenComponent.this.commentAndRatingRepositoryProvider, DaggerZenlerenComponent.this.assortmentRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider, DaggerZenlerenComponent.this.providesContextProvider);
      this.startViewModelProvider = StartViewModel_Factory.create(DaggerZenlerenComponent.this.searchRepositoryProvider, DaggerZenlerenComponent.this.pageRepositoryProvider, DaggerZenlerenComponent.this.labsManagerProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
      this.scanProductViewModelProvider = ScanProductViewModel_Factory.create(DaggerZenlerenComponent.this.scanRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
    }

    @Override
    public void inject(ScanProductActivity activity) {
      injectScanProductActivity(activity);
    }

    /**
     * Sets the Android injector and the view model factory, then returns the same instance. The
     * setter is named injectViewModeFactory on ScanProductActivity_MembersInjector.
     */
    private ScanProductActivity injectScanProductActivity(ScanProductActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ScanProductActivity_MembersInjector.injectViewModeFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }
}
