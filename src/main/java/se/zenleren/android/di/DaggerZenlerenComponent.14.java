package se.zenleren.android.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import com.squareup.moshi.Moshi;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.zenleren.android.MainActivity;
import se.zenleren.android.MainActivity_MembersInjector;
import se.zenleren.android.MainViewModel;
import se.zenleren.android.MainViewModel_Factory;
import se.zenleren.android.ZenlerenApplication;
import se.zenleren.android.feature.chat.ChatViewModel;
import se.zenleren.android.feature.chat.ChatViewModel_Factory;
import se.zenleren.android.feature.support.repository.SupportRepository;
import se.zenleren.android.feature.support.ui.SupportViewModel;
import se.zenleren.android.feature.support.ui.SupportViewModel_Factory;
import se.zenleren.android.legacy.LegacyTokenMigration;
import se.zenleren.android.legacy.LegacyTokenMigration_Factory;
import se.zenleren.android.util.CacheManager;
import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.config.ZenlerenRemoteConfig;
import se.zenleren.common.di.ZenlerenViewModelFactory;
import se.zenleren.common.util.AppVersion;
import se.zenleren.common.util.InputFieldValidator;
import se.zenleren.common.util.LegacySecureStorage;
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
import se.zenleren.feature.details.ProductDetailsActivity;
import se.zenleren.feature.details.informational.InformationalActivity;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel_Factory;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel_Factory;
import se.zenleren.feature.opinfo.EmergencyBoxManager;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel_Factory;
import se.zenleren.feature.retirement.RetirementManager;
import se.zenleren.feature.savedstores.SavedStoresRepository;
import se.zenleren.feature.search.SearchViewModel;
import se.zenleren.feature.search.SearchViewModel_Factory;
import se.zenleren.feature.search.api.PageRepository;
import se.zenleren.feature.search.api.SearchRepository;
import se.zenleren.feature.search.di.SearchModule;
import se.zenleren.feature.search.field.SearchFieldViewModel;
import se.zenleren.feature.search.field.SearchFieldViewModel_Factory;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel_Factory;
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
import se.zenleren.network.api.ProductListsRepository;
import se.zenleren.network.di.NetworkModule;

/**
 * The raw Provider casts in the view model map would otherwise produce unchecked and rawtypes
 * warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  // Builds the whole object graph from a single application instance. Each create call gets new
  // module instances, so no module state is shared between components.
  private static final class Factory implements ZenlerenComponent.Factory {
    @Override
    public ZenlerenComponent create(ZenlerenApplication application) {
      // A null application fails here with a NullPointerException, before any module is
      // constructed.
      Preconditions.checkNotNull(application);
      // Module order follows the constructor's parameter list, not any dependency order.
      return new DaggerZenlerenComponent(new ZenlerenModule(), new NetworkModule(), new SearchModule(), application);
    }
  }

  // Creates the per-activity injector that the Android injector dispatch asks for when an
  // InformationalActivity is injected.
  private final class InformationalActivitySubcomponentFactory implements ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent create(InformationalActivity activity) {
      // A null activity fails here rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new InformationalActivitySubcomponentImpl(activity);
    }
  }

  private final class InformationalActivitySubcomponentImpl implements ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent {
    /**
     * The activity argument is not kept. This subcomponent only needs the outer component's
     * injector.
     */
    private InformationalActivitySubcomponentImpl(InformationalActivity activity) {

    }

    @Override
    public void inject(InformationalActivity activity) {
      injectInformationalActivity(activity);
    }

    /**
     * Only the Android injector field is set. The activity's other members are left untouched.
     */
    private InformationalActivity injectInformationalActivity(InformationalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Creates the per-activity injector for ProductDetailsActivity in the same way.
  private final class ProductDetailsActivitySubcomponentFactory implements ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent create(ProductDetailsActivity activity) {
      // A null activity fails here rather than later inside inject.
      Preconditions.checkNotNull(activity);
      return new ProductDetailsActivitySubcomponentImpl(activity);
    }
  }

  private final class ProductDetailsActivitySubcomponentImpl implements ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent {
    /**
     * The activity argument is not kept. Nothing here depends on the instance.
     */
    private ProductDetailsActivitySubcomponentImpl(ProductDetailsActivity activity) {

    }

    @Override
    public void inject(ProductDetailsActivity activity) {
      injectProductDetailsActivity(activity);
    }

    /**
     * Only the Android injector field is set.
     */
    private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Each call yields a new MainActivitySubcomponentImpl with its own providers and its own cached
  // LegacyTokenMigration.
  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      // A null activity fails here, before initialize runs.
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Holds per-activity providers built on top of the outer component's providers. Fields with the
  // same names on the outer class are separate and are not read here.
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * Assigned once in initialize and not changed after construction.
     */
    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;

    private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;

    private Provider<YourInformationViewModel> yourInformationViewModelProvider;

    private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;

    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    private Provider<ProductDetailsApiService> productDetailsApiServiceProvider;

    private Provider<ListUpdateNameViewModel> listUpdateNameViewModelProvider;

    private Provider<InfoBottomSheetExpandedViewModel> infoBottomSheetExpandedViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<LabsListViewModel> labsListViewModelProvider;

    private Provider<TasteProfileQuestionsViewModel> tasteProfileQuestionsViewModelProvider;

    private Provider<TasteProfileViewModel> tasteProfileViewModelProvider;

    private Provider<SupportViewModel> supportViewModelProvider;

    private Provider<SearchFieldViewModel> searchFieldViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<StartViewModel> startViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<LegacyTokenMigration> legacyTokenMigrationProvider;

    /**
     * initialize must finish before inject. The providers are plain fields and start as null.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {

      initialize(activity);

    }

    /**
     * The map has no null keys or values as long as initialize has run.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // One entry per injectable view model, keyed by its exact class. The 17 passed to
      // newMapBuilder sizes the map and matches the 17 put calls, so adding a view model means
      // adding a put and raising the count. GrapeFilterViewModel_Factory.create() takes no
      // dependencies, so it needs no field. The raw (Provider) casts widen each typed provider to
      // Provider<ViewModel>.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(LabsListViewModel.class, (Provider) labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(StartViewModel.class, (Provider) startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).put(MainViewModel.class, (Provider) mainViewModelProvider).build();
    }

    /**
     * A new factory and a new map are built on every call. Each injected MainActivity gets its own
     * instance, but the providers inside are shared by this subcomponent.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Every outer provider read here must already be assigned when this subcomponent is built.
     * Each create call copies the current field value, so a provider set later on the outer
     * component would be seen here as null. Local providers must come before their users, as with
     * productDetailsApiServiceProvider before productDetailRepositoryProvider.
     */
    private void initialize(final MainActivity activity) {
      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.inputFieldValidatorProvider, DaggerZenlerenComponent.this.zenlerenRemoteConfigProvider);
      this.accountOverviewViewModelProvider = AccountOverviewViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.authRepositoryProvider, DaggerZenlerenComponent.this.labsManagerProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
      this.changeInformationViewModelProvider = ChangeInformationViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.inputFieldValidatorProvider);
      this.yourInformationViewModelProvider = YourInformationViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider);
      this.listsOverviewViewModelProvider = ListsOverviewViewModel_Factory.create(DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
      // This must stay above the next line. ProductDetailRepository_Factory.create takes the
      // provider field's current value, so if the order were swapped it would receive null and
      // fail on first use.
      this.productDetailsApiServiceProvider = ProductDetailsApiService_Factory.create(DaggerZenlerenComponent.this.providesRetrofitProvider);
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailsApiServiceProvider);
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
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerZenlerenComponent.this.providesContextProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.retirementManagerProvider, DaggerZenlerenComponent.this.emergencyBoxManagerProvider, DaggerZenlerenComponent.this.commentAndRatingRepositoryProvider, DaggerZenlerenComponent.this.savedStoresRepositoryProvider, DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider, DaggerZenlerenComponent.this.labsManagerProvider);
      // DoubleCheck caches the first instance, so each MainActivitySubcomponentImpl hands out one
      // LegacyTokenMigration however often it is injected. All the view model providers above are
      // unscoped and build a new instance on every get().
      this.legacyTokenMigrationProvider = DoubleCheck.provider(LegacyTokenMigration_Factory.create(DaggerZenlerenComponent.this.legacySecureStorageProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.providesMoshiProvider));
    }

    /**
     * Can be called more than once. The view model factory is rebuilt each time, while the token
     * migration is reused.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * The calls to get() run at injection time, so the cache manager, remote config and token
     * migration exist before this returns. Any failure while building them shows up here rather
     * than on first use.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelProvider(instance, getZenlerenViewModelFactory());
      // Resolved through the outer component's provider, so its lifetime follows whatever that
      // provider returns.
      MainActivity_MembersInjector.injectCacheManager(instance, DaggerZenlerenComponent.this.cacheManagerProvider.get());
      MainActivity_MembersInjector.injectRemoteConfig(instance, DaggerZenlerenComponent.this.zenlerenRemoteConfigProvider.get());
      // Within one subcomponent this always yields the same LegacyTokenMigration because of the
      // DoubleCheck wrapper in initialize.
      MainActivity_MembersInjector.injectLegacyTokenMigration(instance, legacyTokenMigrationProvider.get());
      return instance;
    }
  }

  // The outer providers from here down are read by the subcomponents through
  // DaggerZenlerenComponent.this. Each must be set before the first subcomponent is created.
  private Provider<Moshi> providesMoshiProvider;

  private Provider<ZenlerenPreferences> zenlerenPreferencesProvider;

  private Provider<AuthRepository> authRepositoryProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<UserRepository> userRepositoryProvider;

  private Provider<InputFieldValidator> inputFieldValidatorProvider;

  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

  private Provider<ZenlerenRemoteConfig> zenlerenRemoteConfigProvider;

  private Provider<LabsManager> labsManagerProvider;

  private Provider<ProductListsRepository> productListsRepositoryProvider;

  // Separate from the subcomponent's productDetailRepositoryProvider. Changing this one does not
  // affect what MainActivity's view models receive.
  private Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private Provider<ProductDetailsApiService> productDetailsApiServiceProvider;

  private Provider<LegacySecureStorage> legacySecureStorageProvider;

  private Provider<AppVersion> provideAppVersionProvider;

  private Provider<Context> providesContextProvider;

  private Provider<SupportRepository> supportRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private Provider<AssortmentRepository> assortmentRepositoryProvider;

  private Provider<PageRepository> pageRepositoryProvider;

  private Provider<TasteProfileManager> tasteProfileManagerProvider;

  private Provider<InfoBottomSheetExpandedViewModel> infoBottomSheetExpandedViewModelProvider;

  private Provider<YourInformationViewModel> yourInformationViewModelProvider;

  private Provider<ListUpdateNameViewModel> listUpdateNameViewModelProvider;

  private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;

  private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;

  private Provider<EmergencyBoxManager> emergencyBoxManagerProvider;

  private Provider<RetirementManager> retirementManagerProvider;

  private Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  private Provider<LabsListViewModel> labsListViewModelProvider;

  private Provider<TasteProfileQuestionsViewModel> tasteProfileQuestionsViewModelProvider;

  private Provider<TasteProfileViewModel> tasteProfileViewModelProvider;

  private Provider<SupportViewModel> supportViewModelProvider;

  private Provider<SearchFieldViewModel> searchFieldViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<StartViewModel> startViewModelProvider;

  // Resolved with get() on every MainActivity injection.
  private Provider<CacheManager> cacheManagerProvider;

}
