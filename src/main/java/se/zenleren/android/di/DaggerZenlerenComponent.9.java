package se.zenleren.android.di;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

import se.zenleren.android.MainActivity;
import se.zenleren.android.feature.chat.ChatActivity;
import se.zenleren.android.feature.chat.ChatFragment;
import se.zenleren.android.feature.chat.di.ChatModule_ChatFragment;
import se.zenleren.android.feature.engineering.EngineeringActivity;
import se.zenleren.android.feature.support.ui.SupportFragment;
import se.zenleren.common.analytics.ZenlerenAnalytics;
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
import se.zenleren.feature.account.information.YourInformationFragment;
import se.zenleren.feature.account.information.changeinfo.email.ChangeEmailFragment;
import se.zenleren.feature.account.information.changeinfo.mobile.ChangeMobileNumberFragment;
import se.zenleren.feature.account.information.changeinfo.password.ChangePasswordFragment;
import se.zenleren.feature.assortment.AssortmentPickerDialogFragment;
import se.zenleren.feature.createaccount.CreateAccountActivity;
import se.zenleren.feature.createaccount.CreateAccountFirstFragment;
import se.zenleren.feature.createaccount.CreateAccountFirstFragment_MembersInjector;
import se.zenleren.feature.createaccount.CreateAccountSecondFragment;
import se.zenleren.feature.createaccount.CreateAccountSecondFragment_MembersInjector;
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
 * Root implementation of ZenlerenComponent. It holds one provider per activity or fragment
 * subcomponent factory, and the class-keyed map below routes each screen to its factory. A screen
 * class with no entry in that map cannot be injected through the dispatching injector.
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  /**
   * These provider fields are not final, so they are assigned after the component object exists.
   * The map below reads them each time it is built, so building it before they are set would store
   * null providers.
   */
  private Provider<AccountModule_AboutFragment.AboutFragmentSubcomponent.Factory>
      aboutFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AccountFragment.AccountFragmentSubcomponent.Factory>
      accountFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.Factory>
      accountOverviewFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ProductListsFragment.AddProductToListsFragmentSubcomponent.Factory>
      addProductToListsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.Factory>
      ageVerificationActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.Factory>
      ageVerificationFragmentSubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.Factory>
      assortmentPickerDialogFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory>
      changeEmailFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.Factory>
      changeMobileNumberFragmentSubcomponentFactoryProvider;

  private Provider<AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory>
      changePasswordFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.Factory>
      chatActivitySubcomponentFactoryProvider;

  private Provider<ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory>
      chatFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.Factory>
      createAccountActivitySubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent.Factory>
      createAccountFirstFragmentSubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent.Factory>
      createAccountSecondFragmentSubcomponentFactoryProvider;

  private Provider<CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.Factory>
      createAccountThirdFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.Factory>
      engineeringActivitySubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_SearchFilter.FilterFragmentSubcomponent.Factory>
      filterFragmentSubcomponentFactoryProvider;

  private Provider<SearchFragmentModule_GrapeFilterFragment.GrapeFilterFragmentSubcomponent.Factory>
      grapeFilterFragmentSubcomponentFactoryProvider;

  private Provider<OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory>
      infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_InformationalActivity.InformationalActivitySubcomponent.Factory>
      informationalActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.Factory>
      informationalFragmentSubcomponentFactoryProvider;

  private Provider<LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.Factory>
      labDetailsFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LabsActivity.LabsActivitySubcomponent.Factory>
      labsActivitySubcomponentFactoryProvider;

  private Provider<LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent.Factory>
      labsListFragmentSubcomponentFactoryProvider;

  private Provider<ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent.Factory>
      labsOnboardingActivitySubcomponentFactoryProvider;

  private Provider<FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent.Factory>
      labsOnboardingFragmentSubcomponentFactoryProvider;

  /**
   * Read at injection time by the create-account fragments below, so each fragment receives
   * whatever this provider returns at that moment.
   */
  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

  /**
   * Injects a single CreateAccountFirstFragment. The constructor does not keep the fragment, so
   * the instance to fill is the one later passed to inject.
   */
  private final class CreateAccountFirstFragmentSubcomponentImpl
      implements CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent {
    /**
     * The argument is only checked for null by the factory and is then dropped, so the
     * subcomponent holds no reference to the fragment.
     */
    private CreateAccountFirstFragmentSubcomponentImpl(CreateAccountFirstFragment fragment) {}

    @Override
    public void inject(CreateAccountFirstFragment fragment) {
      // The returned instance is ignored because members are set in place on the same object.
      injectCreateAccountFirstFragment(fragment);
    }

    /**
     * Sets members on an existing fragment without creating it. Returns the same instance for
     * chaining.
     */
    private CreateAccountFirstFragment injectCreateAccountFirstFragment(
        CreateAccountFirstFragment instance) {
      // The AndroidInjector is set first because the fragment, as a DaggerFragment, uses this
      // injector to inject its own child fragments. It must therefore be present before any child
      // is attached.
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
      // A view-model factory is obtained separately for every injection through the component
      // accessor.
      CreateAccountFirstFragment_MembersInjector.injectViewModelFactory(
          instance, DaggerZenlerenComponent.this.getZenlerenViewModelFactory());
      // get() is called here rather than storing the provider, so the fragment keeps a concrete
      // analytics instance.
      CreateAccountFirstFragment_MembersInjector.injectAnalytics(
          instance, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * Creates a fresh subcomponent on every call. Nothing is cached, so each fragment instance gets
   * its own.
   */
  private final class CreateAccountFirstFragmentSubcomponentFactory
      implements CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent
              .Factory {
    @Override
    public CreateAccountModule_CreateAccountFirstFragment.CreateAccountFirstFragmentSubcomponent
        create(CreateAccountFirstFragment fragment) {
      // A null fragment fails here with a NullPointerException before any subcomponent is built.
      Preconditions.checkNotNull(fragment);
      return new CreateAccountFirstFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Injects a single CreateAccountSecondFragment. As with the first step, the constructor argument
   * is not retained.
   */
  private final class CreateAccountSecondFragmentSubcomponentImpl
      implements CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent {
    private CreateAccountSecondFragmentSubcomponentImpl(CreateAccountSecondFragment fragment) {}

    @Override
    public void inject(CreateAccountSecondFragment fragment) {
      injectCreateAccountSecondFragment(fragment);
    }

    /**
     * Only the view-model factory and analytics are written here, so this method sets no
     * AndroidInjector on the fragment.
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

  /**
   * Returns a new subcomponent per call. A null fragment is rejected before construction.
   */
  private final class CreateAccountSecondFragmentSubcomponentFactory
      implements CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent
              .Factory {
    @Override
    public CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent
        create(CreateAccountSecondFragment fragment) {
      // This fails fast with a NullPointerException on null, rather than failing later during
      // inject.
      Preconditions.checkNotNull(fragment);
      return new CreateAccountSecondFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * Subcomponent for TasteProfileQuestionsActivity. Its map gives the activity access to the full
   * set of screen factories, so fragments hosted in it can be resolved by class.
   */
  private final class TasteProfileQuestionsActivitySubcomponentImpl
      implements ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent {
    /**
     * The activity argument is not stored, so nothing here keeps the activity alive.
     */
    private TasteProfileQuestionsActivitySubcomponentImpl(TasteProfileQuestionsActivity activity) {}

    /**
     * Builds the class-to-factory-provider map that the dispatching injector uses for lookup.
     * Values are providers, so no subcomponent factory is created until a matching class is
     * actually injected. Keys are exact classes, which means a subclass of a listed screen does
     * not match its parent's entry.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>>
        getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      // The expected size is 56, made up of 16 activities followed by 40 fragments, and it equals
      // the number of put calls below. When adding or removing an entry, change this number to
      // match so the map stays presized to its contents.
      return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(56)
          .put(
              MainActivity.class, DaggerZenlerenComponent.this.mainActivitySubcomponentFactoryProvider)
          .put(
              ProductDetailsActivity.class,
              DaggerZenlerenComponent.this.productDetailsActivitySubcomponentFactoryProvider)
          .put(
              InformationalActivity.class,
              DaggerZenlerenComponent.this.informationalActivitySubcomponentFactoryProvider)
          .put(
              ScanProductActivity.class,
              DaggerZenlerenComponent.this.scanProductActivitySubcomponentFactoryProvider)
          .put(
              StorePickerActivity.class,
              DaggerZenlerenComponent.this.storePickerActivitySubcomponentFactoryProvider)
          .put(
              StoresWithStockActivity.class,
              DaggerZenlerenComponent.this.storesWithStockActivitySubcomponentFactoryProvider)
          .put(
              LoginActivity.class, DaggerZenlerenComponent.this.loginActivitySubcomponentFactoryProvider)
          .put(
              CreateAccountActivity.class,
              DaggerZenlerenComponent.this.createAccountActivitySubcomponentFactoryProvider)
          .put(
              RetirementActivity.class,
              DaggerZenlerenComponent.this.retirementActivitySubcomponentFactoryProvider)
          .put(
              OnboardingActivity.class,
              DaggerZenlerenComponent.this.onboardingActivitySubcomponentFactoryProvider)
          .put(
              AgeVerificationActivity.class,
              DaggerZenlerenComponent.this.ageVerificationActivitySubcomponentFactoryProvider)
          .put(
              LabsOnboardingActivity.class,
              DaggerZenlerenComponent.this.labsOnboardingActivitySubcomponentFactoryProvider)
          .put(
              EngineeringActivity.class,
              DaggerZenlerenComponent.this.engineeringActivitySubcomponentFactoryProvider)
          .put(ChatActivity.class, DaggerZenlerenComponent.this.chatActivitySubcomponentFactoryProvider)
          .put(LabsActivity.class, DaggerZenlerenComponent.this.labsActivitySubcomponentFactoryProvider)
          .put(
              TasteProfileQuestionsActivity.class,
              DaggerZenlerenComponent.this.tasteProfileQuestionsActivitySubcomponentFactoryProvider)
          .put(
              CreateAccountFirstFragment.class,
              DaggerZenlerenComponent.this.createAccountFirstFragmentSubcomponentFactoryProvider)
          .put(
              CreateAccountSecondFragment.class,
              DaggerZenlerenComponent.this.createAccountSecondFragmentSubcomponentFactoryProvider)
          .put(
              CreateAccountThirdFragment.class,
              DaggerZenlerenComponent.this.createAccountThirdFragmentSubcomponentFactoryProvider)
          .put(
              AccountFragment.class,
              DaggerZenlerenComponent.this.accountFragmentSubcomponentFactoryProvider)
          .put(
              AccountOverviewFragment.class,
              DaggerZenlerenComponent.this.accountOverviewFragmentSubcomponentFactoryProvider)
          .put(
              YourInformationFragment.class,
              DaggerZenlerenComponent.this.yourInformationFragmentSubcomponentFactoryProvider)
          .put(
              ChangeEmailFragment.class,
              DaggerZenlerenComponent.this.changeEmailFragmentSubcomponentFactoryProvider)
          .put(
              ChangePasswordFragment.class,
              DaggerZenlerenComponent.this.changePasswordFragmentSubcomponentFactoryProvider)
          .put(
              ChangeMobileNumberFragment.class,
              DaggerZenlerenComponent.this.changeMobileNumberFragmentSubcomponentFactoryProvider)
          .put(
              AboutFragment.class,
              DaggerZenlerenComponent.this.aboutFragmentSubcomponentFactoryProvider)
          .put(
              LicenseFragment.class,
              DaggerZenlerenComponent.this.licenseFragmentSubcomponentFactoryProvider)
          .put(
              ListsOverviewFragment.class,
              DaggerZenlerenComponent.this.listsOverviewFragmentSubcomponentFactoryProvider)
          .put(
              ListDetailsFragment.class,
              DaggerZenlerenComponent.this.listDetailsFragmentSubcomponentFactoryProvider)
          .put(
              ListUpdateNameFragment.class,
              DaggerZenlerenComponent.this.listUpdateNameFragmentSubcomponentFactoryProvider)
          .put(
              InfoBottomSheetExpandedDialogFragment.class,
              DaggerZenlerenComponent.this
                  .infoBottomSheetExpandedDialogFragmentSubcomponentFactoryProvider)
          .put(ChatFragment.class, DaggerZenlerenComponent.this.chatFragmentSubcomponentFactoryProvider)
          .put(LabsListFragment.class, DaggerZenlerenComponent.this.labsListFragmentSubcomponentFactoryProvider)
          .put(
              LabDetailsFragment.class,
              DaggerZenlerenComponent.this.labDetailsFragmentSubcomponentFactoryProvider)
          .put(
              TasteProfileQuestionFragment.class,
              DaggerZenlerenComponent.this.tasteProfileQuestionFragmentSubcomponentFactoryProvider)
          .put(
              TasteProfileFragment.class,
              DaggerZenlerenComponent.this.tasteProfileFragmentSubcomponentFactoryProvider)
          .put(
              ProductDetailsFragment.class,
              DaggerZenlerenComponent.this.productDetailsFragmentSubcomponentFactoryProvider)
          .put(
              StoreDetailsForProductFragment.class,
              DaggerZenlerenComponent.this
                  .storeDetailsForProductFragmentSubcomponentFactoryProvider)
          .put(
              InformationalFragment.class,
              DaggerZenlerenComponent.this.informationalFragmentSubcomponentFactoryProvider)
          .put(
              RateProductFragment.class,
              DaggerZenlerenComponent.this.rateProductFragmentSubcomponentFactoryProvider)
          .put(
              AddProductToListsFragment.class,
              DaggerZenlerenComponent.this.addProductToListsFragmentSubcomponentFactoryProvider)
          .put(
              SitesMapFragment.class,
              DaggerZenlerenComponent.this.sitesMapFragmentSubcomponentFactoryProvider)
          .put(
              LoginFragment.class, DaggerZenlerenComponent.this.loginFragmentSubcomponentFactoryProvider)
          .put(
              RetirementFragment.class,
              DaggerZenlerenComponent.this.retirementFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingFragment.class,
              DaggerZenlerenComponent.this.onboardingFragmentSubcomponentFactoryProvider)
          .put(
              OnboardingSavedStoresFragment.class,
              DaggerZenlerenComponent.this
                  .onboardingSavedStoresFragmentSubcomponentFactoryProvider)
          .put(
              AgeVerificationFragment.class,
              DaggerZenlerenComponent.this.ageVerificationFragmentSubcomponentFactoryProvider)
          .put(
              LabsOnboardingFragment.class,
              DaggerZenlerenComponent.this.labsOnboardingFragmentSubcomponentFactoryProvider)
          .put(
              AssortmentPickerDialogFragment.class,
              DaggerZenlerenComponent.this
                  .assortmentPickerDialogFragmentSubcomponentFactoryProvider)
          .put(
              SupportFragment.class,
              DaggerZenlerenComponent.this.supportFragmentSubcomponentFactoryProvider)
          .put(
              SearchFragment.class,
              DaggerZenlerenComponent.this.searchFragmentSubcomponentFactoryProvider)
          .put(
              SearchFieldFragment.class,
              DaggerZenlerenComponent.this.searchFieldFragmentSubcomponentFactoryProvider)
          .put(
              SearchResultsFragment.class,
              DaggerZenlerenComponent.this.searchResultsFragmentSubcomponentFactoryProvider)
          .put(
              StartFragment.class,
              DaggerZenlerenComponent.this.startFragmentSubcomponentFactoryProvider)
          .put(
              FilterFragment.class,
              DaggerZenlerenComponent.this.filterFragmentSubcomponentFactoryProvider)
          .put(
              GrapeFilterFragment.class,
              DaggerZenlerenComponent.this.grapeFilterFragmentSubcomponentFactoryProvider)
          .build();
    }
  }
}
