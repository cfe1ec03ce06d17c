package se.zenleren.android.di;

import androidx.lifecycle.ViewModel;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import se.zenleren.android.feature.chat.ChatViewModel;
import se.zenleren.android.feature.support.SupportFragmentModule_SupportFragment;
import se.zenleren.android.feature.support.ui.SupportFragment;
import se.zenleren.android.feature.support.ui.SupportFragment_MembersInjector;
import se.zenleren.android.feature.support.ui.SupportViewModel;
import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.di.ZenlerenViewModelFactory;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.account.AccountOverviewViewModel;
import se.zenleren.feature.account.information.ChangeInformationViewModel;
import se.zenleren.feature.account.information.YourInformationViewModel;
import se.zenleren.feature.assortment.AssortmentPickerDialogFragment;
import se.zenleren.feature.assortment.AssortmentPickerDialogFragment_MembersInjector;
import se.zenleren.feature.assortment.AssortmentPickerViewModel;
import se.zenleren.feature.assortment.AssortmentPickerViewModel_Factory;
import se.zenleren.feature.assortment.AssortmentRepository;
import se.zenleren.feature.createaccount.CreateAccountViewModel;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel;
import se.zenleren.feature.onboarding.OnboardingFragment;
import se.zenleren.feature.onboarding.OnboardingFragment_MembersInjector;
import se.zenleren.feature.onboarding.OnboardingSavedStoresFragment;
import se.zenleren.feature.onboarding.age.AgeVerificationFragment;
import se.zenleren.feature.onboarding.age.AgeVerificationFragment_MembersInjector;
import se.zenleren.feature.onboarding.age.AgeVerificationViewModel;
import se.zenleren.feature.onboarding.age.AgeVerificationViewModel_Factory;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel;
import se.zenleren.feature.savedstores.SavedStoresRepository;
import se.zenleren.feature.search.SearchViewModel;
import se.zenleren.feature.search.field.SearchFieldViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel_Factory;
import se.zenleren.feature.search.start.StartViewModel;
import se.zenleren.labs.info.list.LabsListViewModel;
import se.zenleren.labs.onboarding.LabsOnboardingFragment;
import se.zenleren.labs.onboarding.LabsOnboardingFragment_MembersInjector;
import se.zenleren.labs.onboarding.LabsOnboardingViewModel;
import se.zenleren.labs.onboarding.LabsOnboardingViewModel_Factory;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel;
import se.zenleren.labs.taste.profile.TasteProfileViewModel;

/**
 * Root component: owns the shared view model and repository providers and hands them to each
 * fragment subcomponent through DaggerZenlerenComponent.this.
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  /**
   * Each fragment injection calls this module directly for the navigator and app version, so any
   * state the module holds is shared by every fragment.
   */
  private final ZenlerenModule zenlerenModule;

  /**
   * These providers are read by every subcomponent's view model map and initialize method. They
   * must be assigned before any subcomponent is created, because the subcomponents read the field
   * values at that moment.
   */
  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  private Provider<AssortmentRepository> assortmentRepositoryProvider;

  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

  private Provider<ZenlerenPreferences> zenlerenPreferencesProvider;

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

  private Provider<SupportViewModel> supportViewModelProvider;

  private Provider<SearchFieldViewModel> searchFieldViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<StartViewModel> startViewModelProvider;

  /**
   * Builds one subcomponent per fragment instance. A null fragment is rejected here, with a
   * NullPointerException, before any wiring runs.
   */
  private final class AssortmentPickerDialogFragmentSubcomponentFactory
      implements FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent create(
        AssortmentPickerDialogFragment assortmentPickerDialogFragment) {
      Preconditions.checkNotNull(assortmentPickerDialogFragment);
      return new AssortmentPickerDialogFragmentSubcomponentImpl(assortmentPickerDialogFragment);
    }
  }

  private final class AssortmentPickerDialogFragmentSubcomponentImpl
      implements FragmentBindingModule_AssortmentPickerFragment.AssortmentPickerDialogFragmentSubcomponent {
    /**
     * Scoped to this subcomponent, so the picker view model can only be resolved through a view
     * model factory built here, not from the root.
     */
    private Provider<AssortmentPickerViewModel> assortmentPickerViewModelProvider;

    private AssortmentPickerDialogFragmentSubcomponentImpl(
        AssortmentPickerDialogFragment assortmentPickerDialogFragment) {

      initialize(assortmentPickerDialogFragment);
    }

    /**
     * The unchecked warning comes from the raw Provider casts used when this provider is put into
     * the view model map.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AssortmentPickerDialogFragment assortmentPickerDialogFragment) {
      // Captures the root's provider references as they are now. If a root field were still null
      // when the subcomponent is built, the picker factory would hold that null.
      assortmentPickerViewModelProvider =
          AssortmentPickerViewModel_Factory.create(
              savedStoresRepositoryProvider,
              assortmentRepositoryProvider,
              zenlerenAnalyticsProvider);
    }

    @Override
    public void inject(AssortmentPickerDialogFragment assortmentPickerDialogFragment) {
      injectAssortmentPickerDialogFragment(assortmentPickerDialogFragment);
    }

    private AssortmentPickerDialogFragment injectAssortmentPickerDialogFragment(
        AssortmentPickerDialogFragment instance) {
      // A new view model factory and map are built on every injection. Nothing is cached between
      // fragment instances.
      AssortmentPickerDialogFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // The expected size is 17: the 15 shared root view models, GrapeFilterViewModel and this
      // subcomponent's own view model. Adding or removing an entry should keep this count in step.
      // The raw (Provider) casts are needed because Provider<X> is not a Provider<ViewModel> under
      // Java generics, and the map value type is fixed.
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
          .put(GrapeFilterViewModel.class, GrapeFilterViewModel_Factory.create())
          .put(
              AssortmentPickerViewModel.class,
              (Provider) assortmentPickerViewModelProvider)
          .build();
    }

    /**
     * A ViewModel class missing from this map cannot be created by this factory, so a fragment may
     * only request the shared view models or its own.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * Same pattern as the picker: one subcomponent per fragment, with a null fragment rejected
   * before construction.
   */
  private final class LabsOnboardingFragmentSubcomponentFactory
      implements FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent create(
        LabsOnboardingFragment labsOnboardingFragment) {
      Preconditions.checkNotNull(labsOnboardingFragment);
      return new LabsOnboardingFragmentSubcomponentImpl(labsOnboardingFragment);
    }
  }

  private final class LabsOnboardingFragmentSubcomponentImpl
      implements FragmentBindingModule_LabsOnboardingFragment.LabsOnboardingFragmentSubcomponent {
    /**
     * Built from the root preferences provider in initialize, and reachable only from this
     * subcomponent's map.
     */
    private Provider<LabsOnboardingViewModel> labsOnboardingViewModelProvider;

    private LabsOnboardingFragmentSubcomponentImpl(
        LabsOnboardingFragment labsOnboardingFragment) {

      initialize(labsOnboardingFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LabsOnboardingFragment labsOnboardingFragment) {
      // Reads the root preferences provider at construction time, so that provider must already be
      // set.
      labsOnboardingViewModelProvider =
          LabsOnboardingViewModel_Factory.create(
              DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
    }

    @Override
    public void inject(LabsOnboardingFragment labsOnboardingFragment) {
      injectLabsOnboardingFragment(labsOnboardingFragment);
    }

    private LabsOnboardingFragment injectLabsOnboardingFragment(
        LabsOnboardingFragment instance) {
      // The superclass member, the DaggerFragment android injector, is set first, then the
      // fragment's own fields. This lets child fragments ask this fragment for their injector.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The navigator comes from a direct module call on each injection. No provider here caches
      // it.
      LabsOnboardingFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      // This injection only resolves LabsOnboardingViewModel, plus the shared ones, through the
      // map built below.
      LabsOnboardingFragment_MembersInjector.injectViewModelProvider(
          instance, getZenlerenViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // 15 shared entries, GrapeFilterViewModel and LabsOnboardingViewModel make 17. Only the last
      // entry differs from the other subcomponents' maps.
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
          .put(GrapeFilterViewModel.class, GrapeFilterViewModel_Factory.create())
          .put(
              LabsOnboardingViewModel.class,
              (Provider) labsOnboardingViewModelProvider)
          .build();
    }

    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * One subcomponent per age verification fragment. A null fragment fails here.
   */
  private final class AgeVerificationFragmentSubcomponentFactory
      implements FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent create(
        AgeVerificationFragment ageVerificationFragment) {
      Preconditions.checkNotNull(ageVerificationFragment);
      return new AgeVerificationFragmentSubcomponentImpl(ageVerificationFragment);
    }
  }

  private final class AgeVerificationFragmentSubcomponentImpl
      implements FragmentBindingModule_AgeVerificationFragment.AgeVerificationFragmentSubcomponent {
    /**
     * Local to this subcomponent. Other fragments' view model factories cannot create
     * AgeVerificationViewModel.
     */
    private Provider<AgeVerificationViewModel> ageVerificationViewModelProvider;

    private AgeVerificationFragmentSubcomponentImpl(
        AgeVerificationFragment ageVerificationFragment) {

      initialize(ageVerificationFragment);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AgeVerificationFragment ageVerificationFragment) {
      // Shares the root preferences provider with the labs onboarding subcomponent, so both view
      // models read the same preferences source.
      ageVerificationViewModelProvider =
          AgeVerificationViewModel_Factory.create(
              DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
    }

    @Override
    public void inject(AgeVerificationFragment ageVerificationFragment) {
      injectAgeVerificationFragment(ageVerificationFragment);
    }

    private AgeVerificationFragment injectAgeVerificationFragment(
        AgeVerificationFragment instance) {
      // Injector first, then navigator, then view model factory. None of these calls depends on
      // another, but the superclass field goes first.
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      AgeVerificationFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      AgeVerificationFragment_MembersInjector.injectViewModelProvider(
          instance, getZenlerenViewModelFactory());
      return instance;
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>>
        getMapOfClassOfAndProviderOfViewModel() {
      // 17 entries again: the shared 15, GrapeFilterViewModel and AgeVerificationViewModel.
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
          .put(GrapeFilterViewModel.class, GrapeFilterViewModel_Factory.create())
          .put(
              AgeVerificationViewModel.class,
              (Provider) ageVerificationViewModelProvider)
          .build();
    }

    /**
     * A fresh factory and map are built on each call, which happens once per injection.
     */
    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }

  /**
   * The saved stores onboarding fragment only receives the android injector. It has no view model
   * factory, so it cannot get view models from this graph.
   */
  private final class OnboardingSavedStoresFragmentSubcomponentFactory
      implements FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent create(
        OnboardingSavedStoresFragment onboardingSavedStoresFragment) {
      Preconditions.checkNotNull(onboardingSavedStoresFragment);
      return new OnboardingSavedStoresFragmentSubcomponentImpl(onboardingSavedStoresFragment);
    }
  }

  private final class OnboardingSavedStoresFragmentSubcomponentImpl
      implements FragmentBindingModule_OnboardingSavedStoresFragment.OnboardingSavedStoresFragmentSubcomponent {
    /**
     * The fragment argument is unused because this subcomponent has no bindings of its own.
     */
    private OnboardingSavedStoresFragmentSubcomponentImpl(
        OnboardingSavedStoresFragment onboardingSavedStoresFragment) {

    }

    @Override
    public void inject(OnboardingSavedStoresFragment onboardingSavedStoresFragment) {
      injectOnboardingSavedStoresFragment(onboardingSavedStoresFragment);
    }

    private OnboardingSavedStoresFragment injectOnboardingSavedStoresFragment(
        OnboardingSavedStoresFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class OnboardingFragmentSubcomponentFactory
      implements FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent create(
        OnboardingFragment onboardingFragment) {
      Preconditions.checkNotNull(onboardingFragment);
      return new OnboardingFragmentSubcomponentImpl(onboardingFragment);
    }
  }

  private final class OnboardingFragmentSubcomponentImpl
      implements FragmentBindingModule_OnboardingFragment.OnboardingFragmentSubcomponent {
    /**
     * No bindings of its own, so the fragment argument is unused.
     */
    private OnboardingFragmentSubcomponentImpl(OnboardingFragment onboardingFragment) {

    }

    @Override
    public void inject(OnboardingFragment onboardingFragment) {
      injectOnboardingFragment(onboardingFragment);
    }

    /**
     * Only the android injector and analytics are set. There is no navigator or view model factory
     * for this fragment.
     */
    private OnboardingFragment injectOnboardingFragment(OnboardingFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Analytics is resolved at injection time, so this fragment gets whatever instance the root
      // provider returns at that moment.
      OnboardingFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  /**
   * The support fragment's subcomponent factory belongs to the support module rather than
   * FragmentBindingModule, but follows the same null check.
   */
  private final class SupportFragmentSubcomponentFactory
      implements SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent.Factory {
    @Override
    public SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent create(SupportFragment supportFragment) {
      Preconditions.checkNotNull(supportFragment);
      return new SupportFragmentSubcomponentImpl(supportFragment);
    }
  }

  /**
   * There is no local view model provider. The view model factory used below is the outer
   * component's, which holds only the root bindings.
   */
  private final class SupportFragmentSubcomponentImpl
      implements SupportFragmentModule_SupportFragment.SupportFragmentSubcomponent {
    private SupportFragmentSubcomponentImpl(SupportFragment supportFragment) {

    }

    @Override
    public void inject(SupportFragment supportFragment) {
      injectSupportFragment(supportFragment);
    }

    /**
     * Fields are set in this order: android injector, app version, analytics, view model factory,
     * navigator. App version and navigator come from direct module calls on every injection.
     */
    private SupportFragment injectSupportFragment(SupportFragment instance) {
      dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      SupportFragment_MembersInjector.injectAppVersion(
          instance, ZenlerenModule_ProvideAppVersionFactory.provideAppVersion(zenlerenModule));
      SupportFragment_MembersInjector.injectAnalytics(
          instance, (ZenlerenAnalytics) zenlerenAnalyticsProvider.get());
      // getZenlerenViewModelFactory resolves here to the root component's method, not to a
      // subcomponent map, so only view models bound at the root are available.
      SupportFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      SupportFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }
}
