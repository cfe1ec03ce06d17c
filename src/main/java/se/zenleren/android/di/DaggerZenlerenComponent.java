/*
 * Builds the app's dependency graph and hands it out through Android injection and a view model
 * factory. The static factory creates the root object from the application, and the root's
 * constructor wires providers for networking, storage, remote configuration, repositories and view
 * models in two ordered passes. When the application is injected it receives a dispatching
 * injector, whose class-keyed map sends each activity or fragment class to a provider of a small
 * factory. That factory's create() builds a per-screen object, and its inject() sets the screen's
 * fields. Screens that take a view model factory get one built from a class-keyed map of view
 * model providers, and several per-screen objects add to that map one entry bound only for their
 * screen.
 */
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
import androidx.lifecycle.ViewModel;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;
import se.zenleren.android.MainActivity;
import se.zenleren.android.feature.chat.ChatActivity;
import se.zenleren.android.feature.chat.ChatFragment;
import se.zenleren.android.feature.engineering.EngineeringActivity;
import se.zenleren.android.feature.support.ui.SupportFragment;
import se.zenleren.common.di.ZenlerenViewModelFactory;
import se.zenleren.feature.account.AccountFragment;
import se.zenleren.feature.account.AccountOverviewFragment;
import se.zenleren.feature.account.about.AboutFragment;
import se.zenleren.feature.account.about.LicenseFragment;
import se.zenleren.feature.account.information.YourInformationFragment;
import se.zenleren.feature.account.information.changeinfo.email.ChangeEmailFragment;
import se.zenleren.feature.account.information.changeinfo.mobile.ChangeMobileNumberFragment;
import se.zenleren.feature.account.information.changeinfo.password.ChangePasswordFragment;
import se.zenleren.feature.assortment.AssortmentPickerDialogFragment;
import se.zenleren.feature.createaccount.CreateAccountActivity;
import se.zenleren.feature.createaccount.CreateAccountFirstFragment;
import se.zenleren.feature.createaccount.CreateAccountSecondFragment;
import se.zenleren.feature.createaccount.CreateAccountThirdFragment;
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
import se.zenleren.feature.retirement.RetirementActivity;
import se.zenleren.feature.retirement.RetirementFragment;
import se.zenleren.feature.scan.ScanProductActivity;
import se.zenleren.feature.search.SearchFragment;
import se.zenleren.feature.search.field.SearchFieldFragment;
import se.zenleren.feature.search.results.SearchResultsFragment;
import se.zenleren.feature.search.results.filter.FilterFragment;
import se.zenleren.feature.search.results.filter.GrapeFilterFragment;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel_Factory;
import se.zenleren.feature.search.start.StartFragment;
import se.zenleren.feature.storepicker.StorePickerActivity;
import se.zenleren.feature.stores.SitesMapFragment;
import se.zenleren.feature.stores.StoresWithStockActivity;
import se.zenleren.labs.info.LabsActivity;
import se.zenleren.labs.info.details.LabDetailsFragment;
import se.zenleren.labs.info.list.LabsListFragment;
import se.zenleren.labs.onboarding.LabsOnboardingActivity;
import se.zenleren.labs.onboarding.LabsOnboardingFragment;
import se.zenleren.labs.taste.profile.TasteProfileFragment;
import se.zenleren.labs.taste.profile.TasteProfileQuestionFragment;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsActivity;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import se.zenleren.android.feature.support.repository.SupportRepository_Factory;
import se.zenleren.android.util.CacheManager_Factory;
import se.zenleren.common.analytics.ZenlerenAnalytics_Factory;
import se.zenleren.common.config.ZenlerenRemoteConfig_Factory;
import se.zenleren.common.database.ListsDatabaseManager_Factory;
import se.zenleren.common.util.InputFieldValidator_Factory;
import se.zenleren.common.util.LegacySecureStorage_Factory;
import se.zenleren.common.util.ZenlerenPreferences_Factory;
import se.zenleren.feature.assortment.AssortmentRepository_Factory;
import se.zenleren.feature.opinfo.EmergencyBoxManager_Factory;
import se.zenleren.feature.retirement.RetirementManager_Factory;
import se.zenleren.feature.savedstores.LatestSelectedStoresDatabaseManager_Factory;
import se.zenleren.feature.savedstores.SavedStoresDatabaseManager_Factory;
import se.zenleren.feature.savedstores.SavedStoresRepository_Factory;
import se.zenleren.feature.search.api.PageRepository_Factory;
import se.zenleren.feature.search.api.SearchApiService_Factory;
import se.zenleren.feature.search.api.SearchRepository_Factory;
import se.zenleren.feature.search.di.SearchModule_ProvideSearchMoshiFactory;
import se.zenleren.labs.common.util.LabsManager_Factory;
import se.zenleren.labs.taste.profile.TasteProfileManager_Factory;
import se.zenleren.network.AuthRepository_Factory;
import se.zenleren.network.UserRepository_Factory;
import se.zenleren.network.api.AuthApiService_Factory;
import se.zenleren.network.api.CommentAndRatingApiService_Factory;
import se.zenleren.network.api.CommentAndRatingRepository_Factory;
import se.zenleren.network.api.CreateUserApiService_Factory;
import se.zenleren.network.api.ProductListsApiService_Factory;
import se.zenleren.network.api.ProductListsRepository_Factory;
import se.zenleren.network.api.SiteApiService_Factory;
import se.zenleren.network.api.SiteRepository_Factory;
import se.zenleren.network.api.UserApiService_Factory;
import se.zenleren.network.di.NetworkModule_ProvidesFobAuthRetrofitFactory;
import se.zenleren.network.di.NetworkModule_ProvidesMoshiFactory;
import se.zenleren.network.di.NetworkModule_ProvidesOkHttpClientFactory;
import se.zenleren.network.di.NetworkModule_ProvidesRetrofitFactory;
import se.zenleren.network.utils.AuthInterceptor_Factory;
import se.zenleren.network.utils.TokenAuthenticator_Factory;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import se.zenleren.android.ZenlerenApplication_MembersInjector;
import se.zenleren.android.feature.chat.ChatViewModel_Factory;
import se.zenleren.android.feature.support.ui.SupportViewModel_Factory;
import se.zenleren.feature.account.AccountOverviewViewModel_Factory;
import se.zenleren.feature.account.information.ChangeInformationViewModel_Factory;
import se.zenleren.feature.account.information.YourInformationViewModel_Factory;
import se.zenleren.feature.createaccount.CreateAccountViewModel_Factory;
import se.zenleren.feature.details.api.ContentRepository_Factory;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel_Factory;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel_Factory;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel_Factory;
import se.zenleren.feature.scan.api.ScanApiService_Factory;
import se.zenleren.feature.scan.api.ScanRepository_Factory;
import se.zenleren.feature.search.SearchFragment_MembersInjector;
import se.zenleren.feature.search.SearchViewModel_Factory;
import se.zenleren.feature.search.field.SearchFieldFragment_MembersInjector;
import se.zenleren.feature.search.field.SearchFieldViewModel_Factory;
import se.zenleren.feature.search.results.SearchResultsFragment_MembersInjector;
import se.zenleren.feature.search.results.filter.FilterFragment_MembersInjector;
import se.zenleren.feature.search.results.filter.GrapeFilterFragment_MembersInjector;
import se.zenleren.feature.search.start.StartFragment_MembersInjector;
import se.zenleren.feature.search.start.StartViewModel_Factory;
import se.zenleren.labs.info.list.LabsListViewModel_Factory;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel_Factory;
import se.zenleren.labs.taste.profile.TasteProfileViewModel_Factory;
import se.zenleren.network.api.ProductDetailRepository_Factory;
import se.zenleren.network.api.ProductDetailsApiService_Factory;
import se.zenleren.network.api.StockApiService_Factory;
import se.zenleren.network.api.StockRepository_Factory;
import se.zenleren.network.api.SyncRepository_Factory;
import se.zenleren.android.feature.support.ui.SupportFragment_MembersInjector;
import se.zenleren.feature.assortment.AssortmentPickerDialogFragment_MembersInjector;
import se.zenleren.feature.assortment.AssortmentPickerViewModel;
import se.zenleren.feature.assortment.AssortmentPickerViewModel_Factory;
import se.zenleren.feature.onboarding.OnboardingFragment_MembersInjector;
import se.zenleren.feature.onboarding.age.AgeVerificationFragment_MembersInjector;
import se.zenleren.feature.onboarding.age.AgeVerificationViewModel;
import se.zenleren.feature.onboarding.age.AgeVerificationViewModel_Factory;
import se.zenleren.labs.onboarding.LabsOnboardingFragment_MembersInjector;
import se.zenleren.labs.onboarding.LabsOnboardingViewModel;
import se.zenleren.labs.onboarding.LabsOnboardingViewModel_Factory;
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
import se.zenleren.feature.details.informational.InformationalViewModel;
import se.zenleren.feature.details.informational.InformationalViewModelImpl;
import se.zenleren.feature.details.lists.AddProductToListsFragment_MembersInjector;
import se.zenleren.feature.details.lists.AddProductToListsViewModel;
import se.zenleren.feature.details.lists.AddProductToListsViewModelImpl;
import se.zenleren.feature.details.lists.AddProductToListsViewModelImpl_Factory;
import se.zenleren.feature.details.rate.RateProductArguments;
import se.zenleren.feature.details.rate.RateProductFragment_MembersInjector;
import se.zenleren.feature.details.rate.RateProductViewModel;
import se.zenleren.feature.details.rate.RateProductViewModelImpl;
import se.zenleren.feature.details.rate.RateProductViewModelImpl_Factory;
import se.zenleren.feature.login.LoginFragment_MembersInjector;
import se.zenleren.feature.login.LoginViewModel;
import se.zenleren.feature.login.LoginViewModel_Factory;
import se.zenleren.feature.retirement.RetirementFragment_MembersInjector;
import se.zenleren.feature.retirement.RetirementViewModel;
import se.zenleren.feature.retirement.RetirementViewModelImpl;
import se.zenleren.feature.retirement.RetirementViewModelImpl_Factory;
import se.zenleren.feature.retirement.di.RetirementModule;
import se.zenleren.feature.retirement.di.RetirementModule_ProvideRetirementViewModelFactory;
import se.zenleren.feature.stores.SitesMapFragment_MembersInjector;
import se.zenleren.feature.stores.SitesMapViewModel;
import se.zenleren.feature.stores.SitesMapViewModelImpl;
import se.zenleren.feature.stores.SitesMapViewModelImpl_Factory;
import se.zenleren.feature.stores.di.SiteMapModule;
import se.zenleren.feature.stores.di.SiteMapModule_ProvideSitesMapUseCaseFactory;
import se.zenleren.feature.stores.di.SiteMapModule_ProvideViewModelFactory;
import se.zenleren.feature.stores.di.SitesMapUseCaseType;
import se.zenleren.android.feature.chat.ChatFragment_MembersInjector;
import se.zenleren.feature.details.ProductDetailsFragment_MembersInjector;
import se.zenleren.feature.details.ProductDetailsViewModel;
import se.zenleren.feature.details.ProductDetailsViewModelImpl;
import se.zenleren.feature.details.ProductDetailsViewModelImpl_Factory;
import se.zenleren.feature.details.di.DetailsModule;
import se.zenleren.feature.details.di.DetailsModule_ProvideProductIdFactory;
import se.zenleren.feature.details.di.DetailsModule_ProvideProductNumberFactory;
import se.zenleren.feature.details.di.DetailsModule_ProvideViewModelFactory;
import se.zenleren.feature.details.di.InformationalModule_ProvideExplanationContentFactory;
import se.zenleren.feature.details.informational.InformationalFragment_MembersInjector;
import se.zenleren.feature.details.informational.InformationalViewModelImpl_Factory;
import se.zenleren.feature.details.store.StoreDetailsForProductFragment_MembersInjector;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedDialogFragment_MembersInjector;
import se.zenleren.labs.info.details.LabDetailsFragment_MembersInjector;
import se.zenleren.labs.info.details.LabDetailsModule;
import se.zenleren.labs.info.details.LabDetailsModule_ProvideLabIdFactory;
import se.zenleren.labs.info.details.LabDetailsModule_ProvideViewModelFactory;
import se.zenleren.labs.info.details.LabDetailsViewModel;
import se.zenleren.labs.info.details.LabDetailsViewModelImpl;
import se.zenleren.labs.info.details.LabDetailsViewModelImpl_Factory;
import se.zenleren.labs.info.list.LabsListFragment_MembersInjector;
import se.zenleren.labs.taste.profile.TasteProfileFragment_MembersInjector;
import se.zenleren.labs.taste.profile.TasteProfileQuestionFragment_MembersInjector;
import se.zenleren.feature.account.AccountFragment_MembersInjector;
import se.zenleren.feature.account.AccountOverviewFragment_MembersInjector;
import se.zenleren.feature.account.about.AboutFragment_MembersInjector;
import se.zenleren.feature.account.information.YourInformationFragment_MembersInjector;
import se.zenleren.feature.account.information.changeinfo.BaseChangeInfoFragment_MembersInjector;
import se.zenleren.feature.createaccount.CreateAccountThirdFragment_MembersInjector;
import se.zenleren.feature.lists.details.ListDetailsFragment_MembersInjector;
import se.zenleren.feature.lists.details.ListDetailsViewModel;
import se.zenleren.feature.lists.details.ListDetailsViewModelImpl;
import se.zenleren.feature.lists.details.ListDetailsViewModelImpl_Factory;
import se.zenleren.feature.lists.di.ListDetailsModule;
import se.zenleren.feature.lists.di.ListDetailsModule_ProvideListIdFactory;
import se.zenleren.feature.lists.di.ListDetailsModule_ProvideViewModelFactory;
import se.zenleren.feature.lists.overview.ListsOverviewFragment_MembersInjector;
import se.zenleren.feature.lists.update.ListUpdateNameFragment_MembersInjector;
import se.zenleren.feature.createaccount.CreateAccountFirstFragment_MembersInjector;
import se.zenleren.feature.createaccount.CreateAccountSecondFragment_MembersInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsActivity_MembersInjector;
import se.zenleren.android.feature.engineering.EngineeringActivity_MembersInjector;
import se.zenleren.android.feature.engineering.EngineeringViewModel;
import se.zenleren.android.feature.engineering.EngineeringViewModel_Factory;
import se.zenleren.feature.onboarding.OnboardingActivity_MembersInjector;
import se.zenleren.feature.onboarding.OnboardingViewModel;
import se.zenleren.feature.onboarding.OnboardingViewModel_Factory;
import se.zenleren.feature.scan.ScanProductActivity_MembersInjector;
import se.zenleren.feature.scan.ScanProductViewModel;
import se.zenleren.feature.scan.ScanProductViewModel_Factory;
import se.zenleren.feature.storepicker.StorePickerActivity_MembersInjector;
import se.zenleren.feature.storepicker.StorePickerViewModel;
import se.zenleren.feature.storepicker.StorePickerViewModel_Factory;
import se.zenleren.android.MainActivity_MembersInjector;
import se.zenleren.android.MainViewModel;
import se.zenleren.android.MainViewModel_Factory;
import se.zenleren.android.legacy.LegacyTokenMigration;
import se.zenleren.android.legacy.LegacyTokenMigration_Factory;

/**
 * Root Dagger component for the app. Every dependency it can hand out is held as a
 * javax.inject.Provider field. All of these fields are assigned while the constructor runs, so
 * none is read before construction ends.
 *
 * Root component that routes Android injection by the exact runtime class of each activity and
 * fragment, and supplies ViewModels through a class-keyed factory. It also holds one provider of a
 * subcomponent factory for each injectable screen.
 *
 * Root object graph for the application. It holds one Provider per binding, and scoped bindings
 * live exactly as long as an instance of this component.
 *
 * Root of the app's object graph. Each Provider field is assigned once during initialization and
 * is never reassigned. Providers wrapped in DoubleCheck hand out a single shared instance for the
 * life of this component. The rest build a new object on every get().
 *
 * Root component: owns the shared view model and repository providers and hands them to each
 * fragment subcomponent through DaggerZenlerenComponent.this.
 *
 * Root component. Its providers are shared by every fragment subcomponent below, which reads them
 * through DaggerZenlerenComponent.this.
 *
 * Root component holding the providers that every fragment subcomponent below reads through
 * DaggerZenlerenComponent.this. A subcomponent's initialize copies the current value of those
 * fields into its factories, so the fields must be assigned before any subcomponent is created. A
 * field still null at that moment stays null inside that subcomponent's factories.
 *
 * Component root that implements ZenlerenComponent. Each fragment type gets a Factory that
 * builds a per-fragment subcomponent, and the subcomponent's inject() fills the fragment's fields.
 * Subcomponents read the provider fields below from this outer instance, so those fields must be
 * set before any factory's create() runs.
 *
 * Root implementation of ZenlerenComponent. It holds one provider per activity or fragment
 * subcomponent factory, and the class-keyed map below routes each screen to its factory. A screen
 * class with no entry in that map cannot be injected through the dispatching injector.
 *
 * Root component that wires the activity and fragment subcomponents to the ViewModel providers
 * kept in its fields.
 *
 * Root component. Each provider field holds the factory for one activity or fragment subcomponent.
 * The nested subcomponents read these fields to build the class-to-injector map, so a screen is
 * injectable only if its provider is listed there.
 *
 * Unchecked warnings are suppressed for the whole class because every view-model map stores its
 * typed providers through raw Provider casts.
 *
 * The raw Provider casts used to fill the view model maps below need both suppressions, since each
 * typed provider is stored as Provider<ViewModel>.
 *
 * The raw Provider casts in the view model map would otherwise produce unchecked and rawtypes
 * warnings.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  // Kept as a field because several inject methods call the app module's provide methods for the
  // app version and the navigator directly with this instance instead of going through a provider.
  // Each such call runs the module method again at injection time.
  private final ZenlerenModule zenlerenModule;

  // Wraps the application given to Factory.create and returns that same object on each get(); the
  // Context provider is derived from it, so the whole Context-based part of the graph roots here.
  private Provider<ZenlerenApplication> applicationProvider;

  // Not wrapped in DoubleCheck, so each get() calls the network module again. Both Retrofit
  // providers take it as an input, and because both of those are memoized, each asks it for a
  // builder at most once.
  private Provider<OkHttpClient.Builder> providesOkHttpClientProvider;

  // The outer providers from here down are read by the subcomponents through
  // DaggerZenlerenComponent.this. Each must be set before the first subcomponent is created.
  private Provider<Moshi> providesMoshiProvider;

  // Memoized Retrofit built from the client builder, the shared Moshi and the environment, with no
  // token authenticator and no auth interceptor. The auth, create-user, search, site, scan, stock
  // and product-details API services are built on it.
  private Provider<Retrofit> providesRetrofitProvider;

  // A second memoized Retrofit that, unlike the one above, also takes the token authenticator and
  // the auth interceptor. The user, product-lists and comment-and-rating API services are built on
  // this one.
  private Provider<Retrofit> providesFobAuthRetrofitProvider;

  // Memoized and built from the auth repository, which talks through the plain Retrofit, so the
  // authenticated client depends on the unauthenticated one rather than on itself and the graph
  // has no cycle.
  private Provider<TokenAuthenticator> tokenAuthenticatorProvider;

  // Memoized and built from Context. In this component its only reader is the legacy token
  // migration that the MainActivity subcomponent creates.
  private Provider<LegacySecureStorage> legacySecureStorageProvider;

  // Memoized and built with no inputs, so the create-account, change-information and login view
  // models, including the copies built by activity subcomponents, share one validator per
  // component.
  private Provider<InputFieldValidator> inputFieldValidatorProvider;

  // Memoized and built from Context. It feeds the environment, the auth interceptor, several
  // repositories and managers, and many view models, so all of them see one preferences object per
  // component.
  private Provider<ZenlerenPreferences> zenlerenPreferencesProvider;

  // Unscoped, so each get() yields a new service over the memoized plain Retrofit. Its only reader
  // here is the memoized auth repository.
  private Provider<AuthApiService> authApiServiceProvider;

  // Built on the plain Retrofit, not the token-authenticated one. The user repository pairs it
  // with the authenticated user API service.
  private Provider<CreateUserApiService> createUserApiServiceProvider;

  // Memoized and built from the environment and preferences. It is passed only to the
  // authenticated Retrofit.
  private Provider<AuthInterceptor> authInterceptorProvider;

  // Derived by the app module from the application provider and not memoized, so each get() calls
  // the module again. Preferences, the database, Firebase, legacy storage, the content repository
  // and several view models take it.
  private Provider<Context> providesContextProvider;

  // Unscoped and computed by the app module from preferences, so each get() makes a fresh module
  // call. Both Retrofits and the auth interceptor take it as an input.
  private Provider<Environment> providesEnvironmentProvider;

  // Unscoped and built from the app module and Context. Its only consumer is the Firebase
  // remote-config provider.
  private Provider<FirebaseApp> provideFirebaseAppProvider;

  // Unscoped. It is a provider input to remote config, retirement, chat and search-field wiring,
  // while the application, support, about and account overview injections skip it and call the
  // module method directly.
  private Provider<AppVersion> provideAppVersionProvider;

  // Memoized with no inputs, so the application, fragments, activities and view models share one
  // analytics object for the life of the component.
  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

  // Memoized. It combines the plain auth API service, preferences and the lists database manager,
  // and the token authenticator, the account overview view model and the login view model depend
  // on it.
  private Provider<AuthRepository> authRepositoryProvider;

  // Memoized. It joins the authenticated user API service with the unauthenticated create-user
  // service, so account creation can run before a token exists while other user calls go through
  // the authenticated client.
  private Provider<UserRepository> userRepositoryProvider;

  // Memoized and built from the site, user and product-lists repositories plus preferences. Only a
  // MainActivity injection reads it.
  private Provider<CacheManager> cacheManagerProvider;

  // Memoized, so the component keeps a single database object. The lists, saved-stores and
  // latest-stores managers and the search and comment repositories read it.
  private Provider<ZenlerenDatabase> providesDatabaseProvider;

  // Memoized over the shared database. The auth, product-lists and sync repositories take it.
  private Provider<ListsDatabaseManager> listsDatabaseManagerProvider;

  // Memoized and built from the app version and remote config. The retirement view model and the
  // main view model use it.
  private Provider<RetirementManager> retirementManagerProvider;

  // Memoized over the shared database. With the latest-selected manager below, it feeds the
  // saved-stores repository.
  private Provider<SavedStoresDatabaseManager> savedStoresDatabaseManagerProvider;

  // Memoized over the same shared database as the saved-stores manager, so both store managers
  // work against one database object.
  private Provider<LatestSelectedStoresDatabaseManager> latestSelectedStoresDatabaseManagerProvider;

  // Memoized. It merges both store database managers with the site repository, and the assortment
  // repository is built on top of it.
  private Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  // Unscoped and built on the plain Retrofit. Only the memoized search repository reads it.
  private Provider<SearchApiService> searchApiServiceProvider;

  // Unscoped and built on the plain Retrofit. At the root its only consumer is the product-detail
  // repository; the MainActivity and ScanProductActivity subcomponents each build their own copy
  // of this pair.
  private Provider<ProductDetailsApiService> productDetailsApiServiceProvider;

  // Unlike every other repository field here, this one is not memoized, so each get() builds a new
  // repository. A view model created through it gets a repository of its own.
  private Provider<ProductDetailRepository> productDetailRepositoryProvider;

  // Unscoped and built on the authenticated Retrofit, so calls through it pass the auth
  // interceptor and token authenticator.
  private Provider<CommentAndRatingApiService> commentAndRatingApiServiceProvider;

  // Memoized. It combines the shared database, the authenticated comment API service and
  // preferences, and search, rating, list-details, product-details and main view models share it.
  private Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  // Memoized and built over the saved-stores and site repositories. The search, store picker,
  // assortment picker, list-details and product-details view models read it.
  private Provider<AssortmentRepository> assortmentRepositoryProvider;

  // Unscoped and built on the plain Retrofit. It is read by the memoized stock repository.
  private Provider<StockApiService> stockApiServiceProvider;

  // Memoized over the stock API service, assigned in initialize2. The product-details and
  // list-details view models use it.
  private Provider<StockRepository> stockRepositoryProvider;

  // Unscoped and built on the plain Retrofit. Only the memoized site repository reads it.
  private Provider<SiteApiService> siteApiServiceProvider;

  // Memoized. The saved-stores, assortment and cache objects and the sites-map and product-details
  // view models share it.
  private Provider<SiteRepository> siteRepositoryProvider;

  // Unscoped and built on the authenticated Retrofit. Both the product-lists repository and the
  // sync repository take it as an input.
  private Provider<ProductListsApiService> productListsApiServiceProvider;

  // Memoized. It ties the authenticated lists API, the lists database manager and preferences
  // together, and the list, login, main, product-details and cache objects share it.
  private Provider<ProductListsRepository> productListsRepositoryProvider;

  // Memoized and assigned in initialize2 from fields set in initialize. In this component only the
  // login view model takes it.
  private Provider<SyncRepository> syncRepositoryProvider;

  // Memoized and built from remote config, Moshi and preferences. The info bottom sheet and main
  // view models read it.
  private Provider<EmergencyBoxManager> emergencyBoxManagerProvider;

  // Memoized and built from remote config and Moshi. The support view model reads it.
  private Provider<SupportRepository> supportRepositoryProvider;

  // Memoized and built from Context. The informational fragment's view model reads it, together
  // with a content type taken from the fragment.
  private Provider<ContentRepository> contentRepositoryProvider;

  // Unscoped and built on the plain Retrofit. It is read by the memoized scan repository.
  private Provider<ScanApiService> scanApiServiceProvider;

  // Memoized. Only the scan-product view model, wired in that activity's subcomponent, consumes
  // it.
  private Provider<ScanRepository> scanRepositoryProvider;

  // Unscoped Moshi derived by the search module from the shared network Moshi. It is a different
  // provider from providesMoshiProvider, and only the page repository reads it.
  private Provider<Moshi> provideSearchMoshiProvider;

  // Unscoped and built on the authenticated Retrofit. Only the user repository takes it.
  private Provider<UserApiService> userApiServiceProvider;

  // Memoized and built from the search Moshi and remote config. The start view model reads it.
  private Provider<PageRepository> pageRepositoryProvider;

  // Memoized. It combines the search API, the database, analytics and preferences, and the search,
  // search-field, start and list-details view models share it.
  private Provider<SearchRepository> searchRepositoryProvider;

  // Unscoped, so each get() calls the module with the Firebase app, Context and app version. The
  // memoized remote-config wrapper below is its only reader.
  private Provider<FirebaseRemoteConfig> provideFirebaseRemoteConfigProvider;

  // Memoized wrapper over Firebase remote config and the shared Moshi. Labs, emergency box, taste
  // profile, support, page, retirement and the create-account view model read it, and a
  // MainActivity receives it directly.
  private Provider<ZenlerenRemoteConfig> zenlerenRemoteConfigProvider;

  // Memoized and built from remote config and preferences. The taste profile manager, several labs
  // view models, the account overview, start, engineering and main view models use it.
  private Provider<LabsManager> labsManagerProvider;

  // Memoized and built from remote config, preferences and the labs manager, so it is assigned
  // after the labs manager.
  private Provider<TasteProfileManager> tasteProfileManagerProvider;

  // None of the view model providers from here to the subcomponent factories is memoized, so each
  // get() builds a new view model. This one uses the search, comment-and-rating and assortment
  // repositories, analytics and a Context.
  private Provider<SearchViewModel> searchViewModelProvider;

  // Builds a new start view model from the search and page repositories, the labs manager,
  // preferences and analytics on each get().
  private Provider<StartViewModel> startViewModelProvider;

  // Builds a new search-field view model from Context, the search repository and the app version
  // on each get().
  private Provider<SearchFieldViewModel> searchFieldViewModelProvider;

  // Builds a new account overview view model from the user and auth repositories, the labs manager
  // and preferences.
  private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;

  // Builds a new view model from the user repository and the shared input validator; this one key
  // serves the change email, password and mobile number screens.
  private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;

  // Builds a new your-information view model from the user repository alone.
  private Provider<YourInformationViewModel> yourInformationViewModelProvider;

  // Builds a new info bottom sheet view model from the memoized emergency box manager.
  private Provider<InfoBottomSheetExpandedViewModel> infoBottomSheetExpandedViewModelProvider;

  // Builds a new chat view model from preferences, the app version and the user repository.
  private Provider<ChatViewModel> chatViewModelProvider;

  // Builds a new lists overview view model from the product-lists repository, preferences and
  // analytics.
  private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;

  // Builds a new list rename view model; it is the only root view model that reads the unscoped
  // product-detail repository, so each one gets a fresh repository.
  private Provider<ListUpdateNameViewModel> listUpdateNameViewModelProvider;

  // Builds a new create-account view model from the user repository, validator and remote config;
  // all three create-account fragments look it up under the same key.
  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  // Builds a new support view model from the support repository.
  private Provider<SupportViewModel> supportViewModelProvider;

  // Builds a new labs list view model from the labs manager and preferences.
  private Provider<LabsListViewModel> labsListViewModelProvider;

  // Builds a new taste profile view model from the taste profile and labs managers, analytics and
  // a Context.
  private Provider<TasteProfileViewModel> tasteProfileViewModelProvider;

  // Builds a new taste profile questions view model from the taste profile manager and analytics.
  private Provider<TasteProfileQuestionsViewModel> tasteProfileQuestionsViewModelProvider;

  // Map key StoresWithStockActivity.class. get() returns a new factory with no state, so the
  // subcomponent is built only when a screen of that exact class is injected.
  private Provider<ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent.Factory> storesWithStockActivitySubcomponentFactoryProvider;

  // Map key ListDetailsFragment.class. Its subcomponent derives a Long list id from the fragment
  // instance through ListDetailsModule.
  private Provider<ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent.Factory> listDetailsFragmentSubcomponentFactoryProvider;

  // Map key AddProductToListsFragment.class. Its subcomponent derives the product id and product
  // number strings from the fragment.
  private Provider<FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.Factory> addProductToListsFragmentSubcomponentFactoryProvider;

  // Map key StorePickerActivity.class. Its subcomponent adds a StorePickerViewModel entry to the
  // view model map.
  private Provider<ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent.Factory> storePickerActivitySubcomponentFactoryProvider;

  // Map key LoginActivity.class. Its subcomponent sets only the activity's dispatching injector.
  private Provider<ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory> loginActivitySubcomponentFactoryProvider;

  // Map key OnboardingActivity.class. Its subcomponent adds an OnboardingViewModel entry and
  // injects navigator and analytics.
  private Provider<ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent.Factory> onboardingActivitySubcomponentFactoryProvider;

  // Map key CreateAccountActivity.class. The activity itself gets only a dispatching injector; its
  // three step fragments have keys of their own.
  private Provider<ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.Factory>
      createAccountActivitySubcomponentFactoryProvider;

  // Map key MainActivity.class. Its subcomponent rebuilds the shared view model providers, adds
  // MainViewModel and injects cache, remote config and token migration.
  private Provider<ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  // Map key InformationalActivity.class. Its subcomponent sets only the dispatching injector.
  private Provider<ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.Factory> informationalActivitySubcomponentFactoryProvider;

  // Map key InformationalFragment.class. Its subcomponent derives a ContentType from the fragment
  // for the view model.
  private Provider<FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.Factory> informationalFragmentSubcomponentFactoryProvider;

  // Map key LoginFragment.class. Its subcomponent adds a LoginViewModel entry to the view model
  // map.
  private Provider<FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent.Factory> loginFragmentSubcomponentFactoryProvider;

  // Map key OnboardingFragment.class. Its subcomponent injects the dispatching injector and
  // analytics.
  private Provider<FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent.Factory> onboardingFragmentSubcomponentFactoryProvider;

  // Map key AgeVerificationFragment.class. Its subcomponent adds an AgeVerificationViewModel
  // entry.
  private Provider<FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.Factory>
      ageVerificationFragmentSubcomponentFactoryProvider;

  // Map key AgeVerificationActivity.class. The activity gets only a dispatching injector.
  private Provider<ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.Factory>
      ageVerificationActivitySubcomponentFactoryProvider;

  // Map key SearchFragment.class. The fragment gets the root view model factory and a navigator.
  private Provider<SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent.Factory> searchFragmentSubcomponentFactoryProvider;

  // Map key StartFragment.class. The fragment gets the root view model factory, analytics and a
  // navigator.
  private Provider<SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent.Factory> startFragmentSubcomponentFactoryProvider;

  // Map key SearchResultsFragment.class. It is wired the same way as the start fragment.
  private Provider<SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent.Factory> searchResultsFragmentSubcomponentFactoryProvider;

  // Map key FilterFragment.class. The fragment gets the root view model factory and analytics but
  // no dispatching injector.
  private Provider<SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.Factory> filterFragmentSubcomponentFactoryProvider;

  // Map key GrapeFilterFragment.class. The fragment gets only the root view model factory.
  private Provider<SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.Factory>
      grapeFilterFragmentSubcomponentFactoryProvider;

  // Map key SearchFieldFragment.class. The fragment gets a dispatching injector, the root view
  // model factory, analytics and a navigator.
  private Provider<SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent.Factory> searchFieldFragmentSubcomponentFactoryProvider;

  // Map key ScanProductActivity.class. Its subcomponent keeps its own copies of the view model
  // providers plus a ScanProductViewModel entry.
  private Provider<ActivityBindingModule_ScanActivity.ScanProductActivitySubcomponent.Factory> scanProductActivitySubcomponentFactoryProvider;

  // Map key ChatActivity.class. Its subcomponent builds its own dispatching injector from the same
  // root fields.
  private Provider<ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.Factory>
      chatActivitySubcomponentFactoryProvider;

  // Map key LabsActivity.class. The activity gets the root dispatching injector only.
  private Provider<ActivityBindingModule_LabsActivity.LabsActivitySubcomponent.Factory>
      labsActivitySubcomponentFactoryProvider;

  // Map key LabsListFragment.class. The fragment gets a dispatching injector and the root view
  // model factory.
  private Provider<LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent.Factory>
      labsListFragmentSubcomponentFactoryProvider;

  // Map key LabDetailsFragment.class. Its subcomponent derives a lab id string from the fragment.
  private Provider<LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.Factory>
      labDetailsFragmentSubcomponentFactoryProvider;

  // Map key AccountOverviewFragment.class. The fragment gets view model factory, analytics, app
  // version and navigator.
  private Provider<AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.Factory>
      accountOverviewFragmentSubcomponentFactoryProvider;

  // Map key ChangeEmailFragment.class. It is injected through the shared base change-info members
  // injector.
  private Provider<AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory>
      changeEmailFragmentSubcomponentFactoryProvider;

  // Map key AccountFragment.class. The fragment gets only a navigator.
  private Provider<AccountModule_AccountFragment.AccountFragmentSubcomponent.Factory>
      accountFragmentSubcomponentFactoryProvider;

  // Map key YourInformationFragment.class. The fragment gets a dispatching injector, analytics and
  // the root view model factory.
  private Provider<AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent.Factory> yourInformationFragmentSubcomponentFactoryProvider;

  // Map key ChangeMobileNumberFragment.class. It shares the change email wiring.
  private Provider<AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.Factory>
      changeMobileNumberFragmentSubcomponentFactoryProvider;

  // Map key LicenseFragment.class. The fragment gets only a dispatching injector.
  private Provider<AccountModule_LicenseFragment.LicenseFragmentSubcomponent.Factory> licenseFragmentSubcomponentFactoryProvider;

  // Map key AboutFragment.class. The fragment gets a dispatching injector and the app version.
  private Provider<AccountModule_AboutFragment.AboutFragmentSubcomponent.Factory>
      aboutFragmentSubcomponentFactoryProvider;

  // Map key ChangePasswordFragment.class. It shares the change email wiring.
  private Provider<AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>
      changePasswordFragmentSubcomponentFactoryProvider;

  // Map key ListsOverviewFragment.class. The fragment gets a dispatching injector and the root
  // view model factory.
  private Provider<ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent.Factory> listsOverviewFragmentSubcomponentFactoryProvider;

  // Map key ChatFragment.class. The fragment gets a dispatching injector and the root view model
  // factory.
  private Provider<ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory>
      chatFragmentSubcomponentFactoryProvider;

  // Map key ProductDetailsActivity.class. The activity gets only a dispatching injector; the
  // product details fragment has its own key.
  private Provider<ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.Factory> productDetailsActivitySubcomponentFactoryProvider;

  // Map key ProductDetailsFragment.class. Its subcomponent derives product id and number from the
  // fragment.
  private Provider<FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory> productDetailsFragmentSubcomponentFactoryProvider;

  // Map key RateProductFragment.class. Its subcomponent derives RateProductArguments from the
  // fragment.
  private Provider<FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent.Factory> rateProductFragmentSubcomponentFactoryProvider;

  // Map key InfoBottomSheetExpandedDialogFragment.class. The dialog gets only the root view model
  // factory.
  private Provider<OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory>
      infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider;

  // Map key RetirementFragment.class. The fragment receives a view model chosen by
  // RetirementModule rather than a factory.
  private Provider<FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent.Factory> retirementFragmentSubcomponentFactoryProvider;

  // Map key RetirementActivity.class. The activity gets only a dispatching injector.
  private Provider<ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent.Factory> retirementActivitySubcomponentFactoryProvider;

  // Map key OnboardingSavedStoresFragment.class. The fragment gets only a dispatching injector.
  private Provider<FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent.Factory> onboardingSavedStoresFragmentSubcomponentFactoryProvider;

  // Map key SupportFragment.class. The fragment gets app version, analytics, the root view model
  // factory and a navigator.
  private Provider<SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent.Factory> supportFragmentSubcomponentFactoryProvider;

  // Map key SitesMapFragment.class. Its subcomponent derives a SitesMapUseCaseType from the
  // fragment.
  private Provider<FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent.Factory> sitesMapFragmentSubcomponentFactoryProvider;

  // Map key AssortmentPickerDialogFragment.class. Its subcomponent adds an
  // AssortmentPickerViewModel entry.
  private Provider<FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.Factory> assortmentPickerDialogFragmentSubcomponentFactoryProvider;

  // Map key StoreDetailsForProductFragment.class. The fragment gets the root view model factory
  // and analytics.
  private Provider<FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent.Factory> storeDetailsForProductFragmentSubcomponentFactoryProvider;

  // Map key TasteProfileQuestionFragment.class. The fragment gets a dispatching injector, the root
  // view model factory and analytics.
  private Provider<TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent.Factory> tasteProfileQuestionFragmentSubcomponentFactoryProvider;

  // Map key LabsOnboardingFragment.class. Its subcomponent adds a LabsOnboardingViewModel entry.
  private Provider<FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent.Factory>
      labsOnboardingFragmentSubcomponentFactoryProvider;

  // Map key LabsOnboardingActivity.class. The activity gets only a dispatching injector.
  private Provider<ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent.Factory>
      labsOnboardingActivitySubcomponentFactoryProvider;

  // Map key TasteProfileQuestionsActivity.class. Its subcomponent builds its own dispatching
  // injector and view model factory from root fields.
  private Provider<ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent.Factory> tasteProfileQuestionsActivitySubcomponentFactoryProvider;

  // Map key CreateAccountFirstFragment.class. The fragment gets a dispatching injector, the root
  // view model factory and analytics.
  private Provider<CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent.Factory>
      createAccountFirstFragmentSubcomponentFactoryProvider;

  // Map key CreateAccountSecondFragment.class. The fragment gets the root view model factory and
  // analytics but no dispatching injector.
  private Provider<CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent.Factory>
      createAccountSecondFragmentSubcomponentFactoryProvider;

  // Map key CreateAccountThirdFragment.class. It is wired the same way as the second step.
  private Provider<CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.Factory>
      createAccountThirdFragmentSubcomponentFactoryProvider;

  // Map key ListUpdateNameFragment.class. The fragment gets only the root view model factory.
  private Provider<ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent.Factory> listUpdateNameFragmentSubcomponentFactoryProvider;

  // Map key TasteProfileFragment.class. The fragment gets a dispatching injector, the root view
  // model factory and a navigator.
  private Provider<TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent.Factory> tasteProfileFragmentSubcomponentFactoryProvider;

  // Map key EngineeringActivity.class. Its subcomponent adds an EngineeringViewModel entry built
  // from preferences and the labs manager.
  private Provider<ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.Factory>
      engineeringActivitySubcomponentFactoryProvider;

  // Private, so the static factory method is the only way in. The module instances arrive already
  // built and are used only while the two initialize passes wire the providers, apart from the app
  // module, which is also kept in a field.
  private DaggerZenlerenComponent(ZenlerenModule zenlerenModuleParam,
      NetworkModule networkModuleParam, SearchModule searchModuleParam,
      ZenlerenApplication applicationParam) {
    // Stored so that inject methods can call the app module after construction ends.
    this.zenlerenModule = zenlerenModuleParam;
    // Must run before initialize2, which passes providers assigned here, such as the user,
    // product-lists and search repositories, into the view model factories; any of those still
    // unset would be captured as null.
    initialize(zenlerenModuleParam, networkModuleParam, searchModuleParam, applicationParam);
    // Assigns the scan, stock, content and sync repositories and the root view model providers,
    // completing every root field before the component is returned.
    initialize2(zenlerenModuleParam, networkModuleParam, searchModuleParam, applicationParam);
  }

  // Entry point: returns a new stateless Factory whose create(application) builds a separate graph
  // on each call.
  public static ZenlerenComponent.Factory factory() {
    return new Factory();
  }

  // Builds a new dispatching injector on each call from a freshly built class map. The second,
  // string-keyed map is empty, so routing uses only the class keys.
  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  // Collects the 56 screen-factory providers, sized to exactly that count. The raw casts let each
  // typed provider sit in one map of AndroidInjector factory providers.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // Example: when a StartFragment asks to be injected, the dispatching injector finds
    // StartFragment.class here, calls get() on startFragmentSubcomponentFactoryProvider to obtain
    // a new StartFragmentSubcomponentFactory, calls create(fragment), then inject(fragment). A
    // subclass of a listed class has no entry of its own.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(InformationalActivity.class, (Provider) informationalActivitySubcomponentFactoryProvider).put(ScanProductActivity.class, (Provider) scanProductActivitySubcomponentFactoryProvider).put(StorePickerActivity.class, (Provider) storePickerActivitySubcomponentFactoryProvider).put(StoresWithStockActivity.class, (Provider) storesWithStockActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(CreateAccountActivity.class, (Provider) createAccountActivitySubcomponentFactoryProvider).put(RetirementActivity.class, (Provider) retirementActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(AgeVerificationActivity.class, (Provider) ageVerificationActivitySubcomponentFactoryProvider).put(LabsOnboardingActivity.class, (Provider) labsOnboardingActivitySubcomponentFactoryProvider).put(EngineeringActivity.class, (Provider) engineeringActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(LabsActivity.class, (Provider) labsActivitySubcomponentFactoryProvider).put(TasteProfileQuestionsActivity.class, (Provider) tasteProfileQuestionsActivitySubcomponentFactoryProvider).put(CreateAccountFirstFragment.class, (Provider) createAccountFirstFragmentSubcomponentFactoryProvider).put(CreateAccountSecondFragment.class, (Provider) createAccountSecondFragmentSubcomponentFactoryProvider).put(CreateAccountThirdFragment.class, (Provider) createAccountThirdFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(AccountOverviewFragment.class, (Provider) accountOverviewFragmentSubcomponentFactoryProvider).put(YourInformationFragment.class, (Provider) yourInformationFragmentSubcomponentFactoryProvider).put(ChangeEmailFragment.class, (Provider) changeEmailFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ChangeMobileNumberFragment.class, (Provider) changeMobileNumberFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(LicenseFragment.class, (Provider) licenseFragmentSubcomponentFactoryProvider).put(ListsOverviewFragment.class, (Provider) listsOverviewFragmentSubcomponentFactoryProvider).put(ListDetailsFragment.class, (Provider) listDetailsFragmentSubcomponentFactoryProvider).put(ListUpdateNameFragment.class, (Provider) listUpdateNameFragmentSubcomponentFactoryProvider).put(InfoBottomSheetExpandedDialogFragment.class, (Provider) infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(LabsListFragment.class, (Provider) labsListFragmentSubcomponentFactoryProvider).put(LabDetailsFragment.class, (Provider) labDetailsFragmentSubcomponentFactoryProvider).put(TasteProfileQuestionFragment.class, (Provider) tasteProfileQuestionFragmentSubcomponentFactoryProvider).put(TasteProfileFragment.class, (Provider) tasteProfileFragmentSubcomponentFactoryProvider).put(ProductDetailsFragment.class, (Provider) productDetailsFragmentSubcomponentFactoryProvider).put(StoreDetailsForProductFragment.class, (Provider) storeDetailsForProductFragmentSubcomponentFactoryProvider).put(InformationalFragment.class, (Provider) informationalFragmentSubcomponentFactoryProvider).put(RateProductFragment.class, (Provider) rateProductFragmentSubcomponentFactoryProvider).put(AddProductToListsFragment.class, (Provider) addProductToListsFragmentSubcomponentFactoryProvider).put(SitesMapFragment.class, (Provider) sitesMapFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(RetirementFragment.class, (Provider) retirementFragmentSubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).put(OnboardingSavedStoresFragment.class, (Provider) onboardingSavedStoresFragmentSubcomponentFactoryProvider).put(AgeVerificationFragment.class, (Provider) ageVerificationFragmentSubcomponentFactoryProvider).put(LabsOnboardingFragment.class, (Provider) labsOnboardingFragmentSubcomponentFactoryProvider).put(AssortmentPickerDialogFragment.class, (Provider) assortmentPickerDialogFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchFieldFragment.class, (Provider) searchFieldFragmentSubcomponentFactoryProvider).put(SearchResultsFragment.class, (Provider) searchResultsFragmentSubcomponentFactoryProvider).put(StartFragment.class, (Provider) startFragmentSubcomponentFactoryProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider).put(GrapeFilterFragment.class, (Provider) grapeFilterFragmentSubcomponentFactoryProvider).build();
  }

  // Collects the 16 view model providers bound at the root; subcomponents that need an extra view
  // model rebuild this list with one more entry instead of changing this one.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
    // The entry for GrapeFilterViewModel.class is created on the spot from a factory that takes no
    // inputs, while the other 15 entries read root fields, so those fields must be set before this
    // map is built.
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(LabsListViewModel.class, (Provider) labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(StartViewModel.class, (Provider) startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).build();
  }

  // Returns a new view model factory over a freshly built map on each call, so fragments injected
  // at different times hold different factory objects backed by the same providers.
  private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
    return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
  }

  // First wiring pass. The order of assignments from the analytics provider downward follows
  // dependencies: each factory's create() takes provider objects, so every provider must be
  // assigned before the line that passes it on.
  private void initialize(final ZenlerenModule zenlerenModule,
      final NetworkModule networkModule, final SearchModule searchModule,
      final ZenlerenApplication applicationParam) {

    // The screen-factory providers are assigned first. None reads another field, and their get()
    // runs only later, when a screen is injected, so their position within this method does not
    // affect the result.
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
    // Analytics has no inputs, so it can come first; both the application injection and many
    // screens read this memoized instance.
    this.zenlerenAnalyticsProvider = DoubleCheck.provider(ZenlerenAnalytics_Factory.create());
    // Unscoped client builder provider, needed by both Retrofits below.
    this.providesOkHttpClientProvider = NetworkModule_ProvidesOkHttpClientFactory.create(networkModule);
    // One Moshi for the component. Remote config, emergency box, support, search Moshi and legacy
    // token migration all derive from this provider.
    this.providesMoshiProvider = DoubleCheck.provider(NetworkModule_ProvidesMoshiFactory.create(networkModule));
    // InstanceFactory.create rejects a null instance, and Factory.create has already checked the
    // application.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // Context depends on the application provider, so it follows it.
    this.providesContextProvider = ZenlerenModule_ProvidesContextFactory.create(zenlerenModule, applicationProvider);
    // Preferences depend on Context; the environment on the next line depends on preferences, so
    // these three lines cannot be reordered.
    this.zenlerenPreferencesProvider = DoubleCheck.provider(ZenlerenPreferences_Factory.create(providesContextProvider));
    // The environment is needed by the plain Retrofit, the auth interceptor and the authenticated
    // Retrofit, all assigned below.
    this.providesEnvironmentProvider = ZenlerenModule_ProvidesEnvironmentFactory.create(zenlerenModule, zenlerenPreferencesProvider);
    // Plain Retrofit, assigned before the auth API service that depends on it.
    this.providesRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesRetrofitFactory.create(networkModule, providesOkHttpClientProvider, providesMoshiProvider, providesEnvironmentProvider));
    // The auth API service must exist before the auth repository, which feeds the token
    // authenticator, which the authenticated Retrofit needs.
    this.authApiServiceProvider = AuthApiService_Factory.create(providesRetrofitProvider);
    // The database is memoized here because the lists manager, the two store managers and the
    // search and comment repositories all read it.
    this.providesDatabaseProvider = DoubleCheck.provider(ZenlerenModule_ProvidesDatabaseFactory.create(zenlerenModule, providesContextProvider));
    // The lists manager must be set before the auth repository, which takes it.
    this.listsDatabaseManagerProvider = DoubleCheck.provider(ListsDatabaseManager_Factory.create(providesDatabaseProvider));
    // Auth repository over the plain auth API, preferences and lists database manager.
    this.authRepositoryProvider = DoubleCheck.provider(AuthRepository_Factory.create(authApiServiceProvider, zenlerenPreferencesProvider, listsDatabaseManagerProvider));
    // The token authenticator wraps the auth repository and must be assigned before the
    // authenticated Retrofit.
    this.tokenAuthenticatorProvider = DoubleCheck.provider(TokenAuthenticator_Factory.create(authRepositoryProvider));
    // The interceptor needs only the environment and preferences.
    this.authInterceptorProvider = DoubleCheck.provider(AuthInterceptor_Factory.create(providesEnvironmentProvider, zenlerenPreferencesProvider));
    // Authenticated Retrofit; it closes the chain plain Retrofit, auth API, auth repository, token
    // authenticator, authenticated Retrofit.
    this.providesFobAuthRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvidesFobAuthRetrofitFactory.create(networkModule, providesOkHttpClientProvider, providesMoshiProvider, tokenAuthenticatorProvider, authInterceptorProvider, providesEnvironmentProvider));
    // User API service on the authenticated Retrofit.
    this.userApiServiceProvider = UserApiService_Factory.create(providesFobAuthRetrofitProvider);
    // Create-user API service on the plain Retrofit.
    this.createUserApiServiceProvider = CreateUserApiService_Factory.create(providesRetrofitProvider);
    // User repository over both user services.
    this.userRepositoryProvider = DoubleCheck.provider(UserRepository_Factory.create(userApiServiceProvider, createUserApiServiceProvider));
    // Validator with no inputs.
    this.inputFieldValidatorProvider = DoubleCheck.provider(InputFieldValidator_Factory.create());
    this.provideFirebaseAppProvider = ZenlerenModule_ProvideFirebaseAppFactory.create(zenlerenModule, providesContextProvider);
    // App version comes straight from the app module with no inputs.
    this.provideAppVersionProvider = ZenlerenModule_ProvideAppVersionFactory.create(zenlerenModule);
    // Firebase remote config takes the Firebase app, Context and app version, so it follows all
    // three.
    this.provideFirebaseRemoteConfigProvider = ZenlerenModule_ProvideFirebaseRemoteConfigFactory.create(zenlerenModule, provideFirebaseAppProvider, providesContextProvider, provideAppVersionProvider);
    // Remote config wrapper; the labs, emergency box, taste profile, support, page and retirement
    // objects below depend on it.
    this.zenlerenRemoteConfigProvider = DoubleCheck.provider(ZenlerenRemoteConfig_Factory.create(provideFirebaseRemoteConfigProvider, providesMoshiProvider));
    this.labsManagerProvider = DoubleCheck.provider(LabsManager_Factory.create(zenlerenRemoteConfigProvider, zenlerenPreferencesProvider));
    // Product-lists API on the authenticated Retrofit.
    this.productListsApiServiceProvider = ProductListsApiService_Factory.create(providesFobAuthRetrofitProvider);
    // The product-lists repository must be set before the cache manager, the sync repository and
    // the view models in initialize2 that read it.
    this.productListsRepositoryProvider = DoubleCheck.provider(ProductListsRepository_Factory.create(productListsApiServiceProvider, listsDatabaseManagerProvider, zenlerenPreferencesProvider));
    // Emergency box manager from remote config, Moshi and preferences.
    this.emergencyBoxManagerProvider = DoubleCheck.provider(EmergencyBoxManager_Factory.create(zenlerenRemoteConfigProvider, providesMoshiProvider, zenlerenPreferencesProvider));
    this.tasteProfileManagerProvider = DoubleCheck.provider(TasteProfileManager_Factory.create(zenlerenRemoteConfigProvider, zenlerenPreferencesProvider, labsManagerProvider));
    // Support repository from remote config and Moshi.
    this.supportRepositoryProvider = DoubleCheck.provider(SupportRepository_Factory.create(zenlerenRemoteConfigProvider, providesMoshiProvider));
    // Search API on the plain Retrofit.
    this.searchApiServiceProvider = SearchApiService_Factory.create(providesRetrofitProvider);
    // The search repository also takes the shared analytics and database.
    this.searchRepositoryProvider = DoubleCheck.provider(SearchRepository_Factory.create(searchApiServiceProvider, providesDatabaseProvider, zenlerenAnalyticsProvider, zenlerenPreferencesProvider));
    // Comment-and-rating API on the authenticated Retrofit.
    this.commentAndRatingApiServiceProvider = CommentAndRatingApiService_Factory.create(providesFobAuthRetrofitProvider);
    // Comment-and-rating repository over database, API and preferences.
    this.commentAndRatingRepositoryProvider = DoubleCheck.provider(CommentAndRatingRepository_Factory.create(providesDatabaseProvider, commentAndRatingApiServiceProvider, zenlerenPreferencesProvider));
    // The saved-stores manager over the shared database.
    this.savedStoresDatabaseManagerProvider = DoubleCheck.provider(SavedStoresDatabaseManager_Factory.create(providesDatabaseProvider));
    // The latest-selected stores manager over the shared database.
    this.latestSelectedStoresDatabaseManagerProvider = DoubleCheck.provider(LatestSelectedStoresDatabaseManager_Factory.create(providesDatabaseProvider));
    // Site API on the plain Retrofit.
    this.siteApiServiceProvider = SiteApiService_Factory.create(providesRetrofitProvider);
    // The site repository must precede the saved-stores, assortment and cache lines that take it.
    this.siteRepositoryProvider = DoubleCheck.provider(SiteRepository_Factory.create(siteApiServiceProvider));
    // Saved-stores repository from both managers and the site repository.
    this.savedStoresRepositoryProvider = DoubleCheck.provider(SavedStoresRepository_Factory.create(savedStoresDatabaseManagerProvider, latestSelectedStoresDatabaseManagerProvider, siteRepositoryProvider));
    // The assortment repository depends on the saved-stores repository, so it comes after it.
    this.assortmentRepositoryProvider = DoubleCheck.provider(AssortmentRepository_Factory.create(savedStoresRepositoryProvider, siteRepositoryProvider));
    // Search Moshi is derived from the shared Moshi by the search module.
    this.provideSearchMoshiProvider = SearchModule_ProvideSearchMoshiFactory.create(searchModule, providesMoshiProvider);
    // Page repository from search Moshi and remote config.
    this.pageRepositoryProvider = DoubleCheck.provider(PageRepository_Factory.create(provideSearchMoshiProvider, zenlerenRemoteConfigProvider));
    // Retirement manager from app version and remote config.
    this.retirementManagerProvider = DoubleCheck.provider(RetirementManager_Factory.create(provideAppVersionProvider, zenlerenRemoteConfigProvider));
    // The cache manager depends on site, user and product-lists repositories, all assigned above.
    this.cacheManagerProvider = DoubleCheck.provider(CacheManager_Factory.create(siteRepositoryProvider, userRepositoryProvider, productListsRepositoryProvider, zenlerenPreferencesProvider));
    // Legacy secure storage from Context; only the MainActivity subcomponent's token migration
    // reads it.
    this.legacySecureStorageProvider = DoubleCheck.provider(LegacySecureStorage_Factory.create(providesContextProvider));
  }

  // Second wiring pass. It reads fields from the first pass, so it must run after initialize; the
  // parameters are not read here.
  private void initialize2(final ZenlerenModule zenlerenModuleParam,
      final NetworkModule networkModuleParam, final SearchModule searchModuleParam,
      final ZenlerenApplication zenlerenApplicationParam) {
    // Scan API on the plain Retrofit.
    this.scanApiServiceProvider = ScanApiService_Factory.create(providesRetrofitProvider);
    // The scan repository is assigned here and read only by the ScanProductActivity subcomponent.
    this.scanRepositoryProvider = DoubleCheck.provider(ScanRepository_Factory.create(scanApiServiceProvider));
    // From here on each view model provider captures the provider objects current at this moment.
    this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(userRepositoryProvider, inputFieldValidatorProvider, zenlerenRemoteConfigProvider);
    // Account overview view model over user and auth repositories, labs manager and preferences.
    this.accountOverviewViewModelProvider = AccountOverviewViewModel_Factory.create(userRepositoryProvider, authRepositoryProvider, labsManagerProvider, zenlerenPreferencesProvider);
    // Shared by the three change-info fragments through one key.
    this.changeInformationViewModelProvider = ChangeInformationViewModel_Factory.create(userRepositoryProvider, inputFieldValidatorProvider);
    // Your-information view model over the user repository.
    this.yourInformationViewModelProvider = YourInformationViewModel_Factory.create(userRepositoryProvider);
    // Lists overview view model over the product-lists repository, preferences and analytics.
    this.listsOverviewViewModelProvider = ListsOverviewViewModel_Factory.create(productListsRepositoryProvider, zenlerenPreferencesProvider, zenlerenAnalyticsProvider);
    // The product-details API must be set before the repository on the next line.
    this.productDetailsApiServiceProvider = ProductDetailsApiService_Factory.create(providesRetrofitProvider);
    // Unscoped product-detail repository; the list-rename view model and the sites-map,
    // add-to-lists and product-details subcomponents read it.
    this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailsApiServiceProvider);
    // Reads the product-detail repository just assigned, so the order of these three lines
    // matters.
    this.listUpdateNameViewModelProvider = ListUpdateNameViewModel_Factory.create(productListsRepositoryProvider, productDetailRepositoryProvider, zenlerenAnalyticsProvider);
    // Info bottom sheet view model over the emergency box manager.
    this.infoBottomSheetExpandedViewModelProvider = InfoBottomSheetExpandedViewModel_Factory.create(emergencyBoxManagerProvider);
    // Chat view model over preferences, app version and user repository.
    this.chatViewModelProvider = ChatViewModel_Factory.create(zenlerenPreferencesProvider, provideAppVersionProvider, userRepositoryProvider);
    // Labs list view model over the labs manager and preferences.
    this.labsListViewModelProvider = LabsListViewModel_Factory.create(labsManagerProvider, zenlerenPreferencesProvider);
    // Taste profile questions view model over the taste profile manager and analytics.
    this.tasteProfileQuestionsViewModelProvider = TasteProfileQuestionsViewModel_Factory.create(tasteProfileManagerProvider, zenlerenAnalyticsProvider);
    // Taste profile view model over both managers, analytics and Context.
    this.tasteProfileViewModelProvider = TasteProfileViewModel_Factory.create(tasteProfileManagerProvider, zenlerenAnalyticsProvider, labsManagerProvider, providesContextProvider);
    // Support view model over the support repository.
    this.supportViewModelProvider = SupportViewModel_Factory.create(supportRepositoryProvider);
    // Search-field view model over Context, search repository and app version.
    this.searchFieldViewModelProvider = SearchFieldViewModel_Factory.create(providesContextProvider, searchRepositoryProvider, provideAppVersionProvider);
    // Search view model over search, comment-and-rating and assortment repositories, analytics and
    // Context.
    this.searchViewModelProvider = SearchViewModel_Factory.create(searchRepositoryProvider, commentAndRatingRepositoryProvider, assortmentRepositoryProvider, zenlerenAnalyticsProvider, providesContextProvider);
    // Start view model over search and page repositories, labs manager, preferences and analytics.
    this.startViewModelProvider = StartViewModel_Factory.create(searchRepositoryProvider, pageRepositoryProvider, labsManagerProvider, zenlerenPreferencesProvider, zenlerenAnalyticsProvider);
    // Stock API on the plain Retrofit.
    this.stockApiServiceProvider = StockApiService_Factory.create(providesRetrofitProvider);
    // The stock repository is read only by fragment subcomponents, which are created after
    // construction.
    this.stockRepositoryProvider = DoubleCheck.provider(StockRepository_Factory.create(stockApiServiceProvider));
    // The content repository is read by the informational fragment subcomponent.
    this.contentRepositoryProvider = DoubleCheck.provider(ContentRepository_Factory.create(providesContextProvider));
    // The sync repository needs the product-lists API, lists manager and product-lists repository
    // from the first pass; only the login fragment subcomponent reads it.
    this.syncRepositoryProvider = DoubleCheck.provider(SyncRepository_Factory.create(productListsApiServiceProvider, listsDatabaseManagerProvider, productListsRepositoryProvider));
  }

  // The component's only inject method. It fills the application, which then serves as the source
  // of injectors for activities.
  @Override
  public void inject(final ZenlerenApplication application) {
    // Delegates to the private method, which returns the instance unchanged.
    injectZenlerenApplication(application);
  }

  // Sets three members of the application in a fixed order: the dispatching injector, the app
  // version and analytics.
  private ZenlerenApplication injectZenlerenApplication(
      final ZenlerenApplication instance) {
    // Gives the application a new dispatching injector over all 56 screen keys; activities are
    // later routed through it.
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
    // Calls the module method directly instead of a provider, so the version comes from a fresh
    // module call at this moment.
    ZenlerenApplication_MembersInjector.injectAppVersion(instance, ZenlerenModule_ProvideAppVersionFactory.provideAppVersion(zenlerenModule));
    // The analytics provider is memoized, so the application receives the same object that screens
    // get later.
    ZenlerenApplication_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
    return instance;
  }

  // Grape filter subcomponent. It keeps no state, and the fragment argument is used only to
  // satisfy the factory.
  private final class GrapeFilterFragmentSubcomponentImpl
      implements SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent {
    private GrapeFilterFragmentSubcomponentImpl(GrapeFilterFragment fragment) {
    }

    /**
     * Fills a grape filter fragment; nothing beyond the view model factory is set, so the fragment
     * gets no dispatching injector.
     */
    @Override
    public void inject(GrapeFilterFragment fragment) {
      injectGrapeFilterFragment(fragment);
    }

    /**
     * getZenlerenViewModelFactory is not declared in this class, so it resolves to the root's
     * method and its 16-entry map, which includes GrapeFilterViewModel.
     */
    private GrapeFilterFragment injectGrapeFilterFragment(GrapeFilterFragment instance) {
      GrapeFilterFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Factory looked up under GrapeFilterFragment.class. create() throws NullPointerException for a
  // null fragment before building the subcomponent.
  private final class GrapeFilterFragmentSubcomponentFactory
      implements SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent create(
        GrapeFilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GrapeFilterFragmentSubcomponentImpl(fragment);
    }
  }

  // Filter subcomponent. It keeps no state and injects the view model factory and analytics.
  private final class FilterFragmentSubcomponentImpl
      implements SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent {
    private FilterFragmentSubcomponentImpl(FilterFragment fragment) {
    }

    @Override
    public void inject(FilterFragment fragment) {
      injectFilterFragment(fragment);
    }

    /**
     * Both members come from the root: a new root view model factory and the memoized analytics.
     */
    private FilterFragment injectFilterFragment(FilterFragment instance) {
      FilterFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      FilterFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  // Factory for FilterFragment; a null fragment fails in checkNotNull.
  private final class FilterFragmentSubcomponentFactory
      implements SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent create(
        FilterFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FilterFragmentSubcomponentImpl(fragment);
    }
  }

  // Start fragment subcomponent. It keeps no state.
  private final class StartFragmentSubcomponentImpl
      implements SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent {
    private StartFragmentSubcomponentImpl(StartFragment fragment) {
    }

    @Override
    public void inject(StartFragment fragment) {
      injectStartFragment(fragment);
    }

    /**
     * Sets the dispatching injector first, then view model factory, analytics and navigator; the
     * injector and factory come from the root because this class declares neither method.
     */
    private StartFragment injectStartFragment(StartFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      StartFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      StartFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      // The navigator comes from a direct module call, so each injection runs the module method
      // once.
      StartFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  // Factory for StartFragment; rejects null before construction.
  private final class StartFragmentSubcomponentFactory
      implements SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_SearchStartFragment.StartFragmentSubcomponent create(
        StartFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StartFragmentSubcomponentImpl(fragment);
    }
  }

  // Search results subcomponent. It keeps no state.
  private final class SearchResultsFragmentSubcomponentImpl
      implements SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent {
    private SearchResultsFragmentSubcomponentImpl(SearchResultsFragment fragment) {
    }

    @Override
    public void inject(SearchResultsFragment fragment) {
      injectSearchResultsFragment(fragment);
    }

    /**
     * Same four members as the start fragment, resolved from the root.
     */
    private SearchResultsFragment injectSearchResultsFragment(SearchResultsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchResultsFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      SearchResultsFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      SearchResultsFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  // Factory for SearchResultsFragment; rejects null.
  private final class SearchResultsFragmentSubcomponentFactory
      implements SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_SearchResultsFragment.SearchResultsFragmentSubcomponent create(
        SearchResultsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchResultsFragmentSubcomponentImpl(fragment);
    }
  }

  // Search field subcomponent. It keeps no state.
  private final class SearchFieldFragmentSubcomponentImpl
      implements SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent {
    private SearchFieldFragmentSubcomponentImpl(SearchFieldFragment fragment) {
    }

    @Override
    public void inject(SearchFieldFragment fragment) {
      injectSearchFieldFragment(fragment);
    }

    /**
     * Injector, root view model factory, memoized analytics and a navigator from the module.
     */
    private SearchFieldFragment injectSearchFieldFragment(SearchFieldFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchFieldFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      SearchFieldFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      SearchFieldFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  // Factory for SearchFieldFragment; rejects null.
  private final class SearchFieldFragmentSubcomponentFactory
      implements SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_SearchFieldFragment.SearchFieldFragmentSubcomponent create(
        SearchFieldFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchFieldFragmentSubcomponentImpl(fragment);
    }
  }

  // Search fragment subcomponent. It keeps no state.
  private final class SearchFragmentSubcomponentImpl
      implements SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent {
    private SearchFragmentSubcomponentImpl(SearchFragment fragment) {
    }

    @Override
    public void inject(SearchFragment fragment) {
      injectSearchFragment(fragment);
    }

    /**
     * Sets the navigator before the view model factory, the opposite of the start fragment; these
     * setters write separate fields, so the order has no effect.
     */
    private SearchFragment injectSearchFragment(SearchFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      SearchFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      SearchFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Factory for SearchFragment; rejects null.
  private final class SearchFragmentSubcomponentFactory
      implements SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent.Factory {
    @Override
    public SearchFragmentModule_SearchFragment.SearchFragmentSubcomponent create(
        SearchFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SearchFragmentSubcomponentImpl(fragment);
    }
  }

  // Factory for AssortmentPickerDialogFragment. create() checks for null, then builds a
  // subcomponent whose constructor wires its own view model provider.
  private final class AssortmentPickerDialogFragmentSubcomponentFactory
      implements FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent create(
        AssortmentPickerDialogFragment assortmentPickerDialogFragment) {
      Preconditions.checkNotNull(assortmentPickerDialogFragment);
      return new AssortmentPickerDialogFragmentSubcomponentImpl(assortmentPickerDialogFragment);
    }
  }

  // Assortment picker subcomponent. It adds one view model bound only here to the shared map.
  private final class AssortmentPickerDialogFragmentSubcomponentImpl
      implements FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent {
    /**
     * Unscoped, so each lookup through this subcomponent's map builds a new picker view model.
     */
    private Provider<AssortmentPickerViewModel> assortmentPickerViewModelProvider;

    /**
     * Runs initialize at once, so the provider field is set before inject can build the map.
     */
    private AssortmentPickerDialogFragmentSubcomponentImpl(
        AssortmentPickerDialogFragment assortmentPickerDialogFragment) {

      initialize(assortmentPickerDialogFragment);
    }

    /**
     * Unqualified names here resolve to root fields because this class declares no fields with
     * those names.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AssortmentPickerDialogFragment assortmentPickerDialogFragment) {
      // The picker view model reads the saved-stores and assortment repositories and analytics
      // from the root.
      assortmentPickerViewModelProvider =
          AssortmentPickerViewModel_Factory.create(
              savedStoresRepositoryProvider,
              assortmentRepositoryProvider,
              zenlerenAnalyticsProvider);
    }

    /**
     * Fills the dialog fragment with this subcomponent's view model factory.
     */
    @Override
    public void inject(AssortmentPickerDialogFragment assortmentPickerDialogFragment) {
      injectAssortmentPickerDialogFragment(assortmentPickerDialogFragment);
    }

    /**
     * Only the view model factory is set; the dialog gets no dispatching injector.
     */
    private AssortmentPickerDialogFragment injectAssortmentPickerDialogFragment(
        AssortmentPickerDialogFragment instance) {
      // getZenlerenViewModelFactory resolves to this class's own method, so the map includes
      // AssortmentPickerViewModel.
      AssortmentPickerDialogFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }

    /**
     * Seventeen entries: the 16 root entries plus the picker. A screen injected elsewhere cannot
     * obtain AssortmentPickerViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Root fields are read through DaggerZenlerenComponent.this each time the map is built, so
      // the current root providers are used.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17)
          .put(
              CreateAccountViewModel.class,
              (Provider) DaggerZenlerenComponent.this.createAccountViewModelProvider)
          .put(
              AccountOverviewViewModel.class,
              (Provider) DaggerZenlerenComponent.this.accountOverviewViewModelProvider)
          .put(
              ChangeInformationViewModel.class,
              (Provider) DaggerZenlerenComponent.this.changeInformationViewModelProvider)
          .put(
              YourInformationViewModel.class,
              (Provider) DaggerZenlerenComponent.this.yourInformationViewModelProvider)
          .put(
              ListsOverviewViewModel.class,
              (Provider) DaggerZenlerenComponent.this.listsOverviewViewModelProvider)
          .put(
              ListUpdateNameViewModel.class,
              (Provider) DaggerZenlerenComponent.this.listUpdateNameViewModelProvider)
          .put(
              InfoBottomSheetExpandedViewModel.class,
              (Provider) DaggerZenlerenComponent.this.infoBottomSheetExpandedViewModelProvider)
          .put(
              ChatViewModel.class,
              (Provider) DaggerZenlerenComponent.this.chatViewModelProvider)
          .put(
              LabsListViewModel.class,
              (Provider) DaggerZenlerenComponent.this.labsListViewModelProvider)
          .put(
              TasteProfileQuestionsViewModel.class,
              (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionsViewModelProvider)
          .put(
              TasteProfileViewModel.class,
              (Provider) DaggerZenlerenComponent.this.tasteProfileViewModelProvider)
          .put(
              SupportViewModel.class,
              (Provider) DaggerZenlerenComponent.this.supportViewModelProvider)
          .put(
              SearchFieldViewModel.class,
              (Provider) DaggerZenlerenComponent.this.searchFieldViewModelProvider)
          .put(
              SearchViewModel.class,
              (Provider) DaggerZenlerenComponent.this.searchViewModelProvider)
          .put(
              StartViewModel.class,
              (Provider) DaggerZenlerenComponent.this.startViewModelProvider)
          .put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create())
          .put(
              AssortmentPickerViewModel.class,
              (Provider) assortmentPickerViewModelProvider)
          .build();
    }

    /**
     * Shadows the root method of the same name within this class; this is what gives the dialog
     * its 17-entry map.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Factory for LabsOnboardingFragment. It rejects null and builds a subcomponent with its own
  // view model provider.
  private final class LabsOnboardingFragmentSubcomponentFactory
      implements FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent create(
        LabsOnboardingFragment labsOnboardingFragment) {
      Preconditions.checkNotNull(labsOnboardingFragment);
      return new LabsOnboardingFragmentSubcomponentImpl(labsOnboardingFragment);
    }
  }

  // Labs onboarding subcomponent. It adds a LabsOnboardingViewModel entry.
  private final class LabsOnboardingFragmentSubcomponentImpl
      implements FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent {
    /**
     * Unscoped; each get() builds a new onboarding view model from preferences.
     */
    private Provider<LabsOnboardingViewModel> labsOnboardingViewModelProvider;

    /**
     * Wires the view model provider during construction so inject can use it.
     */
    private LabsOnboardingFragmentSubcomponentImpl(
        LabsOnboardingFragment labsOnboardingFragment) {

      initialize(labsOnboardingFragment);
    }

    /**
     * The view model needs only the root's memoized preferences.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final LabsOnboardingFragment labsOnboardingFragment) {
      labsOnboardingViewModelProvider =
          LabsOnboardingViewModel_Factory.create(
              DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
    }

    /**
     * Fills the labs onboarding fragment.
     */
    @Override
    public void inject(LabsOnboardingFragment labsOnboardingFragment) {
      injectLabsOnboardingFragment(labsOnboardingFragment);
    }

    /**
     * Sets the dispatching injector, a navigator and the 17-entry view model factory.
     */
    private LabsOnboardingFragment injectLabsOnboardingFragment(
        LabsOnboardingFragment instance) {
      // This class declares no dispatching injector method, so the root's is used.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      LabsOnboardingFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      // The member is named a provider but receives the view model factory built below.
      LabsOnboardingFragment_MembersInjector.injectViewModelProvider(
          instance, getZenlerenViewModelFactory());
      return instance;
    }

    /**
     * The root's 16 entries plus LabsOnboardingViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // Sized for exactly 17 entries.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17)
          .put(
              CreateAccountViewModel.class,
              (Provider) DaggerZenlerenComponent.this.createAccountViewModelProvider)
          .put(
              AccountOverviewViewModel.class,
              (Provider) DaggerZenlerenComponent.this.accountOverviewViewModelProvider)
          .put(
              ChangeInformationViewModel.class,
              (Provider) DaggerZenlerenComponent.this.changeInformationViewModelProvider)
          .put(
              YourInformationViewModel.class,
              (Provider) DaggerZenlerenComponent.this.yourInformationViewModelProvider)
          .put(
              ListsOverviewViewModel.class,
              (Provider) DaggerZenlerenComponent.this.listsOverviewViewModelProvider)
          .put(
              ListUpdateNameViewModel.class,
              (Provider) DaggerZenlerenComponent.this.listUpdateNameViewModelProvider)
          .put(
              InfoBottomSheetExpandedViewModel.class,
              (Provider) DaggerZenlerenComponent.this.infoBottomSheetExpandedViewModelProvider)
          .put(
              ChatViewModel.class,
              (Provider) DaggerZenlerenComponent.this.chatViewModelProvider)
          .put(
              LabsListViewModel.class,
              (Provider) DaggerZenlerenComponent.this.labsListViewModelProvider)
          .put(
              TasteProfileQuestionsViewModel.class,
              (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionsViewModelProvider)
          .put(
              TasteProfileViewModel.class,
              (Provider) DaggerZenlerenComponent.this.tasteProfileViewModelProvider)
          .put(
              SupportViewModel.class,
              (Provider) DaggerZenlerenComponent.this.supportViewModelProvider)
          .put(
              SearchFieldViewModel.class,
              (Provider) DaggerZenlerenComponent.this.searchFieldViewModelProvider)
          .put(
              SearchViewModel.class,
              (Provider) DaggerZenlerenComponent.this.searchViewModelProvider)
          .put(
              StartViewModel.class,
              (Provider) DaggerZenlerenComponent.this.startViewModelProvider)
          .put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create())
          .put(
              LabsOnboardingViewModel.class,
              (Provider) labsOnboardingViewModelProvider)
          .build();
    }

    /**
     * Local method; it shadows the root's so that the extra entry is included.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Factory for AgeVerificationFragment. It rejects null.
  private final class AgeVerificationFragmentSubcomponentFactory
      implements FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent create(
        AgeVerificationFragment ageVerificationFragment) {
      Preconditions.checkNotNull(ageVerificationFragment);
      return new AgeVerificationFragmentSubcomponentImpl(ageVerificationFragment);
    }
  }

  // Age verification fragment subcomponent. It adds an AgeVerificationViewModel entry.
  private final class AgeVerificationFragmentSubcomponentImpl
      implements FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent {
    /**
     * Unscoped provider of the age view model.
     */
    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    /**
     * Wires the provider during construction.
     */
    private AgeVerificationFragmentSubcomponentImpl(
        AgeVerificationFragment ageVerificationFragment) {

      initialize(ageVerificationFragment);
    }

    /**
     * The age view model reads only the root's preferences.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AgeVerificationFragment ageVerificationFragment) {
      ageVerificationViewModelProvider =
          AgeVerificationViewModel_Factory.create(
              DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
    }

    /**
     * Fills the age verification fragment.
     */
    @Override
    public void inject(AgeVerificationFragment ageVerificationFragment) {
      injectAgeVerificationFragment(ageVerificationFragment);
    }

    /**
     * Dispatching injector from the root, a navigator from the module and this subcomponent's view
     * model factory.
     */
    private AgeVerificationFragment injectAgeVerificationFragment(
        AgeVerificationFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      AgeVerificationFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      AgeVerificationFragment_MembersInjector.injectViewModelProvider(
          instance, getZenlerenViewModelFactory());
      return instance;
    }

    /**
     * The 16 root entries plus AgeVerificationViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17)
          .put(
              CreateAccountViewModel.class,
              (Provider) DaggerZenlerenComponent.this.createAccountViewModelProvider)
          .put(
              AccountOverviewViewModel.class,
              (Provider) DaggerZenlerenComponent.this.accountOverviewViewModelProvider)
          .put(
              ChangeInformationViewModel.class,
              (Provider) DaggerZenlerenComponent.this.changeInformationViewModelProvider)
          .put(
              YourInformationViewModel.class,
              (Provider) DaggerZenlerenComponent.this.yourInformationViewModelProvider)
          .put(
              ListsOverviewViewModel.class,
              (Provider) DaggerZenlerenComponent.this.listsOverviewViewModelProvider)
          .put(
              ListUpdateNameViewModel.class,
              (Provider) DaggerZenlerenComponent.this.listUpdateNameViewModelProvider)
          .put(
              InfoBottomSheetExpandedViewModel.class,
              (Provider) DaggerZenlerenComponent.this.infoBottomSheetExpandedViewModelProvider)
          .put(
              ChatViewModel.class,
              (Provider) DaggerZenlerenComponent.this.chatViewModelProvider)
          .put(
              LabsListViewModel.class,
              (Provider) DaggerZenlerenComponent.this.labsListViewModelProvider)
          .put(
              TasteProfileQuestionsViewModel.class,
              (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionsViewModelProvider)
          .put(
              TasteProfileViewModel.class,
              (Provider) DaggerZenlerenComponent.this.tasteProfileViewModelProvider)
          .put(
              SupportViewModel.class,
              (Provider) DaggerZenlerenComponent.this.supportViewModelProvider)
          .put(
              SearchFieldViewModel.class,
              (Provider) DaggerZenlerenComponent.this.searchFieldViewModelProvider)
          .put(
              SearchViewModel.class,
              (Provider) DaggerZenlerenComponent.this.searchViewModelProvider)
          .put(
              StartViewModel.class,
              (Provider) DaggerZenlerenComponent.this.startViewModelProvider)
          .put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create())
          .put(
              AgeVerificationViewModel.class,
              (Provider) ageVerificationViewModelProvider)
          .build();
    }

    /**
     * Local factory over the 17-entry map.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  // Factory for OnboardingSavedStoresFragment. It rejects null.
  private final class OnboardingSavedStoresFragmentSubcomponentFactory
      implements FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent create(
        OnboardingSavedStoresFragment onboardingSavedStoresFragment) {
      Preconditions.checkNotNull(onboardingSavedStoresFragment);
      return new OnboardingSavedStoresFragmentSubcomponentImpl(onboardingSavedStoresFragment);
    }
  }

  // Subcomponent with no state and no module.
  private final class OnboardingSavedStoresFragmentSubcomponentImpl
      implements FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent {
    private OnboardingSavedStoresFragmentSubcomponentImpl(
        OnboardingSavedStoresFragment onboardingSavedStoresFragment) {

    }

    /**
     * Fills the saved-stores onboarding fragment.
     */
    @Override
    public void inject(OnboardingSavedStoresFragment onboardingSavedStoresFragment) {
      injectOnboardingSavedStoresFragment(onboardingSavedStoresFragment);
    }

    /**
     * Sets only the dispatching injector, so child fragments of this screen can be routed by
     * class.
     */
    private OnboardingSavedStoresFragment injectOnboardingSavedStoresFragment(
        OnboardingSavedStoresFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for OnboardingFragment. It rejects null.
  private final class OnboardingFragmentSubcomponentFactory
      implements FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent create(
        OnboardingFragment onboardingFragment) {
      Preconditions.checkNotNull(onboardingFragment);
      return new OnboardingFragmentSubcomponentImpl(onboardingFragment);
    }
  }

  // Subcomponent with no state.
  private final class OnboardingFragmentSubcomponentImpl
      implements FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent {
    private OnboardingFragmentSubcomponentImpl(OnboardingFragment onboardingFragment) {

    }

    /**
     * Fills the onboarding fragment.
     */
    @Override
    public void inject(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment(onboardingFragment);
    }

    /**
     * Sets the dispatching injector and then the memoized analytics.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      OnboardingFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  // Factory for SupportFragment. It rejects null.
  private final class SupportFragmentSubcomponentFactory
      implements SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent create(SupportFragment supportFragment) {
      Preconditions.checkNotNull(supportFragment);
      return new SupportFragmentSubcomponentImpl(supportFragment);
    }
  }

  // Support fragment subcomponent. It keeps no state.
  private final class SupportFragmentSubcomponentImpl
      implements SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent {
    private SupportFragmentSubcomponentImpl(SupportFragment supportFragment) {

    }

    /**
     * Fills the support fragment.
     */
    @Override
    public void inject(SupportFragment supportFragment) {
      injectSupportFragment(supportFragment);
    }

    /**
     * Sets four members after the dispatching injector: app version, analytics, view model factory
     * and navigator.
     */
    private SupportFragment injectSupportFragment(SupportFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // App version comes from a direct module call.
      SupportFragment_MembersInjector.injectAppVersion(
          instance, ZenlerenModule_ProvideAppVersionFactory.provideAppVersion(zenlerenModule));
      // The cast matches the provider's declared type, so it cannot fail here.
      SupportFragment_MembersInjector.injectAnalytics(
          instance, (ZenlerenAnalytics) zenlerenAnalyticsProvider.get());
      // getZenlerenViewModelFactory resolves here to the root component's method, not to a
      // subcomponent map, so only view models bound at the root are available.
      SupportFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      // The navigator comes from a direct module call.
      SupportFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  // Factory for RetirementFragment. Each create() supplies a new RetirementModule, so no module
  // state is shared between fragments.
  private final class RetirementFragmentSubcomponentFactory
      implements FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent create(
        RetirementFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RetirementFragmentSubcomponentImpl(new RetirementModule(), fragment);
    }
  }

  // Retirement fragment subcomponent. The fragment receives a view model directly rather than a
  // factory.
  private final class RetirementFragmentSubcomponentImpl
      implements FragmentBindingModule_RetirementFragment.RetirementFragmentSubcomponent {
    /**
     * The module used to pick the view model.
     */
    private final RetirementModule retirementModule;

    /**
     * The fragment being injected; the module is given it when it produces the view model.
     */
    private final RetirementFragment arg0;

    /**
     * Unscoped provider of the retirement view model implementation over the root's retirement
     * manager.
     */
    private Provider<RetirementViewModelImpl> retirementViewModelImplProvider;

    /**
     * Stores the fragment and module before initialize, since getRetirementViewModel reads both.
     */
    private RetirementFragmentSubcomponentImpl(RetirementModule retirementModuleParam,
        RetirementFragment fragmentParam) {
      this.arg0 = fragmentParam;
      this.retirementModule = retirementModuleParam;
      initialize(retirementModuleParam, fragmentParam);

    }

    /**
     * Passes the module, the fragment and the implementation provider to the module's provide
     * method and returns its result, which inject then sets on the fragment.
     */
    private RetirementViewModel getRetirementViewModel() {
      return RetirementModule_ProvideRetirementViewModelFactory.provideRetirementViewModel(retirementModule, arg0, retirementViewModelImplProvider);
    }

    /**
     * Only the implementation provider is wired; the parameters are not read.
     */
    private void initialize(final RetirementModule retirementModuleParam,
        final RetirementFragment fragmentParam) {
      this.retirementViewModelImplProvider = RetirementViewModelImpl_Factory.create(DaggerZenlerenComponent.this.retirementManagerProvider);
    }

    /**
     * Fills the retirement fragment.
     */
    @Override
    public void inject(RetirementFragment fragment) {
      injectRetirementFragment(fragment);
    }

    /**
     * Sets the root dispatching injector, then the view model; the view model is produced once
     * during this call.
     */
    private RetirementFragment injectRetirementFragment(RetirementFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
      RetirementFragment_MembersInjector.injectViewModel(instance, getRetirementViewModel());
      return instance;
    }
  }

  // Factory for LoginFragment. It rejects null.
  private final class LoginFragmentSubcomponentFactory
      implements FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent create(LoginFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LoginFragmentSubcomponentImpl(fragment);
    }
  }

  // Login fragment subcomponent. It adds a LoginViewModel entry.
  private final class LoginFragmentSubcomponentImpl
      implements FragmentBindingModule_LoginFragment.LoginFragmentSubcomponent {
    /**
     * Unscoped provider of the login view model.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    /**
     * Wires the login provider before inject can run.
     */
    private LoginFragmentSubcomponentImpl(LoginFragment fragmentParam) {

      initialize(fragmentParam);

    }

    /**
     * The root's 16 entries plus LoginViewModel, 17 in all.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17).put(CreateAccountViewModel.class, (Provider) DaggerZenlerenComponent.this.createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) DaggerZenlerenComponent.this.listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) DaggerZenlerenComponent.this.infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) DaggerZenlerenComponent.this.chatViewModelProvider).put(LabsListViewModel.class, (Provider) DaggerZenlerenComponent.this.labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) DaggerZenlerenComponent.this.supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) DaggerZenlerenComponent.this.searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) DaggerZenlerenComponent.this.searchViewModelProvider).put(StartViewModel.class, (Provider) DaggerZenlerenComponent.this.startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).put(LoginViewModel.class, (Provider) loginViewModelProvider).build();
    }

    /**
     * Local factory; it shadows the root method within this class.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The login view model reads auth, validator, sync, product-lists and analytics from the root,
     * so the sync repository from initialize2 must already be set.
     */
    private void initialize(final LoginFragment fragmentParam) {
      this.loginViewModelProvider = LoginViewModel_Factory.create(DaggerZenlerenComponent.this.authRepositoryProvider, DaggerZenlerenComponent.this.inputFieldValidatorProvider, DaggerZenlerenComponent.this.syncRepositoryProvider, DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
    }

    /**
     * Fills the login fragment.
     */
    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    /**
     * Sets the root dispatching injector, the 17-entry view model factory and the memoized
     * analytics.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
      LoginFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      LoginFragment_MembersInjector.injectAnalytics(instance, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  // Factory for SitesMapFragment. Each create() supplies a new SiteMapModule.
  private final class SitesMapFragmentSubcomponentFactory
      implements FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent create(
        SitesMapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SitesMapFragmentSubcomponentImpl(new SiteMapModule(), fragment);
    }
  }

  // Sites map subcomponent. Its view model depends on a use-case type derived from the fragment.
  private final class SitesMapFragmentSubcomponentImpl
      implements FragmentBindingModule_SitesMapFragment.SitesMapFragmentSubcomponent {
    /**
     * The module that derives the use case and picks the view model.
     */
    private final SiteMapModule siteMapModule;

    /**
     * The fragment being injected, passed to the module's view model method.
     */
    private final SitesMapFragment arg0;

    /**
     * Provider that returns the fragment, so module factories can read it lazily.
     */
    private Provider<SitesMapFragment> arg0Provider;

    /**
     * Unscoped; each get() asks the module to derive the use-case type from the fragment again.
     */
    private Provider<SitesMapUseCaseType> provideSitesMapUseCaseProvider;

    /**
     * Unscoped implementation provider combining root repositories with the per-fragment use case.
     */
    private Provider<SitesMapViewModelImpl> sitesMapViewModelImplProvider;

    /**
     * Stores the fragment and module, then wires providers in dependency order.
     */
    private SitesMapFragmentSubcomponentImpl(SiteMapModule siteMapModuleParam,
        SitesMapFragment fragmentParam) {
      this.arg0 = fragmentParam;
      this.siteMapModule = siteMapModuleParam;
      initialize(siteMapModuleParam, fragmentParam);

    }

    /**
     * Passes the module, fragment and implementation provider to the module's provide method;
     * inject sets the result.
     */
    private SitesMapViewModel getSitesMapViewModel() {
      return SiteMapModule_ProvideViewModelFactory.provideViewModel(siteMapModule, arg0, sitesMapViewModelImplProvider);
    }

    /**
     * Order matters: the fragment provider feeds the use-case provider, which feeds the
     * implementation provider.
     */
    private void initialize(final SiteMapModule siteMapModuleParam,
        final SitesMapFragment fragmentParam) {
      // Wraps the fragment; the factory has already rejected null.
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      // The use case depends on the fragment provider just assigned.
      this.provideSitesMapUseCaseProvider = SiteMapModule_ProvideSitesMapUseCaseFactory.create(siteMapModuleParam, arg0Provider);
      // Reads the root's unscoped product-detail repository, so each implementation built gets a
      // new repository.
      this.sitesMapViewModelImplProvider = SitesMapViewModelImpl_Factory.create(DaggerZenlerenComponent.this.siteRepositoryProvider, DaggerZenlerenComponent.this.savedStoresRepositoryProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.productDetailRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider, provideSitesMapUseCaseProvider);
    }

    /**
     * Fills the sites map fragment.
     */
    @Override
    public void inject(SitesMapFragment fragment) {
      injectSitesMapFragment(fragment);
    }

    /**
     * Sets the dispatching injector, then the module-chosen view model.
     */
    private SitesMapFragment injectSitesMapFragment(SitesMapFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
      SitesMapFragment_MembersInjector.injectViewModel(instance, getSitesMapViewModel());
      return instance;
    }
  }

  // Factory for AddProductToListsFragment. Each create() supplies a new ProductListsModule.
  private final class AddProductToListsFragmentSubcomponentFactory
      implements FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent create(
        AddProductToListsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AddProductToListsFragmentSubcomponentImpl(new ProductListsModule(), fragment);
    }
  }

  // Add-to-lists subcomponent. It derives product id and number from the fragment.
  private final class AddProductToListsFragmentSubcomponentImpl
      implements FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent {
    /**
     * The module that derives the two strings and picks the view model.
     */
    private final ProductListsModule productListsModule;

    /**
     * The fragment being injected, given to the module when the view model is produced.
     */
    private final AddProductToListsFragment arg0;

    /**
     * Unscoped implementation provider.
     */
    private Provider<AddProductToListsViewModelImpl> addProductToListsViewModelImplProvider;

    /**
     * Provider returning the fragment for the module factories.
     */
    private Provider<AddProductToListsFragment> arg0Provider;

    /**
     * Unscoped; each get() derives the product id from the fragment through the module.
     */
    private Provider<String> provideProductIdProvider;

    /**
     * Unscoped; each get() derives the product number in the same way.
     */
    private Provider<String> provideProductNumberProvider;

    /**
     * Stores fragment and module, then wires the providers.
     */
    private AddProductToListsFragmentSubcomponentImpl(ProductListsModule productListsModuleParam,
        AddProductToListsFragment fragmentParam) {
      this.arg0 = fragmentParam;
      this.productListsModule = productListsModuleParam;
      initialize(productListsModuleParam, fragmentParam);

    }

    /**
     * Hands module, fragment and implementation provider to the module and returns the view model
     * it chooses.
     */
    private AddProductToListsViewModel getAddProductToListsViewModel() {
      return ProductListsModule_ProvideViewModelFactory.provideViewModel(productListsModule, arg0, addProductToListsViewModelImplProvider);
    }

    /**
     * The fragment provider is set first because both string providers read it, and the
     * implementation needs both strings.
     */
    private void initialize(final ProductListsModule productListsModuleParam,
        final AddProductToListsFragment fragmentParam) {
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      this.provideProductIdProvider = ProductListsModule_ProvideProductIdFactory.create(productListsModuleParam, arg0Provider);
      this.provideProductNumberProvider = ProductListsModule_ProvideProductNumberFactory.create(productListsModuleParam, arg0Provider);
      // Combines root preferences, the product-lists repository, the unscoped product-detail
      // repository and analytics with the two per-fragment strings.
      this.addProductToListsViewModelImplProvider = AddProductToListsViewModelImpl_Factory.create(DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.productDetailRepositoryProvider, provideProductIdProvider, provideProductNumberProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
    }

    /**
     * Fills the add-to-lists fragment.
     */
    @Override
    public void inject(AddProductToListsFragment fragment) {
      injectAddProductToListsFragment(fragment);
    }

    /**
     * Sets only the view model and the navigator; this fragment gets no dispatching injector.
     */
    private AddProductToListsFragment injectAddProductToListsFragment(
        AddProductToListsFragment instance) {
      AddProductToListsFragment_MembersInjector.injectViewModel(instance, getAddProductToListsViewModel());
      // The navigator comes from a direct module call on the root's module field.
      AddProductToListsFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(DaggerZenlerenComponent.this.zenlerenModule));
      return instance;
    }
  }

  // Factory for RateProductFragment. Each create() supplies a new RateModule.
  private final class RateProductFragmentSubcomponentFactory
      implements FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent create(
        RateProductFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RateProductFragmentSubcomponentImpl(new RateModule(), fragment);
    }
  }

  // Rate product subcomponent. It derives RateProductArguments from the fragment.
  private final class RateProductFragmentSubcomponentImpl
      implements FragmentBindingModule_RateProductFragment.RateProductFragmentSubcomponent {
    /**
     * The module that derives the arguments and picks the view model.
     */
    private final RateModule rateModule;

    /**
     * The fragment being injected.
     */
    private final RateProductFragment arg0;

    /**
     * Unscoped; each get() derives the arguments from the fragment through the module.
     */
    private Provider<RateProductArguments> provideArgumentsProvider;

    /**
     * Unscoped implementation provider.
     */
    private Provider<RateProductViewModelImpl> rateProductViewModelImplProvider;

    /**
     * Provider returning the fragment, read by the arguments provider.
     */
    private Provider<RateProductFragment> arg0Provider;

    /**
     * Stores fragment and module, then wires the providers.
     */
    private RateProductFragmentSubcomponentImpl(RateModule rateModuleParam,
        RateProductFragment fragmentParam) {
      this.arg0 = fragmentParam;
      this.rateModule = rateModuleParam;
      initialize(rateModuleParam, fragmentParam);

    }

    /**
     * Returns the view model the module chooses from the fragment and implementation provider.
     */
    private RateProductViewModel getRateProductViewModel() {
      return RateModule_ProvideViewModelFactory.provideViewModel(rateModule, arg0, rateProductViewModelImplProvider);
    }

    /**
     * Fragment provider, then arguments, then implementation; each line reads the one before.
     */
    private void initialize(final RateModule rateModuleParam,
        final RateProductFragment fragmentParam) {
      this.arg0Provider = InstanceFactory.create(fragmentParam);
      this.provideArgumentsProvider = RateModule_ProvideArgumentsFactory.create(rateModuleParam, arg0Provider);
      // The implementation needs the comment-and-rating repository, analytics and the per-fragment
      // arguments.
      this.rateProductViewModelImplProvider = RateProductViewModelImpl_Factory.create(DaggerZenlerenComponent.this.commentAndRatingRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider, provideArgumentsProvider);
    }

    /**
     * Fills the rate product fragment.
     */
    @Override
    public void inject(RateProductFragment fragment) {
      injectRateProductFragment(fragment);
    }

    /**
     * Sets only the view model, with no dispatching injector or navigator.
     */
    private RateProductFragment injectRateProductFragment(RateProductFragment instance) {
      RateProductFragment_MembersInjector.injectViewModel(instance, getRateProductViewModel());
      return instance;
    }
  }

  // Informational fragment subcomponent. It derives a ContentType from the fragment.
  private final class InformationalFragmentSubcomponentImpl
      implements FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent {
    /**
     * The module that derives the content type and picks the view model.
     */
    private final InformationalModule informationalModule;

    /**
     * The fragment being injected.
     */
    private final InformationalFragment arg0;

    /**
     * Unscoped implementation provider over the content repository and content type.
     */
    private Provider<InformationalViewModelImpl> informationalViewModelImplProvider;

    /**
     * Unscoped; each get() derives the content type from the fragment through the module.
     */
    private Provider<ContentType> provideExplanationContentProvider;

    /**
     * Provider returning the fragment for the content-type factory.
     */
    private Provider<InformationalFragment> arg0Provider;

    /**
     * Stores fragment and module, then wires the providers.
     */
    private InformationalFragmentSubcomponentImpl(InformationalModule informationalModuleParam,
        InformationalFragment fragmentParam) {
      this.arg0 = fragmentParam;
      this.informationalModule = informationalModuleParam;
      initialize(informationalModuleParam, fragmentParam);

    }

    /**
     * Returns the view model the module chooses.
     */
    private InformationalViewModel getInformationalViewModel() {
      return InformationalModule_ProvideViewModelFactory.provideViewModel(informationalModule, arg0, informationalViewModelImplProvider);
    }

    /**
     * Fragment provider, then content type, then implementation, each depending on the previous
     * line.
     */
    private void initialize(final InformationalModule informationalModuleParam,
        final InformationalFragment informationalFragmentParam) {
      this.arg0Provider = InstanceFactory.create(informationalFragmentParam);
      this.provideExplanationContentProvider = InformationalModule_ProvideExplanationContentFactory.create(informationalModuleParam, arg0Provider);
      // Reads the root's memoized content repository.
      this.informationalViewModelImplProvider = InformationalViewModelImpl_Factory.create(DaggerZenlerenComponent.this.contentRepositoryProvider, provideExplanationContentProvider);
    }

    /**
     * Fills the informational fragment.
     */
    @Override
    public void inject(InformationalFragment fragment) {
      injectInformationalFragment(fragment);
    }

    /**
     * Sets the root dispatching injector, then the view model.
     */
    private InformationalFragment injectInformationalFragment(InformationalFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      InformationalFragment_MembersInjector.injectViewModel(instance, getInformationalViewModel());
      return instance;
    }

  }

  // Factory for LabsListFragment. It rejects null.
  private final class LabsListFragmentSubcomponentFactory implements LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent.Factory {
    @Override
    public LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent create(LabsListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LabsListFragmentSubcomponentImpl(fragment);
    }
  }

  // Labs list subcomponent. It keeps no state.
  private final class LabsListFragmentSubcomponentImpl implements LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent {
    private LabsListFragmentSubcomponentImpl(LabsListFragment labsListFragment) {
    }

    /**
     * Fills the labs list fragment.
     */
    @Override
    public void inject(LabsListFragment fragment) {
      injectLabsListFragment(fragment);
    }

    /**
     * Sets the root dispatching injector and the root's 16-entry view model factory, which
     * includes LabsListViewModel.
     */
    private LabsListFragment injectLabsListFragment(LabsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LabsListFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Factory for LabDetailsFragment. Each create() supplies a new LabDetailsModule.
  private final class LabDetailsFragmentSubcomponentFactory implements LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.Factory {
    @Override
    public LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent create(LabDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LabDetailsFragmentSubcomponentImpl(new LabDetailsModule(), fragment);
    }
  }

  // Lab details subcomponent. It derives a lab id from the fragment.
  private final class LabDetailsFragmentSubcomponentImpl implements LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent {
    /**
     * Unscoped implementation provider.
     */
    private Provider<LabDetailsViewModelImpl> labDetailsViewModelImplProvider;

    /**
     * Provider returning the fragment for the lab id factory.
     */
    private Provider<LabDetailsFragment> arg0Provider;

    /**
     * Unscoped; each get() derives the lab id from the fragment through the module.
     */
    private Provider<String> provideLabIdProvider;

    /**
     * The fragment, given to the module when the view model is produced.
     */
    private final LabDetailsFragment labDetailsFragment;

    /**
     * The module that derives the id and picks the view model.
     */
    private final LabDetailsModule labDetailsModule;

    /**
     * Stores fragment and module, then wires providers.
     */
    private LabDetailsFragmentSubcomponentImpl(LabDetailsModule labDetailsModuleParam,
        LabDetailsFragment labDetailsFragmentParam) {
      this.labDetailsFragment = labDetailsFragmentParam;
      this.labDetailsModule = labDetailsModuleParam;
      initialize(labDetailsModuleParam, labDetailsFragmentParam);

    }

    /**
     * Returns the view model the module chooses from fragment and implementation provider.
     */
    private LabDetailsViewModel getLabDetailsViewModel() {
      return LabDetailsModule_ProvideViewModelFactory.provideViewModel(labDetailsModule, labDetailsFragment, labDetailsViewModelImplProvider);
    }

    /**
     * Fragment provider, then lab id, then implementation.
     */
    private void initialize(final LabDetailsModule labDetailsModuleParam,
        final LabDetailsFragment labDetailsFragmentParam) {
      this.arg0Provider = InstanceFactory.create(labDetailsFragmentParam);
      this.provideLabIdProvider = LabDetailsModule_ProvideLabIdFactory.create(labDetailsModuleParam, arg0Provider);
      // Combines the root's labs manager, preferences and analytics with the per-fragment lab id.
      this.labDetailsViewModelImplProvider = LabDetailsViewModelImpl_Factory.create(DaggerZenlerenComponent.this.labsManagerProvider, provideLabIdProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
    }

    /**
     * Fills the lab details fragment.
     */
    @Override
    public void inject(LabDetailsFragment fragment) {
      injectLabDetailsFragment(fragment);
    }

    /**
     * Sets the root dispatching injector, then the view model.
     */
    private LabDetailsFragment injectLabDetailsFragment(LabDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LabDetailsFragment_MembersInjector.injectViewModel(instance, getLabDetailsViewModel());
      return instance;
    }
  }

  // Factory for ProductDetailsFragment. Each create() supplies a new DetailsModule.
  private final class ProductDetailsFragmentSubcomponentFactory implements FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent create(ProductDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ProductDetailsFragmentSubcomponentImpl(new DetailsModule(), fragment);
    }
  }

  // Product details subcomponent. It derives product id and number from the fragment.
  private final class ProductDetailsFragmentSubcomponentImpl implements FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent {
    /**
     * Unscoped implementation provider with eleven inputs.
     */
    private Provider<ProductDetailsViewModelImpl> productDetailsViewModelImplProvider;

    /**
     * Provider returning the fragment for the id and number factories.
     */
    private Provider<ProductDetailsFragment> arg0Provider;

    /**
     * Unscoped; each get() derives the product id through the module.
     */
    private Provider<String> provideProductIdProvider;

    /**
     * Unscoped; each get() derives the product number through the module.
     */
    private Provider<String> provideProductNumberProvider;

    /**
     * The fragment, given to the module when the view model is produced.
     */
    private final ProductDetailsFragment productDetailsFragment;

    /**
     * The module that derives the strings and picks the view model.
     */
    private final DetailsModule detailsModule;

    /**
     * Stores fragment and module, then wires providers.
     */
    private ProductDetailsFragmentSubcomponentImpl(DetailsModule detailsModuleParam,
        ProductDetailsFragment productDetailsFragmentParam) {
      this.productDetailsFragment = productDetailsFragmentParam;
      this.detailsModule = detailsModuleParam;
      initialize(detailsModuleParam, productDetailsFragmentParam);

    }

    /**
     * Returns the view model the module chooses.
     */
    private ProductDetailsViewModel getProductDetailsViewModel() {
      return DetailsModule_ProvideViewModelFactory.provideViewModel(detailsModule, productDetailsFragment, productDetailsViewModelImplProvider);
    }

    /**
     * The fragment provider comes first because both string providers read it, and the
     * implementation needs both.
     */
    private void initialize(final DetailsModule detailsModuleParam,
        final ProductDetailsFragment productDetailsFragmentParam) {
      this.arg0Provider = InstanceFactory.create(productDetailsFragmentParam);
      this.provideProductIdProvider = DetailsModule_ProvideProductIdFactory.create(detailsModuleParam, arg0Provider);
      this.provideProductNumberProvider = DetailsModule_ProvideProductNumberFactory.create(detailsModuleParam, arg0Provider);
      // Combines the product-detail, stock, site, saved-stores, product-lists, comment-and-rating
      // and assortment repositories, analytics and preferences from the root with the two
      // per-fragment strings.
      this.productDetailsViewModelImplProvider = ProductDetailsViewModelImpl_Factory.create(DaggerZenlerenComponent.this.productDetailRepositoryProvider, DaggerZenlerenComponent.this.stockRepositoryProvider, DaggerZenlerenComponent.this.siteRepositoryProvider, DaggerZenlerenComponent.this.savedStoresRepositoryProvider, DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.commentAndRatingRepositoryProvider, DaggerZenlerenComponent.this.assortmentRepositoryProvider, provideProductIdProvider, provideProductNumberProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
    }

    /**
     * Fills the product details fragment.
     */
    @Override
    public void inject(ProductDetailsFragment fragment) {
      injectProductDetailsFragment(fragment);
    }

    /**
     * Sets the dispatching injector, the view model, analytics and a navigator; analytics resolves
     * to the root's memoized provider because this class declares no field of that name.
     */
    private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ProductDetailsFragment_MembersInjector.injectViewModel(instance, getProductDetailsViewModel());
      ProductDetailsFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      ProductDetailsFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(DaggerZenlerenComponent.this.zenlerenModule));
      return instance;
    }
  }

  // Factory for StoreDetailsForProductFragment. It rejects null.
  private final class StoreDetailsForProductFragmentSubcomponentFactory implements FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent create(StoreDetailsForProductFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StoreDetailsForProductFragmentSubcomponentImpl(fragment);
    }
  }

  // Store details subcomponent. It keeps no state.
  private final class StoreDetailsForProductFragmentSubcomponentImpl implements FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent {
    private StoreDetailsForProductFragmentSubcomponentImpl(StoreDetailsForProductFragment storeDetailsForProductFragment) {
    }

    /**
     * Fills the store details fragment.
     */
    @Override
    public void inject(StoreDetailsForProductFragment fragment) {
      injectStoreDetailsForProductFragment(fragment);
    }

    /**
     * Sets the root view model factory and analytics only; the fragment gets no dispatching
     * injector.
     */
    private StoreDetailsForProductFragment injectStoreDetailsForProductFragment(
        StoreDetailsForProductFragment instance) {
      StoreDetailsForProductFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      StoreDetailsForProductFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  // Factory for TasteProfileFragment. It rejects null.
  private final class TasteProfileFragmentSubcomponentFactory implements TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent.Factory {
    @Override
    public TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent create(TasteProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TasteProfileFragmentSubcomponentImpl(fragment);
    }
  }

  // Taste profile subcomponent. It keeps no state.
  private final class TasteProfileFragmentSubcomponentImpl implements TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent {
    private TasteProfileFragmentSubcomponentImpl(TasteProfileFragment tasteProfileFragment) {
    }

    /**
     * Fills the taste profile fragment.
     */
    @Override
    public void inject(TasteProfileFragment fragment) {
      injectTasteProfileFragment(fragment);
    }

    /**
     * Sets the root dispatching injector, the root view model factory and a navigator.
     */
    private TasteProfileFragment injectTasteProfileFragment(TasteProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      TasteProfileFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      TasteProfileFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(DaggerZenlerenComponent.this.zenlerenModule));
      return instance;
    }
  }

  // Factory for TasteProfileQuestionFragment. It rejects null.
  private final class TasteProfileQuestionFragmentSubcomponentFactory implements TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent.Factory {
    @Override
    public TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent create(TasteProfileQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TasteProfileQuestionFragmentSubcomponentImpl(fragment);
    }
  }

  // Taste profile question subcomponent. It keeps no state.
  private final class TasteProfileQuestionFragmentSubcomponentImpl implements TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent {
    private TasteProfileQuestionFragmentSubcomponentImpl(TasteProfileQuestionFragment tasteProfileQuestionFragment) {
    }

    /**
     * Fills the question fragment.
     */
    @Override
    public void inject(TasteProfileQuestionFragment fragment) {
      injectTasteProfileQuestionFragment(fragment);
    }

    /**
     * Sets the root dispatching injector, the root view model factory and analytics.
     */
    private TasteProfileQuestionFragment injectTasteProfileQuestionFragment(
        TasteProfileQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      TasteProfileQuestionFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      TasteProfileQuestionFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  // Factory for InformationalFragment. Each create() supplies a new InformationalModule.
  private final class InformationalFragmentSubcomponentFactory implements FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent create(InformationalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InformationalFragmentSubcomponentImpl(new InformationalModule(), fragment);
    }
  }

  // Factory for ChatFragment. It rejects null.
  private final class ChatFragmentSubcomponentFactory implements ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory {
    @Override
    public ChatModule_ChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatFragmentSubcomponentImpl(fragment);
    }
  }

  // Chat fragment subcomponent. It keeps no state.
  private final class ChatFragmentSubcomponentImpl implements ChatModule_ChatFragment.ChatFragmentSubcomponent {
    private ChatFragmentSubcomponentImpl(ChatFragment chatFragment) {
    }

    /**
     * Fills the chat fragment.
     */
    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    /**
     * Sets the root dispatching injector and the root view model factory, which includes
     * ChatViewModel.
     */
    private ChatFragment injectChatFragment(ChatFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ChatFragment_MembersInjector.injectViewModelProvider(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Factory for InfoBottomSheetExpandedDialogFragment. It rejects null.
  private final class InfoBottomSheetExpandedDialogFragmentSubcomponentFactory implements OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory {
    @Override
    public OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent create(
        InfoBottomSheetExpandedDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoBottomSheetExpandedDialogFragmentSubcomponentImpl(fragment);
    }
  }

  // Info bottom sheet subcomponent. It keeps no state.
  private final class InfoBottomSheetExpandedDialogFragmentSubcomponentImpl implements OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent {
    private InfoBottomSheetExpandedDialogFragmentSubcomponentImpl(
        InfoBottomSheetExpandedDialogFragment infoBottomSheetExpandedDialogFragment) {
    }

    /**
     * Fills the dialog fragment.
     */
    @Override
    public void inject(InfoBottomSheetExpandedDialogFragment fragment) {
      injectInfoBottomSheetExpandedDialogFragment(fragment);
    }

    /**
     * Sets only the root view model factory.
     */
    private InfoBottomSheetExpandedDialogFragment injectInfoBottomSheetExpandedDialogFragment(
        InfoBottomSheetExpandedDialogFragment instance) {
      InfoBottomSheetExpandedDialogFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // List rename subcomponent. It keeps no state.
  private final class ListUpdateNameFragmentSubcomponentImpl
      implements ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent {
    private ListUpdateNameFragmentSubcomponentImpl(ListUpdateNameFragment fragment) {}

    /**
     * Fills the list rename fragment.
     */
    @Override
    public void inject(ListUpdateNameFragment fragment) {
      injectListUpdateNameFragment(fragment);
    }

    /**
     * Sets only the root view model factory, whose ListUpdateNameViewModel entry reads the
     * unscoped product-detail repository.
     */
    private ListUpdateNameFragment injectListUpdateNameFragment(
        ListUpdateNameFragment instance) {
      ListUpdateNameFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Factory for ListUpdateNameFragment. It rejects null.
  private final class ListUpdateNameFragmentSubcomponentFactory
      implements ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent.Factory {
    @Override
    public ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent create(
        ListUpdateNameFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListUpdateNameFragmentSubcomponentImpl(fragment);
    }
  }

  // List details subcomponent. It derives a Long list id from the fragment.
  private final class ListDetailsFragmentSubcomponentImpl
      implements ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent {
    /**
     * Provider returning the fragment, read by the list id factory.
     */
    private Provider<ListDetailsFragment> arg0Provider;

    /**
     * Unscoped; each get() derives the list id through the module.
     */
    private Provider<Long> provideListIdProvider;

    /**
     * Unscoped implementation provider.
     */
    private Provider<ListDetailsViewModelImpl> listDetailsViewModelImplProvider;

    /**
     * The fragment, given to the module when the view model is produced.
     */
    private final ListDetailsFragment arg0;

    /**
     * The module that derives the id and picks the view model.
     */
    private final ListDetailsModule listDetailsModule;

    /**
     * Stores fragment and module, then wires providers.
     */
    private ListDetailsFragmentSubcomponentImpl(
        ListDetailsModule listDetailsModule, ListDetailsFragment fragment) {
      this.arg0 = fragment;
      this.listDetailsModule = listDetailsModule;
      initialize(listDetailsModule, fragment);
    }

    /**
     * Returns the view model the module chooses from fragment and implementation provider.
     */
    private ListDetailsViewModel getListDetailsViewModel() {
      return ListDetailsModule_ProvideViewModelFactory.provideViewModel(
          listDetailsModule, arg0, listDetailsViewModelImplProvider);
    }

    /**
     * Fragment provider, then list id, then implementation.
     */
    private void initialize(
        final ListDetailsModule listDetailsModule, final ListDetailsFragment fragment) {
      this.arg0Provider = InstanceFactory.create(fragment);
      this.provideListIdProvider =
          ListDetailsModule_ProvideListIdFactory.create(listDetailsModule, arg0Provider);
      // Unqualified names resolve to root fields here because this class declares only its own
      // three providers; the implementation combines root repositories, preferences and analytics
      // with the list id.
      this.listDetailsViewModelImplProvider =
          ListDetailsViewModelImpl_Factory.create(
              productListsRepositoryProvider,
              stockRepositoryProvider,
              searchRepositoryProvider,
              commentAndRatingRepositoryProvider,
              zenlerenPreferencesProvider,
              assortmentRepositoryProvider,
              provideListIdProvider,
              zenlerenAnalyticsProvider);
    }

    /**
     * Fills the list details fragment.
     */
    @Override
    public void inject(ListDetailsFragment fragment) {
      injectListDetailsFragment(fragment);
    }

    /**
     * Sets the dispatching injector, a navigator, then the view model.
     */
    private ListDetailsFragment injectListDetailsFragment(ListDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      ListDetailsFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      ListDetailsFragment_MembersInjector.injectViewModel(instance, getListDetailsViewModel());
      return instance;
    }
  }

  // Factory for ListDetailsFragment. Each create() supplies a new ListDetailsModule.
  private final class ListDetailsFragmentSubcomponentFactory
      implements ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent.Factory {
    @Override
    public ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent create(
        ListDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListDetailsFragmentSubcomponentImpl(new ListDetailsModule(), fragment);
    }
  }

  // Lists overview subcomponent. It keeps no state.
  private final class ListsOverviewFragmentSubcomponentImpl
      implements ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent {
    private ListsOverviewFragmentSubcomponentImpl(ListsOverviewFragment fragment) {}

    /**
     * Fills the lists overview fragment.
     */
    @Override
    public void inject(ListsOverviewFragment fragment) {
      injectListsOverviewFragment(fragment);
    }

    /**
     * Sets the root dispatching injector and the root view model factory.
     */
    private ListsOverviewFragment injectListsOverviewFragment(ListsOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      ListsOverviewFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Factory for ListsOverviewFragment. It rejects null.
  private final class ListsOverviewFragmentSubcomponentFactory
      implements ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent.Factory {
    @Override
    public ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent create(
        ListsOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListsOverviewFragmentSubcomponentImpl(fragment);
    }
  }

  // License subcomponent. It keeps no state.
  private final class LicenseFragmentSubcomponentImpl
      implements AccountModule_LicenseFragment.LicenseFragmentSubcomponent {
    private LicenseFragmentSubcomponentImpl(LicenseFragment fragment) {}

    /**
     * Fills the license fragment.
     */
    @Override
    public void inject(LicenseFragment fragment) {
      injectLicenseFragment(fragment);
    }

    /**
     * Sets only the dispatching injector.
     */
    private LicenseFragment injectLicenseFragment(LicenseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for LicenseFragment. It rejects null.
  private final class LicenseFragmentSubcomponentFactory
      implements AccountModule_LicenseFragment.LicenseFragmentSubcomponent.Factory {
    @Override
    public AccountModule_LicenseFragment.LicenseFragmentSubcomponent create(
        LicenseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LicenseFragmentSubcomponentImpl(fragment);
    }
  }

  // About subcomponent. It keeps no state.
  private final class AboutFragmentSubcomponentImpl
      implements AccountModule_AboutFragment.AboutFragmentSubcomponent {
    private AboutFragmentSubcomponentImpl(AboutFragment fragment) {}

    /**
     * Fills the about fragment.
     */
    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    /**
     * Sets the dispatching injector and the app version from a direct module call.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      AboutFragment_MembersInjector.injectAppVersion(
          instance, ZenlerenModule_ProvideAppVersionFactory.provideAppVersion(zenlerenModule));
      return instance;
    }
  }

  // Factory for AboutFragment. It rejects null.
  private final class AboutFragmentSubcomponentFactory
      implements AccountModule_AboutFragment.AboutFragmentSubcomponent.Factory {
    @Override
    public AccountModule_AboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AboutFragmentSubcomponentImpl(fragment);
    }
  }

  // Change mobile number subcomponent. It keeps no state.
  private final class ChangeMobileNumberFragmentSubcomponentImpl
      implements AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent {
    private ChangeMobileNumberFragmentSubcomponentImpl(ChangeMobileNumberFragment fragment) {}

    /**
     * Fills the mobile number fragment.
     */
    @Override
    public void inject(ChangeMobileNumberFragment fragment) {
      injectChangeMobileNumberFragment(fragment);
    }

    /**
     * Uses the base change-info members injector, so this fragment gets its view model factory
     * through the field declared on the shared base class.
     */
    private ChangeMobileNumberFragment injectChangeMobileNumberFragment(
        ChangeMobileNumberFragment instance) {
      BaseChangeInfoFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Factory for ChangeMobileNumberFragment. It rejects null.
  private final class ChangeMobileNumberFragmentSubcomponentFactory
      implements AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.Factory {
    @Override
    public AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent create(
        ChangeMobileNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeMobileNumberFragmentSubcomponentImpl(fragment);
    }
  }

  // Change password subcomponent. It keeps no state.
  private final class ChangePasswordFragmentSubcomponentImpl
      implements AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment fragment) {}

    /**
     * Fills the password fragment.
     */
    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    /**
     * Same base change-info injection as the mobile and email screens.
     */
    private ChangePasswordFragment injectChangePasswordFragment(
        ChangePasswordFragment instance) {
      BaseChangeInfoFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Factory for ChangePasswordFragment. It rejects null.
  private final class ChangePasswordFragmentSubcomponentFactory
      implements AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
    @Override
    public AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
        ChangePasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordFragmentSubcomponentImpl(fragment);
    }
  }

  // Change email subcomponent. It keeps no state.
  private final class ChangeEmailFragmentSubcomponentImpl
      implements AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent {
    private ChangeEmailFragmentSubcomponentImpl(ChangeEmailFragment fragment) {}

    /**
     * Fills the email fragment.
     */
    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    /**
     * Same base change-info injection; the root map supplies ChangeInformationViewModel.
     */
    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      BaseChangeInfoFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Factory for ChangeEmailFragment. It rejects null.
  private final class ChangeEmailFragmentSubcomponentFactory
      implements AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory {
    @Override
    public AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent create(
        ChangeEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeEmailFragmentSubcomponentImpl(fragment);
    }
  }

  // Your-information subcomponent. It keeps no state.
  private final class YourInformationFragmentSubcomponentImpl
      implements AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent {
    private YourInformationFragmentSubcomponentImpl(YourInformationFragment fragment) {}

    /**
     * Fills the your-information fragment.
     */
    @Override
    public void inject(YourInformationFragment fragment) {
      injectYourInformationFragment(fragment);
    }

    /**
     * Sets the dispatching injector, analytics, then the root view model factory.
     */
    private YourInformationFragment injectYourInformationFragment(
        YourInformationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      YourInformationFragment_MembersInjector.injectAnalytics(
          instance, zenlerenAnalyticsProvider.get());
      YourInformationFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Factory for YourInformationFragment. It rejects null.
  private final class YourInformationFragmentSubcomponentFactory
      implements AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent.Factory {
    @Override
    public AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent create(
        YourInformationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YourInformationFragmentSubcomponentImpl(fragment);
    }
  }

  // Account overview subcomponent. It keeps no state.
  private final class AccountOverviewFragmentSubcomponentImpl
      implements AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent {
    private AccountOverviewFragmentSubcomponentImpl(AccountOverviewFragment fragment) {}

    /**
     * Fills the account overview fragment.
     */
    @Override
    public void inject(AccountOverviewFragment fragment) {
      injectAccountOverviewFragment(fragment);
    }

    /**
     * Sets five members: injector, view model factory, analytics, app version and navigator.
     */
    private AccountOverviewFragment injectAccountOverviewFragment(
        AccountOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      AccountOverviewFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      AccountOverviewFragment_MembersInjector.injectAnalytics(
          instance, zenlerenAnalyticsProvider.get());
      // The app version comes from a direct module call.
      AccountOverviewFragment_MembersInjector.injectAppVersion(
          instance, ZenlerenModule_ProvideAppVersionFactory.provideAppVersion(zenlerenModule));
      AccountOverviewFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  // Factory for AccountOverviewFragment. It rejects null.
  private final class AccountOverviewFragmentSubcomponentFactory
      implements AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.Factory {
    @Override
    public AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent create(
        AccountOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountOverviewFragmentSubcomponentImpl(fragment);
    }
  }

  // Account subcomponent. It keeps no state.
  private final class AccountFragmentSubcomponentImpl
      implements AccountModule_AccountFragment.AccountFragmentSubcomponent {
    private AccountFragmentSubcomponentImpl(AccountFragment fragment) {}

    /**
     * Fills the account fragment.
     */
    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    /**
     * Sets only the navigator.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  // Factory for AccountFragment. It rejects null.
  private final class AccountFragmentSubcomponentFactory
      implements AccountModule_AccountFragment.AccountFragmentSubcomponent.Factory {
    @Override
    public AccountModule_AccountFragment.AccountFragmentSubcomponent create(
        AccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountFragmentSubcomponentImpl(fragment);
    }
  }

  // Third create-account step subcomponent. It keeps no state.
  private final class CreateAccountThirdFragmentSubcomponentImpl
      implements CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent {
    private CreateAccountThirdFragmentSubcomponentImpl(CreateAccountThirdFragment fragment) {}

    /**
     * Fills the third step fragment.
     */
    @Override
    public void inject(CreateAccountThirdFragment fragment) {
      injectCreateAccountThirdFragment(fragment);
    }

    /**
     * Sets the root view model factory and analytics, with no dispatching injector.
     */
    private CreateAccountThirdFragment injectCreateAccountThirdFragment(
        CreateAccountThirdFragment instance) {
      CreateAccountThirdFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      CreateAccountThirdFragment_MembersInjector.injectAnalytics(
          instance, zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  // Factory for CreateAccountThirdFragment. It rejects null.
  private final class CreateAccountThirdFragmentSubcomponentFactory
      implements CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.Factory {
    @Override
    public CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent create(
        CreateAccountThirdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateAccountThirdFragmentSubcomponentImpl(fragment);
    }
  }

  // Second create-account step subcomponent. It keeps no state.
  private final class CreateAccountSecondFragmentSubcomponentImpl
      implements CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent {
    private CreateAccountSecondFragmentSubcomponentImpl(CreateAccountSecondFragment fragment) {}

    /**
     * Fills the second step fragment.
     */
    @Override
    public void inject(CreateAccountSecondFragment fragment) {
      injectCreateAccountSecondFragment(fragment);
    }

    /**
     * Reaches the root explicitly for both the view model factory and analytics; it sets no
     * dispatching injector.
     */
    private CreateAccountSecondFragment injectCreateAccountSecondFragment(
        CreateAccountSecondFragment instance) {
      CreateAccountSecondFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerZenlerenComponent.this.getZenlerenViewModelFactory());
      CreateAccountSecondFragment_MembersInjector.injectAnalytics(
          instance, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  // First create-account step subcomponent. It keeps no state.
  private final class CreateAccountFirstFragmentSubcomponentImpl
      implements CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent {
    private CreateAccountFirstFragmentSubcomponentImpl(CreateAccountFirstFragment fragment) {}

    /**
     * Fills the first step fragment.
     */
    @Override
    public void inject(CreateAccountFirstFragment fragment) {
      injectCreateAccountFirstFragment(fragment);
    }

    /**
     * Sets the root dispatching injector, the root view model factory and analytics.
     */
    private CreateAccountFirstFragment injectCreateAccountFirstFragment(
        CreateAccountFirstFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
      CreateAccountFirstFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerZenlerenComponent.this.getZenlerenViewModelFactory());
      CreateAccountFirstFragment_MembersInjector.injectAnalytics(
          instance, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  // Factory for CreateAccountFirstFragment. It rejects null.
  private final class CreateAccountFirstFragmentSubcomponentFactory
      implements CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent
              .Factory {
    @Override
    public CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent
        create(CreateAccountFirstFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateAccountFirstFragmentSubcomponentImpl(fragment);
    }
  }

  // Factory for CreateAccountSecondFragment. It rejects null.
  private final class CreateAccountSecondFragmentSubcomponentFactory
      implements CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent
              .Factory {
    @Override
    public CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent
        create(CreateAccountSecondFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateAccountSecondFragmentSubcomponentImpl(fragment);
    }
  }

  // Taste profile questions activity subcomponent. It builds its own dispatching injector and view
  // model factory, both from root fields.
  private final class TasteProfileQuestionsActivitySubcomponentImpl
      implements ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent {
    private TasteProfileQuestionsActivitySubcomponentImpl(TasteProfileQuestionsActivity activity) {

    }

    /**
     * Lists the same 56 keys and root providers as the root's map; fragments hosted in this
     * activity therefore route to the root's fragment factories.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // Sized for exactly the 56 entries that follow.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56)
          .put(
              MainActivity.class, (Provider) DaggerZenlerenComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              ProductDetailsActivity.class,
              (Provider) DaggerZenlerenComponent.this.productDetailsActivitySubcomponentFactoryProvider)
          .put(
              InformationalActivity.class,
              (Provider) DaggerZenlerenComponent.this.informationalActivitySubcomponentFactoryProvider)
          .put(
              ScanProductActivity.class,
              (Provider) DaggerZenlerenComponent.this.scanProductActivitySubcomponentFactoryProvider)
          .put(
              StorePickerActivity.class,
              (Provider) DaggerZenlerenComponent.this.storePickerActivitySubcomponentFactoryProvider)
          .put(
              StoresWithStockActivity.class,
              (Provider) DaggerZenlerenComponent.this.storesWithStockActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class, (Provider) DaggerZenlerenComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(
              CreateAccountActivity.class,
              (Provider) DaggerZenlerenComponent.this.createAccountActivitySubcomponentFactoryProvider)
          .put(
              RetirementActivity.class,
              (Provider) DaggerZenlerenComponent.this.retirementActivitySubcomponentFactoryProvider)
          .put(
              OnboardingActivity.class,
              (Provider) DaggerZenlerenComponent.this.onboardingActivitySubcomponentFactoryProvider)
          .put(
              AgeVerificationActivity.class,
              (Provider) DaggerZenlerenComponent.this.ageVerificationActivitySubcomponentFactoryProvider)
          .put(
              LabsOnboardingActivity.class,
              (Provider) DaggerZenlerenComponent.this.labsOnboardingActivitySubcomponentFactoryProvider)
          .put(
              EngineeringActivity.class,
              (Provider) DaggerZenlerenComponent.this.engineeringActivitySubcomponentFactoryProvider)
          .put(ChatActivity.class, (Provider) DaggerZenlerenComponent.this.chatActivitySubcomponentFactoryProvider)
          .put(LabsActivity.class, (Provider) DaggerZenlerenComponent.this.labsActivitySubcomponentFactoryProvider)
          .put(
              TasteProfileQuestionsActivity.class,
              (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionsActivitySubcomponentFactoryProvider)
          .put(
              CreateAccountFirstFragment.class,
              (Provider) DaggerZenlerenComponent.this.createAccountFirstFragmentSubcomponentFactoryProvider)
          .put(
              CreateAccountSecondFragment.class,
              (Provider) DaggerZenlerenComponent.this.createAccountSecondFragmentSubcomponentFactoryProvider)
          .put(
              CreateAccountThirdFragment.class,
              (Provider) DaggerZenlerenComponent.this.createAccountThirdFragmentSubcomponentFactoryProvider)
          .put(
              AccountFragment.class,
              (Provider) DaggerZenlerenComponent.this.accountFragmentSubcomponentFactoryProvider)
          .put(
              AccountOverviewFragment.class,
              (Provider) DaggerZenlerenComponent.this.accountOverviewFragmentSubcomponentFactoryProvider)
          .put(
              YourInformationFragment.class,
              (Provider) DaggerZenlerenComponent.this.yourInformationFragmentSubcomponentFactoryProvider)
          .put(
              ChangeEmailFragment.class,
              (Provider) DaggerZenlerenComponent.this.changeEmailFragmentSubcomponentFactoryProvider)
          .put(
              ChangePasswordFragment.class,
              (Provider) DaggerZenlerenComponent.this.changePasswordFragmentSubcomponentFactoryProvider)
          .put(
              ChangeMobileNumberFragment.class,
              (Provider) DaggerZenlerenComponent.this.changeMobileNumberFragmentSubcomponentFactoryProvider)
          .put(
              AboutFragment.class,
              (Provider) DaggerZenlerenComponent.this.aboutFragmentSubcomponentFactoryProvider)
          .put(
              LicenseFragment.class,
              (Provider) DaggerZenlerenComponent.this.licenseFragmentSubcomponentFactoryProvider)
          .put(
              ListsOverviewFragment.class,
              (Provider) DaggerZenlerenComponent.this.listsOverviewFragmentSubcomponentFactoryProvider)
          .put(
              ListDetailsFragment.class,
              (Provider) DaggerZenlerenComponent.this.listDetailsFragmentSubcomponentFactoryProvider)
          .put(
              ListUpdateNameFragment.class,
              (Provider) DaggerZenlerenComponent.this.listUpdateNameFragmentSubcomponentFactoryProvider)
          .put(
              InfoBottomSheetExpandedDialogFragment.class,
              (Provider) DaggerZenlerenComponent.this
                  .infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider)
          .put(ChatFragment.class, (Provider) DaggerZenlerenComponent.this.chatFragmentSubcomponentFactoryProvider)
          .put(LabsListFragment.class, (Provider) DaggerZenlerenComponent.this.labsListFragmentSubcomponentFactoryProvider)
          .put(
              LabDetailsFragment.class,
              (Provider) DaggerZenlerenComponent.this.labDetailsFragmentSubcomponentFactoryProvider)
          .put(
              TasteProfileQuestionFragment.class,
              (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionFragmentSubcomponentFactoryProvider)
          .put(
              TasteProfileFragment.class,
              (Provider) DaggerZenlerenComponent.this.tasteProfileFragmentSubcomponentFactoryProvider)
          .put(
              ProductDetailsFragment.class,
              (Provider) DaggerZenlerenComponent.this.productDetailsFragmentSubcomponentFactoryProvider)
          .put(
              StoreDetailsForProductFragment.class,
              (Provider) DaggerZenlerenComponent.this
                  .storeDetailsForProductFragmentSubcomponentFactoryProvider)
          .put(
              InformationalFragment.class,
              (Provider) DaggerZenlerenComponent.this.informationalFragmentSubcomponentFactoryProvider)
          .put(
              RateProductFragment.class,
              (Provider) DaggerZenlerenComponent.this.rateProductFragmentSubcomponentFactoryProvider)
          .put(
              AddProductToListsFragment.class,
              (Provider) DaggerZenlerenComponent.this.addProductToListsFragmentSubcomponentFactoryProvider)
          .put(
              SitesMapFragment.class,
              (Provider) DaggerZenlerenComponent.this.sitesMapFragmentSubcomponentFactoryProvider)
          .put(
              LoginFragment.class, (Provider) DaggerZenlerenComponent.this.loginFragmentSubcomponentFactoryProvider)
          .put(
              RetirementFragment.class,
              (Provider) DaggerZenlerenComponent.this.retirementFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingFragment.class,
              (Provider) DaggerZenlerenComponent.this.onboardingFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingSavedStoresFragment.class,
              (Provider) DaggerZenlerenComponent.this
                  .onboardingSavedStoresFragmentSubcomponentFactoryProvider)
          .put(
              AgeVerificationFragment.class,
              (Provider) DaggerZenlerenComponent.this.ageVerificationFragmentSubcomponentFactoryProvider)
          .put(
              LabsOnboardingFragment.class,
              (Provider) DaggerZenlerenComponent.this.labsOnboardingFragmentSubcomponentFactoryProvider)
          .put(
              AssortmentPickerDialogFragment.class,
              (Provider) DaggerZenlerenComponent.this
                  .assortmentPickerDialogFragmentSubcomponentFactoryProvider)
          .put(
              SupportFragment.class,
              (Provider) DaggerZenlerenComponent.this.supportFragmentSubcomponentFactoryProvider)
          .put(
              SearchFragment.class,
              (Provider) DaggerZenlerenComponent.this.searchFragmentSubcomponentFactoryProvider)
          .put(
              SearchFieldFragment.class,
              (Provider) DaggerZenlerenComponent.this.searchFieldFragmentSubcomponentFactoryProvider)
          .put(
              SearchResultsFragment.class,
              (Provider) DaggerZenlerenComponent.this.searchResultsFragmentSubcomponentFactoryProvider)
          .put(
              StartFragment.class,
              (Provider) DaggerZenlerenComponent.this.startFragmentSubcomponentFactoryProvider)
          .put(
              FilterFragment.class,
              (Provider) DaggerZenlerenComponent.this.filterFragmentSubcomponentFactoryProvider)
          .put(
              GrapeFilterFragment.class,
              (Provider) DaggerZenlerenComponent.this.grapeFilterFragmentSubcomponentFactoryProvider)
          .build();
    }

    /**
     * Shadows the root method inside this class, so inject below uses this copy.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Lists the same 16 root view model entries, with no extra entry for this activity.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(CreateAccountViewModel.class, (Provider) DaggerZenlerenComponent.this.createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) DaggerZenlerenComponent.this.listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) DaggerZenlerenComponent.this.infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) DaggerZenlerenComponent.this.chatViewModelProvider).put(LabsListViewModel.class, (Provider) DaggerZenlerenComponent.this.labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) DaggerZenlerenComponent.this.supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) DaggerZenlerenComponent.this.searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) DaggerZenlerenComponent.this.searchViewModelProvider).put(StartViewModel.class, (Provider) DaggerZenlerenComponent.this.startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).build();
    }

    /**
     * Local factory over the 16-entry map.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Fills the taste profile questions activity.
     */
    @Override
    public void inject(TasteProfileQuestionsActivity activity) {
      injectTasteProfileQuestionsActivity(activity);
    }

    /**
     * Sets this class's dispatching injector and view model factory on the activity.
     */
    private TasteProfileQuestionsActivity injectTasteProfileQuestionsActivity(
        TasteProfileQuestionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      TasteProfileQuestionsActivity_MembersInjector.injectViewModelProvider(instance, getZenlerenViewModelFactory());
      return instance;
    }

    private final class TasteProfileQuestionFragmentSubcomponentFactory implements TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent.Factory {
      @Override
      public TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent create(TasteProfileQuestionFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TasteProfileQuestionFragmentSubcomponentImpl(instance);
      }
    }

    private final class TasteProfileQuestionFragmentSubcomponentImpl implements TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent {
      private TasteProfileQuestionFragmentSubcomponentImpl(TasteProfileQuestionFragment fragment) {
      }

      @Override
      public void inject(TasteProfileQuestionFragment fragment) {
        injectTasteProfileQuestionFragment(fragment);
      }

      private TasteProfileQuestionFragment injectTasteProfileQuestionFragment(
          TasteProfileQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        TasteProfileQuestionFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
        TasteProfileQuestionFragment_MembersInjector.injectAnalytics(instance, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider.get());
        return instance;
      }
    }

    private final class TasteProfileFragmentSubcomponentFactory implements TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent.Factory {
      @Override
      public TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent create(TasteProfileFragment instance) {
        Preconditions.checkNotNull(instance);
        return new TasteProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class TasteProfileFragmentSubcomponentImpl implements TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent {
      private TasteProfileFragmentSubcomponentImpl(TasteProfileFragment fragment) {
      }

      @Override
      public void inject(TasteProfileFragment fragment) {
        injectTasteProfileFragment(fragment);
      }

      private TasteProfileFragment injectTasteProfileFragment(TasteProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        TasteProfileFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
        TasteProfileFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(DaggerZenlerenComponent.this.zenlerenModule));
        return instance;
      }
    }
  }

  // Factory for LabsActivity. It rejects null.
  private final class LabsActivitySubcomponentFactory implements ActivityBindingModule_LabsActivity.LabsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LabsActivity.LabsActivitySubcomponent create(LabsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LabsActivitySubcomponentImpl(instance);
    }
  }

  // Labs activity subcomponent. It keeps no state.
  private final class LabsActivitySubcomponentImpl implements ActivityBindingModule_LabsActivity.LabsActivitySubcomponent {
    private LabsActivitySubcomponentImpl(LabsActivity activity) {
    }

    /**
     * Fills the labs activity.
     */
    @Override
    public void inject(LabsActivity activity) {
      injectLabsActivity(activity);
    }

    /**
     * Sets only the root's dispatching injector.
     */
    private LabsActivity injectLabsActivity(LabsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for TasteProfileQuestionsActivity. It rejects null.
  private final class TasteProfileQuestionsActivitySubcomponentFactory implements ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent create(TasteProfileQuestionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TasteProfileQuestionsActivitySubcomponentImpl(instance);
    }
  }

  // Chat activity subcomponent. It builds its own dispatching injector from the root's 56
  // providers.
  private final class ChatActivitySubcomponentImpl implements ActivityBindingModule_ChatActivity.ChatActivitySubcomponent {
        private ChatActivitySubcomponentImpl(ChatActivity chatActivity) {}

    /**
     * Unqualified names resolve to root fields, because this class declares none with these names.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(ProductDetailsActivity.class, (Provider) productDetailsActivitySubcomponentFactoryProvider).put(InformationalActivity.class, (Provider) informationalActivitySubcomponentFactoryProvider).put(ScanProductActivity.class, (Provider) scanProductActivitySubcomponentFactoryProvider).put(StorePickerActivity.class, (Provider) storePickerActivitySubcomponentFactoryProvider).put(StoresWithStockActivity.class, (Provider) storesWithStockActivitySubcomponentFactoryProvider).put(LoginActivity.class, (Provider) loginActivitySubcomponentFactoryProvider).put(CreateAccountActivity.class, (Provider) createAccountActivitySubcomponentFactoryProvider).put(RetirementActivity.class, (Provider) retirementActivitySubcomponentFactoryProvider).put(OnboardingActivity.class, (Provider) onboardingActivitySubcomponentFactoryProvider).put(AgeVerificationActivity.class, (Provider) ageVerificationActivitySubcomponentFactoryProvider).put(LabsOnboardingActivity.class, (Provider) labsOnboardingActivitySubcomponentFactoryProvider).put(EngineeringActivity.class, (Provider) engineeringActivitySubcomponentFactoryProvider).put(ChatActivity.class, (Provider) chatActivitySubcomponentFactoryProvider).put(LabsActivity.class, (Provider) labsActivitySubcomponentFactoryProvider).put(TasteProfileQuestionsActivity.class, (Provider) tasteProfileQuestionsActivitySubcomponentFactoryProvider).put(CreateAccountFirstFragment.class, (Provider) createAccountFirstFragmentSubcomponentFactoryProvider).put(CreateAccountSecondFragment.class, (Provider) createAccountSecondFragmentSubcomponentFactoryProvider).put(CreateAccountThirdFragment.class, (Provider) createAccountThirdFragmentSubcomponentFactoryProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentFactoryProvider).put(AccountOverviewFragment.class, (Provider) accountOverviewFragmentSubcomponentFactoryProvider).put(YourInformationFragment.class, (Provider) yourInformationFragmentSubcomponentFactoryProvider).put(ChangeEmailFragment.class, (Provider) changeEmailFragmentSubcomponentFactoryProvider).put(ChangePasswordFragment.class, (Provider) changePasswordFragmentSubcomponentFactoryProvider).put(ChangeMobileNumberFragment.class, (Provider) changeMobileNumberFragmentSubcomponentFactoryProvider).put(AboutFragment.class, (Provider) aboutFragmentSubcomponentFactoryProvider).put(LicenseFragment.class, (Provider) licenseFragmentSubcomponentFactoryProvider).put(ListsOverviewFragment.class, (Provider) listsOverviewFragmentSubcomponentFactoryProvider).put(ListDetailsFragment.class, (Provider) listDetailsFragmentSubcomponentFactoryProvider).put(ListUpdateNameFragment.class, (Provider) listUpdateNameFragmentSubcomponentFactoryProvider).put(InfoBottomSheetExpandedDialogFragment.class, (Provider) infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider).put(ChatFragment.class, (Provider) chatFragmentSubcomponentFactoryProvider).put(LabsListFragment.class, (Provider) labsListFragmentSubcomponentFactoryProvider).put(LabDetailsFragment.class, (Provider) labDetailsFragmentSubcomponentFactoryProvider).put(TasteProfileQuestionFragment.class, (Provider) tasteProfileQuestionFragmentSubcomponentFactoryProvider).put(TasteProfileFragment.class, (Provider) tasteProfileFragmentSubcomponentFactoryProvider).put(ProductDetailsFragment.class, (Provider) productDetailsFragmentSubcomponentFactoryProvider).put(StoreDetailsForProductFragment.class, (Provider) storeDetailsForProductFragmentSubcomponentFactoryProvider).put(InformationalFragment.class, (Provider) informationalFragmentSubcomponentFactoryProvider).put(RateProductFragment.class, (Provider) rateProductFragmentSubcomponentFactoryProvider).put(AddProductToListsFragment.class, (Provider) addProductToListsFragmentSubcomponentFactoryProvider).put(SitesMapFragment.class, (Provider) sitesMapFragmentSubcomponentFactoryProvider).put(LoginFragment.class, (Provider) loginFragmentSubcomponentFactoryProvider).put(RetirementFragment.class, (Provider) retirementFragmentSubcomponentFactoryProvider).put(OnboardingFragment.class, (Provider) onboardingFragmentSubcomponentFactoryProvider).put(OnboardingSavedStoresFragment.class, (Provider) onboardingSavedStoresFragmentSubcomponentFactoryProvider).put(AgeVerificationFragment.class, (Provider) ageVerificationFragmentSubcomponentFactoryProvider).put(LabsOnboardingFragment.class, (Provider) labsOnboardingFragmentSubcomponentFactoryProvider).put(AssortmentPickerDialogFragment.class, (Provider) assortmentPickerDialogFragmentSubcomponentFactoryProvider).put(SupportFragment.class, (Provider) supportFragmentSubcomponentFactoryProvider).put(SearchFragment.class, (Provider) searchFragmentSubcomponentFactoryProvider).put(SearchFieldFragment.class, (Provider) searchFieldFragmentSubcomponentFactoryProvider).put(SearchResultsFragment.class, (Provider) searchResultsFragmentSubcomponentFactoryProvider).put(StartFragment.class, (Provider) startFragmentSubcomponentFactoryProvider).put(FilterFragment.class, (Provider) filterFragmentSubcomponentFactoryProvider).put(GrapeFilterFragment.class, (Provider) grapeFilterFragmentSubcomponentFactoryProvider).build();
    }

    /**
     * Shadows the root method inside this class; the string-keyed map is empty.
     */
    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

        /**
         * Fills the chat activity.
         */
        @Override
        public void inject(ChatActivity chatActivity) {
            injectChatActivity(chatActivity);
        }

        /**
         * Sets only this class's dispatching injector on the activity.
         */
        private ChatActivity injectChatActivity(ChatActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
            return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16)
                    .put(
                            se.zenleren.feature.createaccount.CreateAccountViewModel.class,
                            (Provider) createAccountViewModelProvider)
                    .put(
                            se.zenleren.feature.account.AccountOverviewViewModel.class,
                            (Provider) accountOverviewViewModelProvider)
                    .put(
                            se.zenleren.feature.account.information.ChangeInformationViewModel
                                    .class,
                            (Provider) changeInformationViewModelProvider)
                    .put(
                            se.zenleren.feature.account.information.YourInformationViewModel
                                    .class,
                            (Provider) yourInformationViewModelProvider)
                    .put(
                            se.zenleren.feature.lists.overview.ListsOverviewViewModel.class,
                            (Provider) listsOverviewViewModelProvider)
                    .put(
                            se.zenleren.feature.lists.update.ListUpdateNameViewModel.class,
                            (Provider) listUpdateNameViewModelProvider)
                    .put(
                            se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel.class,
                            (Provider) infoBottomSheetExpandedViewModelProvider)
                    .put(
                            se.zenleren.android.feature.chat.ChatViewModel.class,
                            (Provider) chatViewModelProvider)
                    .put(
                            se.zenleren.labs.info.list.LabsListViewModel.class,
                            (Provider) labsListViewModelProvider)
                    .put(
                            se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel
                                    .class,
                            (Provider) tasteProfileQuestionsViewModelProvider)
                    .put(
                            se.zenleren.labs.taste.profile.TasteProfileViewModel.class,
                            (Provider) tasteProfileViewModelProvider)
                    .put(
                            se.zenleren.android.feature.support.ui.SupportViewModel.class,
                            (Provider) supportViewModelProvider)
                    .put(
                            se.zenleren.feature.search.field.SearchFieldViewModel.class,
                            (Provider) searchFieldViewModelProvider)
                    .put(
                            se.zenleren.feature.search.SearchViewModel.class,
                            (Provider) searchViewModelProvider)
                    .put(
                            se.zenleren.feature.search.start.StartViewModel.class,
                            (Provider) startViewModelProvider)
                    .put(
                            GrapeFilterViewModel.class,
                            (Provider) GrapeFilterViewModel_Factory.create())
                    .build();
        }

        private final class ChatFragmentSubcomponentImpl
                implements ChatModule_ChatFragment.ChatFragmentSubcomponent {
            private ChatFragmentSubcomponentImpl(ChatFragment fragment) {}

            @Override
            public void inject(ChatFragment fragment) {
                injectChatFragment(fragment);
            }

            private ChatFragment injectChatFragment(ChatFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, ChatActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                ChatFragment_MembersInjector.injectViewModelProvider(
                        instance, ChatActivitySubcomponentImpl.this.getZenlerenViewModelFactory());
                return instance;
            }
        }

        private final class ChatFragmentSubcomponentFactory
                implements ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory {
            @Override
            public ChatModule_ChatFragment.ChatFragmentSubcomponent create(ChatFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ChatFragmentSubcomponentImpl(instance);
            }
        }
  }

    // Factory for ChatActivity. It rejects null.
    private final class ChatActivitySubcomponentFactory
            implements ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ChatActivity.ChatActivitySubcomponent create(ChatActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ChatActivitySubcomponentImpl(instance);
        }
    }

    // Factory for OnboardingActivity. It rejects null, then builds a subcomponent that wires its
    // view model provider in its constructor.
    private final class OnboardingActivitySubcomponentFactory
            implements ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent create(
                OnboardingActivity instance) {
            Preconditions.checkNotNull(instance);
            return new OnboardingActivitySubcomponentImpl(instance);
        }
    }

    // Factory for EngineeringActivity. It rejects null.
    private final class EngineeringActivitySubcomponentFactory
            implements ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent create(
                EngineeringActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EngineeringActivitySubcomponentImpl(instance);
        }
    }

    // Factory for AgeVerificationActivity. It rejects null.
    private final class AgeVerificationActivitySubcomponentFactory
            implements ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent create(
                AgeVerificationActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AgeVerificationActivitySubcomponentImpl(instance);
        }
    }

    // Factory for RetirementActivity. It rejects null.
    private final class RetirementActivitySubcomponentFactory
            implements ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent create(
                RetirementActivity instance) {
            Preconditions.checkNotNull(instance);
            return new RetirementActivitySubcomponentImpl(instance);
        }
    }

    // Factory for CreateAccountActivity. It rejects null.
    private final class CreateAccountActivitySubcomponentFactory
            implements ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent create(
                CreateAccountActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CreateAccountActivitySubcomponentImpl(instance);
        }
    }

    // Factory for LabsOnboardingActivity. It rejects null.
    private final class LabsOnboardingActivitySubcomponentFactory
            implements ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent create(
                LabsOnboardingActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LabsOnboardingActivitySubcomponentImpl(instance);
        }
    }

    // Onboarding activity subcomponent. It adds an OnboardingViewModel entry.
    private final class OnboardingActivitySubcomponentImpl
            implements ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent {
        /**
         * Unscoped provider of the onboarding view model; it is the only field this class
         * declares.
         */
        private Provider<OnboardingViewModel> onboardingViewModelProvider;

        /**
         * Wires the provider before inject runs.
         */
        private OnboardingActivitySubcomponentImpl(OnboardingActivity onboardingActivity) {
            initialize(onboardingActivity);
        }

        /**
         * The view model reads the root's preferences.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final OnboardingActivity onboardingActivity) {
            onboardingViewModelProvider =
                    OnboardingViewModel_Factory.create(zenlerenPreferencesProvider);
        }

        /**
         * Fills the onboarding activity.
         */
        @Override
        public void inject(OnboardingActivity onboardingActivity) {
            injectOnboardingActivity(onboardingActivity);
        }

        /**
         * Sets the root dispatching injector, this class's view model factory, a navigator and
         * analytics.
         */
        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            OnboardingActivity_MembersInjector.injectViewModelProvider(
                    instance, getZenlerenViewModelFactory());
            OnboardingActivity_MembersInjector.injectNavigator(
                    instance,
                    ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
            OnboardingActivity_MembersInjector.injectAnalytics(
                    instance, zenlerenAnalyticsProvider.get());
            return instance;
        }

        /**
         * Shadows the root method, adding the onboarding entry.
         */
        private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
            return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Apart from onboardingViewModelProvider, these unqualified names resolve to root fields,
         * since this class declares no fields with those names.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                getMapOfClassOfAndProviderOfViewModel() {
            // Seventeen entries: the 16 root entries plus the onboarding view model.
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17)
                    .put(
                            se.zenleren.feature.createaccount.CreateAccountViewModel.class,
                            (Provider) createAccountViewModelProvider)
                    .put(
                            se.zenleren.feature.account.AccountOverviewViewModel.class,
                            (Provider) accountOverviewViewModelProvider)
                    .put(
                            se.zenleren.feature.account.information.ChangeInformationViewModel
                                    .class,
                            (Provider) changeInformationViewModelProvider)
                    .put(
                            se.zenleren.feature.account.information.YourInformationViewModel
                                    .class,
                            (Provider) yourInformationViewModelProvider)
                    .put(
                            se.zenleren.feature.lists.overview.ListsOverviewViewModel.class,
                            (Provider) listsOverviewViewModelProvider)
                    .put(
                            se.zenleren.feature.lists.update.ListUpdateNameViewModel.class,
                            (Provider) listUpdateNameViewModelProvider)
                    .put(
                            se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel.class,
                            (Provider) infoBottomSheetExpandedViewModelProvider)
                    .put(
                            se.zenleren.android.feature.chat.ChatViewModel.class,
                            (Provider) chatViewModelProvider)
                    .put(
                            se.zenleren.labs.info.list.LabsListViewModel.class,
                            (Provider) labsListViewModelProvider)
                    .put(
                            se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel
                                    .class,
                            (Provider) tasteProfileQuestionsViewModelProvider)
                    .put(
                            se.zenleren.labs.taste.profile.TasteProfileViewModel.class,
                            (Provider) tasteProfileViewModelProvider)
                    .put(
                            se.zenleren.android.feature.support.ui.SupportViewModel.class,
                            (Provider) supportViewModelProvider)
                    .put(
                            se.zenleren.feature.search.field.SearchFieldViewModel.class,
                            (Provider) searchFieldViewModelProvider)
                    .put(
                            se.zenleren.feature.search.SearchViewModel.class,
                            (Provider) searchViewModelProvider)
                    .put(
                            se.zenleren.feature.search.start.StartViewModel.class,
                            (Provider) startViewModelProvider)
                    .put(
                            GrapeFilterViewModel.class,
                            (Provider) GrapeFilterViewModel_Factory.create())
                    .put(
                            se.zenleren.feature.onboarding.OnboardingViewModel.class,
                            (Provider) onboardingViewModelProvider)
                    .build();
        }
    }

    // Engineering activity subcomponent. It adds an EngineeringViewModel entry.
    private final class EngineeringActivitySubcomponentImpl
            implements ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent {
        /**
         * Unscoped provider of the engineering view model.
         */
        private Provider<EngineeringViewModel> engineeringViewModelProvider;

        /**
         * Wires the provider before inject runs.
         */
        private EngineeringActivitySubcomponentImpl(EngineeringActivity engineeringActivity) {
            initialize(engineeringActivity);
        }

        /**
         * The view model reads the root's preferences and labs manager.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final EngineeringActivity engineeringActivity) {
            engineeringViewModelProvider =
                    EngineeringViewModel_Factory.create(
                            zenlerenPreferencesProvider, labsManagerProvider);
        }

        /**
         * Fills the engineering activity.
         */
        @Override
        public void inject(EngineeringActivity engineeringActivity) {
            injectEngineeringActivity(engineeringActivity);
        }

        /**
         * Sets the root dispatching injector and this class's 17-entry view model factory.
         */
        private EngineeringActivity injectEngineeringActivity(EngineeringActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            EngineeringActivity_MembersInjector.injectViewModelProvider(
                    instance, getZenlerenViewModelFactory());
            return instance;
        }

        /**
         * Shadows the root method, adding the engineering entry.
         */
        private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
            return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Unqualified names other than engineeringViewModelProvider resolve to root fields.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                getMapOfClassOfAndProviderOfViewModel() {
            return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17)
                    .put(
                            se.zenleren.feature.createaccount.CreateAccountViewModel.class,
                            (Provider) createAccountViewModelProvider)
                    .put(
                            se.zenleren.feature.account.AccountOverviewViewModel.class,
                            (Provider) accountOverviewViewModelProvider)
                    .put(
                            se.zenleren.feature.account.information.ChangeInformationViewModel
                                    .class,
                            (Provider) changeInformationViewModelProvider)
                    .put(
                            se.zenleren.feature.account.information.YourInformationViewModel
                                    .class,
                            (Provider) yourInformationViewModelProvider)
                    .put(
                            se.zenleren.feature.lists.overview.ListsOverviewViewModel.class,
                            (Provider) listsOverviewViewModelProvider)
                    .put(
                            se.zenleren.feature.lists.update.ListUpdateNameViewModel.class,
                            (Provider) listUpdateNameViewModelProvider)
                    .put(
                            se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel.class,
                            (Provider) infoBottomSheetExpandedViewModelProvider)
                    .put(
                            se.zenleren.android.feature.chat.ChatViewModel.class,
                            (Provider) chatViewModelProvider)
                    .put(
                            se.zenleren.labs.info.list.LabsListViewModel.class,
                            (Provider) labsListViewModelProvider)
                    .put(
                            se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel
                                    .class,
                            (Provider) tasteProfileQuestionsViewModelProvider)
                    .put(
                            se.zenleren.labs.taste.profile.TasteProfileViewModel.class,
                            (Provider) tasteProfileViewModelProvider)
                    .put(
                            se.zenleren.android.feature.support.ui.SupportViewModel.class,
                            (Provider) supportViewModelProvider)
                    .put(
                            se.zenleren.feature.search.field.SearchFieldViewModel.class,
                            (Provider) searchFieldViewModelProvider)
                    .put(
                            se.zenleren.feature.search.SearchViewModel.class,
                            (Provider) searchViewModelProvider)
                    .put(
                            se.zenleren.feature.search.start.StartViewModel.class,
                            (Provider) startViewModelProvider)
                    .put(
                            GrapeFilterViewModel.class,
                            (Provider) GrapeFilterViewModel_Factory.create())
                    .put(
                            EngineeringViewModel.class,
                            (Provider) engineeringViewModelProvider)
                    .build();
        }
    }

    // Age verification activity subcomponent. It keeps no state.
    private final class AgeVerificationActivitySubcomponentImpl
            implements ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent {
        private AgeVerificationActivitySubcomponentImpl(AgeVerificationActivity activity) {}

        /**
         * Fills the age verification activity.
         */
        @Override
        public void inject(AgeVerificationActivity activity) {
            injectAgeVerificationActivity(activity);
        }

        /**
         * Sets only the root dispatching injector; the age verification fragment has its own
         * subcomponent.
         */
        private AgeVerificationActivity injectAgeVerificationActivity(
                AgeVerificationActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // Retirement activity subcomponent. It keeps no state.
    private final class RetirementActivitySubcomponentImpl
            implements ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent {
        private RetirementActivitySubcomponentImpl(RetirementActivity activity) {}

        /**
         * Fills the retirement activity.
         */
        @Override
        public void inject(RetirementActivity activity) {
            injectRetirementActivity(activity);
        }

        /**
         * Sets only the root dispatching injector, through which the retirement fragment is
         * routed.
         */
        private RetirementActivity injectRetirementActivity(RetirementActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // Create-account activity subcomponent. It keeps no state.
    private final class CreateAccountActivitySubcomponentImpl
            implements ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent {
        private CreateAccountActivitySubcomponentImpl(CreateAccountActivity activity) {}

        /**
         * Fills the create-account activity.
         */
        @Override
        public void inject(CreateAccountActivity activity) {
            injectCreateAccountActivity(activity);
        }

        /**
         * Sets only the root dispatching injector, so the three step fragments are routed by their
         * own keys.
         */
        private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // Login activity subcomponent. It keeps no state.
    private final class LoginActivitySubcomponentImpl
            implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(LoginActivity activity) {}

        /**
         * Fills the login activity.
         */
        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        /**
         * Sets only the root dispatching injector.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    // Labs onboarding activity subcomponent. It keeps no state.
    private final class LabsOnboardingActivitySubcomponentImpl
            implements ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent {
        private LabsOnboardingActivitySubcomponentImpl(LabsOnboardingActivity activity) {}

        /**
         * Fills the labs onboarding activity.
         */
        @Override
        public void inject(LabsOnboardingActivity activity) {
            injectLabsOnboardingActivity(activity);
        }

        /**
         * Sets only the root dispatching injector.
         */
        private LabsOnboardingActivity injectLabsOnboardingActivity(
                LabsOnboardingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

  // Factory for StorePickerActivity. It rejects null.
  private final class StorePickerActivitySubcomponentFactory implements ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent create(StorePickerActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StorePickerActivitySubcomponentImpl(instance);
    }
  }

  // Factory for LoginActivity. It rejects null.
  private final class LoginActivitySubcomponentFactory implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LoginActivity.LoginActivitySubcomponent create(LoginActivity instance) {
      Preconditions.checkNotNull(instance);
      return new LoginActivitySubcomponentImpl(instance);
    }
  }

  // Factory for StoresWithStockActivity. It rejects null.
  private final class StoresWithStockActivitySubcomponentFactory implements ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent create(StoresWithStockActivity instance) {
      Preconditions.checkNotNull(instance);
      return new StoresWithStockActivitySubcomponentImpl(instance);
    }
  }

  // Factory for ScanProductActivity. It rejects null.
  private final class ScanProductActivitySubcomponentFactory implements ActivityBindingModule_ScanActivity.ScanProductActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ScanActivity.ScanProductActivitySubcomponent create(ScanProductActivity instance) {
      Preconditions.checkNotNull(instance);
      return new ScanProductActivitySubcomponentImpl(instance);
    }
  }

  // Store picker subcomponent. It adds a StorePickerViewModel entry.
  private final class StorePickerActivitySubcomponentImpl implements ActivityBindingModule_StorePickerActivity.StorePickerActivitySubcomponent {
    /**
     * Unscoped provider of the store picker view model.
     */
    private Provider<StorePickerViewModel> storePickerViewModelProvider;

    /**
     * Wires the provider before inject runs.
     */
    private StorePickerActivitySubcomponentImpl(StorePickerActivity activity) {
      initialize(activity);
    }

    /**
     * The root's 16 entries plus StorePickerViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17).put(CreateAccountViewModel.class, (Provider) DaggerZenlerenComponent.this.createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) DaggerZenlerenComponent.this.listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) DaggerZenlerenComponent.this.infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) DaggerZenlerenComponent.this.chatViewModelProvider).put(LabsListViewModel.class, (Provider) DaggerZenlerenComponent.this.labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) DaggerZenlerenComponent.this.supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) DaggerZenlerenComponent.this.searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) DaggerZenlerenComponent.this.searchViewModelProvider).put(StartViewModel.class, (Provider) DaggerZenlerenComponent.this.startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).put(StorePickerViewModel.class, (Provider) storePickerViewModelProvider).build();
    }

    /**
     * Shadows the root method, adding the store picker entry.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * The view model reads only the root's assortment repository.
     */
    private void initialize(final StorePickerActivity activity) {
      this.storePickerViewModelProvider = StorePickerViewModel_Factory.create(DaggerZenlerenComponent.this.assortmentRepositoryProvider);
    }

    /**
     * Fills the store picker activity.
     */
    @Override
    public void inject(StorePickerActivity activity) {
      injectStorePickerActivity(activity);
    }

    /**
     * The dispatching injector resolves to the root method; the view model factory is this class's
     * own.
     */
    private StorePickerActivity injectStorePickerActivity(StorePickerActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      StorePickerActivity_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Stores-with-stock subcomponent. It keeps no state.
  private final class StoresWithStockActivitySubcomponentImpl implements ActivityBindingModule_ProductStoresActivity.StoresWithStockActivitySubcomponent {
    private StoresWithStockActivitySubcomponentImpl(StoresWithStockActivity activity) {
    }

    /**
     * Fills the stores-with-stock activity.
     */
    @Override
    public void inject(StoresWithStockActivity activity) {
      injectStoresWithStockActivity(activity);
    }

    /**
     * Sets only the root dispatching injector.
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
    /**
     * This and the following fields copy the root view model wiring; each is assigned once in
     * initialize.
     */
    private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;
    private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;
    private Provider<ChatViewModel> chatViewModelProvider;
    private Provider<CreateAccountViewModel> createAccountViewModelProvider;
    private Provider<InfoBottomSheetExpandedViewModel> infoBottomSheetExpandedViewModelProvider;
    private Provider<LabsListViewModel> labsListViewModelProvider;
    private Provider<ListUpdateNameViewModel> listUpdateNameViewModelProvider;
    private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;
    /**
     * A product-detail repository local to this subcomponent, built from the local API service
     * below.
     */
    private Provider<ProductDetailRepository> productDetailRepositoryProvider;
    /**
     * A local product-details API service over the root's plain Retrofit.
     */
    private Provider<ProductDetailsApiService> productDetailsApiServiceProvider;
    /**
     * The one view model bound only here, built from the root's scan repository and analytics.
     */
    private Provider<ScanProductViewModel> scanProductViewModelProvider;
    private Provider<SearchFieldViewModel> searchFieldViewModelProvider;
    private Provider<SearchViewModel> searchViewModelProvider;
    private Provider<StartViewModel> startViewModelProvider;
    private Provider<SupportViewModel> supportViewModelProvider;
    private Provider<TasteProfileQuestionsViewModel> tasteProfileQuestionsViewModelProvider;
    private Provider<TasteProfileViewModel> tasteProfileViewModelProvider;
    private Provider<YourInformationViewModel> yourInformationViewModelProvider;

    /**
     * Wires every local provider before inject can build the map.
     */
    private ScanProductActivitySubcomponentImpl(ScanProductActivity activity) {
      initialize(activity);
    }

    // Uses this subcomponent's own providers, not the component's.
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // Seventeen entries: local copies of the 15 root-bound view models, the grape filter entry
      // and the scan entry.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(LabsListViewModel.class, (Provider) labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(StartViewModel.class, (Provider) startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).put(ScanProductViewModel.class, (Provider) scanProductViewModelProvider).build();
    }

    /**
     * Shadows the root method, so the activity gets the map above.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Each root input is reached through DaggerZenlerenComponent.this, because the local fields
     * hide the root's names.
     */
    private void initialize(final ScanProductActivity activity) {
      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.inputFieldValidatorProvider, DaggerZenlerenComponent.this.zenlerenRemoteConfigProvider);
      this.accountOverviewViewModelProvider = AccountOverviewViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.authRepositoryProvider, DaggerZenlerenComponent.this.labsManagerProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
      this.changeInformationViewModelProvider = ChangeInformationViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.inputFieldValidatorProvider);
      this.yourInformationViewModelProvider = YourInformationViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider);
      this.listsOverviewViewModelProvider = ListsOverviewViewModel_Factory.create(DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
      // The local API service must be set before the repository on the next line.
      this.productDetailsApiServiceProvider = ProductDetailsApiService_Factory.create(DaggerZenlerenComponent.this.providesRetrofitProvider);
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailsApiServiceProvider);
      // Reads the local product-detail repository, not the root's.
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
      // Scan view model from the root's memoized scan repository and analytics.
      this.scanProductViewModelProvider = ScanProductViewModel_Factory.create(DaggerZenlerenComponent.this.scanRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
    }

    /**
     * Fills the scan activity.
     */
    @Override
    public void inject(ScanProductActivity activity) {
      injectScanProductActivity(activity);
    }

    /**
     * The dispatching injector resolves to the root method; the view model factory is this class's
     * own.
     */
    private ScanProductActivity injectScanProductActivity(ScanProductActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ScanProductActivity_MembersInjector.injectViewModeFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  // Static, so it can run before any component exists. Each create() builds new module instances
  // and a new graph, so two calls share no memoized objects.
  private static final class Factory implements ZenlerenComponent.Factory {
    @Override
    public ZenlerenComponent create(ZenlerenApplication application) {
      // A null application fails here with NullPointerException, before any module is built.
      Preconditions.checkNotNull(application);
      return new DaggerZenlerenComponent(new ZenlerenModule(), new NetworkModule(), new SearchModule(), application);
    }
  }

  // Factory for InformationalActivity. It rejects null.
  private final class InformationalActivitySubcomponentFactory implements ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent create(InformationalActivity activity) {
      Preconditions.checkNotNull(activity);
      return new InformationalActivitySubcomponentImpl(activity);
    }
  }

  // Informational activity subcomponent. It keeps no state.
  private final class InformationalActivitySubcomponentImpl implements ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent {
    private InformationalActivitySubcomponentImpl(InformationalActivity activity) {

    }

    /**
     * Fills the informational activity.
     */
    @Override
    public void inject(InformationalActivity activity) {
      injectInformationalActivity(activity);
    }

    /**
     * Sets only the root dispatching injector, through which the informational fragment is routed.
     */
    private InformationalActivity injectInformationalActivity(InformationalActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for ProductDetailsActivity. It rejects null.
  private final class ProductDetailsActivitySubcomponentFactory implements ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent create(ProductDetailsActivity activity) {
      Preconditions.checkNotNull(activity);
      return new ProductDetailsActivitySubcomponentImpl(activity);
    }
  }

  // Product details activity subcomponent. It keeps no state.
  private final class ProductDetailsActivitySubcomponentImpl implements ActivityBindingModule_ProductDetailsActivity.ProductDetailsActivitySubcomponent {
    private ProductDetailsActivitySubcomponentImpl(ProductDetailsActivity activity) {

    }

    /**
     * Fills the product details activity.
     */
    @Override
    public void inject(ProductDetailsActivity activity) {
      injectProductDetailsActivity(activity);
    }

    /**
     * Sets only the root dispatching injector; the product details fragment, with its module, is
     * routed through it.
     */
    private ProductDetailsActivity injectProductDetailsActivity(ProductDetailsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  // Factory for MainActivity. It rejects null, and each create() builds a new subcomponent with
  // new local providers.
  private final class MainActivitySubcomponentFactory implements ActivityBindingModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_MainActivity.MainActivitySubcomponent create(MainActivity activity) {
      Preconditions.checkNotNull(activity);
      return new MainActivitySubcomponentImpl(activity);
    }
  }

  // Main activity subcomponent. Its fields copy the root's view model names, so inside this class
  // those names refer to the local copies.
  private final class MainActivitySubcomponentImpl implements ActivityBindingModule_MainActivity.MainActivitySubcomponent {
    /**
     * Local copy of the create-account view model provider, assigned in initialize.
     */
    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;

    private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;

    private Provider<YourInformationViewModel> yourInformationViewModelProvider;

    private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;

    /**
     * Local repository built from the local API service below, rather than from the root's pair.
     */
    private Provider<ProductDetailRepository> productDetailRepositoryProvider;

    /**
     * Local API service over the root's plain Retrofit.
     */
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

    /**
     * The view model bound only here, combining nine root inputs.
     */
    private Provider<MainViewModel> mainViewModelProvider;

    /**
     * Memoized only within this subcomponent, so each MainActivity injection gets its own
     * migration object.
     */
    private Provider<LegacyTokenMigration> legacyTokenMigrationProvider;

    /**
     * Wires all local providers before inject builds the map.
     */
    private MainActivitySubcomponentImpl(MainActivity activity) {

      initialize(activity);

    }

    /**
     * Seventeen entries: 15 local copies, the grape filter entry and MainViewModel.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(17).put(CreateAccountViewModel.class, (Provider) createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) chatViewModelProvider).put(LabsListViewModel.class, (Provider) labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(StartViewModel.class, (Provider) startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).put(MainViewModel.class, (Provider) mainViewModelProvider).build();
    }

    /**
     * Shadows the root method, so the activity gets the local map.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Root inputs are reached through DaggerZenlerenComponent.this because local fields hide the
     * same names.
     */
    private void initialize(final MainActivity activity) {
      this.createAccountViewModelProvider = CreateAccountViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.inputFieldValidatorProvider, DaggerZenlerenComponent.this.zenlerenRemoteConfigProvider);
      this.accountOverviewViewModelProvider = AccountOverviewViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.authRepositoryProvider, DaggerZenlerenComponent.this.labsManagerProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
      this.changeInformationViewModelProvider = ChangeInformationViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider, DaggerZenlerenComponent.this.inputFieldValidatorProvider);
      this.yourInformationViewModelProvider = YourInformationViewModel_Factory.create(DaggerZenlerenComponent.this.userRepositoryProvider);
      this.listsOverviewViewModelProvider = ListsOverviewViewModel_Factory.create(DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
      // The local API service must be assigned before the local repository on the next line.
      this.productDetailsApiServiceProvider = ProductDetailsApiService_Factory.create(DaggerZenlerenComponent.this.providesRetrofitProvider);
      this.productDetailRepositoryProvider = ProductDetailRepository_Factory.create(productDetailsApiServiceProvider);
      // Reads the local product-detail repository assigned just above.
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
      // The main view model reads Context, preferences, retirement and emergency box managers,
      // comment-and-rating, saved-stores and product-lists repositories, analytics and the labs
      // manager from the root.
      this.mainViewModelProvider = MainViewModel_Factory.create(DaggerZenlerenComponent.this.providesContextProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.retirementManagerProvider, DaggerZenlerenComponent.this.emergencyBoxManagerProvider, DaggerZenlerenComponent.this.commentAndRatingRepositoryProvider, DaggerZenlerenComponent.this.savedStoresRepositoryProvider, DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider, DaggerZenlerenComponent.this.labsManagerProvider);
      // Built from the root's legacy storage, preferences and Moshi; DoubleCheck ties the instance
      // to this subcomponent.
      this.legacyTokenMigrationProvider = DoubleCheck.provider(LegacyTokenMigration_Factory.create(DaggerZenlerenComponent.this.legacySecureStorageProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.providesMoshiProvider));
    }

    /**
     * Fills the main activity.
     */
    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    /**
     * Sets five members: the dispatching injector, the local view model factory, then the root's
     * memoized cache manager, remote config and this subcomponent's migration.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // This class declares no dispatching injector method, so the root's is used.
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      MainActivity_MembersInjector.injectViewModelProvider(instance, getZenlerenViewModelFactory());
      MainActivity_MembersInjector.injectCacheManager(instance, DaggerZenlerenComponent.this.cacheManagerProvider.get());
      MainActivity_MembersInjector.injectRemoteConfig(instance, DaggerZenlerenComponent.this.zenlerenRemoteConfigProvider.get());
      // The first get() on the memoized provider creates the migration object.
      MainActivity_MembersInjector.injectLegacyTokenMigration(instance, legacyTokenMigrationProvider.get());
      return instance;
    }
  }
}
