package se.zenleren.android.di;

import androidx.lifecycle.ViewModel;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;
import se.zenleren.android.feature.chat.ChatActivity;
import se.zenleren.android.feature.chat.ChatFragment;
import se.zenleren.android.feature.chat.ChatFragment_MembersInjector;
import se.zenleren.android.feature.chat.ChatViewModel;
import se.zenleren.android.feature.chat.di.ChatModule_ChatFragment;
import se.zenleren.android.feature.engineering.EngineeringActivity;
import se.zenleren.android.feature.engineering.EngineeringActivity_MembersInjector;
import se.zenleren.android.feature.engineering.EngineeringViewModel;
import se.zenleren.android.feature.engineering.EngineeringViewModel_Factory;
import se.zenleren.android.feature.support.ui.SupportViewModel;
import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.di.ZenlerenViewModelFactory;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.account.AccountOverviewViewModel;
import se.zenleren.feature.account.information.ChangeInformationViewModel;
import se.zenleren.feature.account.information.YourInformationViewModel;
import se.zenleren.feature.createaccount.CreateAccountActivity;
import se.zenleren.feature.createaccount.CreateAccountViewModel;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel;
import se.zenleren.feature.login.LoginActivity;
import se.zenleren.feature.onboarding.OnboardingActivity;
import se.zenleren.feature.onboarding.OnboardingActivity_MembersInjector;
import se.zenleren.feature.onboarding.OnboardingViewModel;
import se.zenleren.feature.onboarding.OnboardingViewModel_Factory;
import se.zenleren.feature.onboarding.age.AgeVerificationActivity;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel;
import se.zenleren.feature.retirement.RetirementActivity;
import se.zenleren.feature.search.SearchViewModel;
import se.zenleren.feature.search.field.SearchFieldViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel_Factory;
import se.zenleren.feature.search.start.StartViewModel;
import se.zenleren.labs.common.util.LabsManager;
import se.zenleren.labs.info.list.LabsListViewModel;
import se.zenleren.labs.onboarding.LabsOnboardingActivity;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel;
import se.zenleren.labs.taste.profile.TasteProfileViewModel;

/**
 * Unchecked warnings are suppressed for the whole class because every view-model map stores its
 * typed providers through raw Provider casts.
 */
@SuppressWarnings("unchecked")
public final class DaggerZenlerenComponent implements ZenlerenComponent {
    /**
     * The module is read on each injection that needs it, for example to obtain the navigator
     * during onboarding injection.
     */
    private final ZenlerenModule zenlerenModule;

    private Provider<CreateAccountViewModel> createAccountViewModelProvider;

    private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;

    private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;

    private Provider<YourInformationViewModel> yourInformationViewModelProvider;

    private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;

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

    private Provider<LabsManager> labsManagerProvider;

    private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

    private Provider<ZenlerenPreferences> zenlerenPreferencesProvider;

    /**
     * Every factory below checks the instance for null, then builds a new subcomponent for that
     * one activity. A null activity fails here with a NullPointerException rather than later
     * during injection.
     */
    private final class ChatActivitySubcomponentFactory
            implements ActivityBindingModule_ChatActivity.ChatActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_ChatActivity.ChatActivitySubcomponent create(ChatActivity instance) {
            Preconditions.checkNotNull(instance);
            return new ChatActivitySubcomponentImpl(instance);
        }
    }

    private final class OnboardingActivitySubcomponentFactory
            implements ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent create(
                OnboardingActivity instance) {
            Preconditions.checkNotNull(instance);
            return new OnboardingActivitySubcomponentImpl(instance);
        }
    }

    private final class EngineeringActivitySubcomponentFactory
            implements ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent create(
                EngineeringActivity instance) {
            Preconditions.checkNotNull(instance);
            return new EngineeringActivitySubcomponentImpl(instance);
        }
    }

    private final class AgeVerificationActivitySubcomponentFactory
            implements ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent create(
                AgeVerificationActivity instance) {
            Preconditions.checkNotNull(instance);
            return new AgeVerificationActivitySubcomponentImpl(instance);
        }
    }

    private final class RetirementActivitySubcomponentFactory
            implements ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent create(
                RetirementActivity instance) {
            Preconditions.checkNotNull(instance);
            return new RetirementActivitySubcomponentImpl(instance);
        }
    }

    private final class CreateAccountActivitySubcomponentFactory
            implements ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent create(
                CreateAccountActivity instance) {
            Preconditions.checkNotNull(instance);
            return new CreateAccountActivitySubcomponentImpl(instance);
        }
    }

    private final class LabsOnboardingActivitySubcomponentFactory
            implements ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent.Factory {
        @Override
        public ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent create(
                LabsOnboardingActivity instance) {
            Preconditions.checkNotNull(instance);
            return new LabsOnboardingActivitySubcomponentImpl(instance);
        }
    }

    private final class ChatActivitySubcomponentImpl
            implements ActivityBindingModule_ChatActivity.ChatActivitySubcomponent {
        /**
         * The activity argument is not stored; nothing in this subcomponent depends on the
         * particular instance.
         */
        private ChatActivitySubcomponentImpl(ChatActivity chatActivity) {}

        @Override
        public void inject(ChatActivity chatActivity) {
            injectChatActivity(chatActivity);
        }

        /**
         * Only the Android injector is set, so fragments hosted by this activity can be injected
         * through it. The method returns the same instance it was given.
         */
        private ChatActivity injectChatActivity(ChatActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, getDispatchingAndroidInjectorOfObject());
            return instance;
        }

        /**
         * Each call builds a new factory over a newly built map. Two injections therefore never
         * share a factory instance, although they do share the underlying providers.
         */
        private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
            return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Maps each ViewModel class to the provider that creates it. A class that has no entry
         * here cannot be created by this activity's factory.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                getMapOfClassOfAndProviderOfViewModel() {
            // The size passed to the builder is the entry count: 15 shared providers plus
            // GrapeFilterViewModel gives 16. Keep it equal to the number of put calls when entries
            // are added or removed.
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

        /**
         * Fragment subcomponent nested inside the chat activity's subcomponent. Because it is
         * nested, it injects from the activity's graph.
         */
        private final class ChatFragmentSubcomponentImpl
                implements ChatModule_ChatFragment.ChatFragmentSubcomponent {
            private ChatFragmentSubcomponentImpl(ChatFragment fragment) {}

            @Override
            public void inject(ChatFragment fragment) {
                injectChatFragment(fragment);
            }

            /**
             * The fragment receives the enclosing activity's Android injector and that activity's
             * view-model factory. As a result it can only create view models listed in the chat
             * map.
             */
            private ChatFragment injectChatFragment(ChatFragment instance) {
                DaggerFragment_MembersInjector.injectAndroidInjector(
                        instance, ChatActivitySubcomponentImpl.this.getDispatchingAndroidInjectorOfObject());
                ChatFragment_MembersInjector.injectViewModelProvider(
                        instance, ChatActivitySubcomponentImpl.this.getZenlerenViewModelFactory());
                return instance;
            }
        }

        /**
         * Builds the fragment subcomponent and rejects a null fragment up front.
         */
        private final class ChatFragmentSubcomponentFactory
                implements ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory {
            @Override
            public ChatModule_ChatFragment.ChatFragmentSubcomponent create(ChatFragment instance) {
                Preconditions.checkNotNull(instance);
                return new ChatFragmentSubcomponentImpl(instance);
            }
        }
    }

    /**
     * Adds OnboardingViewModel, which exists only within this subcomponent. Other activities'
     * factories cannot create it.
     */
    private final class OnboardingActivitySubcomponentImpl
            implements ActivityBindingModule_OnboardingActivity.OnboardingActivitySubcomponent {
        private Provider<OnboardingViewModel> onboardingViewModelProvider;

        /**
         * initialize must run inside the constructor so that onboardingViewModelProvider is set
         * before inject builds the map. If the map were built first, its OnboardingViewModel entry
         * would be null.
         */
        private OnboardingActivitySubcomponentImpl(OnboardingActivity onboardingActivity) {
            initialize(onboardingActivity);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final OnboardingActivity onboardingActivity) {
            // This reads the outer preferences provider at the moment the subcomponent is
            // constructed. The outer field must therefore already be assigned when the factory
            // creates this subcomponent.
            onboardingViewModelProvider =
                    OnboardingViewModel_Factory.create(zenlerenPreferencesProvider);
        }

        @Override
        public void inject(OnboardingActivity onboardingActivity) {
            injectOnboardingActivity(onboardingActivity);
        }

        /**
         * Sets the Android injector, the view-model factory, the navigator and analytics.
         */
        private OnboardingActivity injectOnboardingActivity(OnboardingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            OnboardingActivity_MembersInjector.injectViewModelProvider(
                    instance, getZenlerenViewModelFactory());
            // A navigator is requested from the module on every injection. Whether that returns a
            // new object or a shared one is decided by the module.
            OnboardingActivity_MembersInjector.injectNavigator(
                    instance,
                    ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
            // get() is called once per injection, and the value obtained at that moment is the one
            // stored in the activity.
            OnboardingActivity_MembersInjector.injectAnalytics(
                    instance, zenlerenAnalyticsProvider.get());
            return instance;
        }

        private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
            return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Contains the 16 shared entries plus OnboardingViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                getMapOfClassOfAndProviderOfViewModel() {
            // 16 shared entries plus OnboardingViewModel gives 17. Keep this count in step with
            // the put calls.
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

    /**
     * Adds EngineeringViewModel, which depends on both preferences and LabsManager and is visible
     * only inside this subcomponent.
     */
    private final class EngineeringActivitySubcomponentImpl
            implements ActivityBindingModule_EngineeringActivity.EngineeringActivitySubcomponent {
        private Provider<EngineeringViewModel> engineeringViewModelProvider;

        /**
         * Initialisation happens in the constructor so that engineeringViewModelProvider exists
         * before any map that references it is built.
         */
        private EngineeringActivitySubcomponentImpl(EngineeringActivity engineeringActivity) {
            initialize(engineeringActivity);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final EngineeringActivity engineeringActivity) {
            // Both outer providers are captured here at construction time. They must be assigned
            // in the outer component before this subcomponent is created.
            engineeringViewModelProvider =
                    EngineeringViewModel_Factory.create(
                            zenlerenPreferencesProvider, labsManagerProvider);
        }

        @Override
        public void inject(EngineeringActivity engineeringActivity) {
            injectEngineeringActivity(engineeringActivity);
        }

        /**
         * Only the Android injector and the view-model factory are set. Unlike onboarding, no
         * navigator or analytics is injected.
         */
        private EngineeringActivity injectEngineeringActivity(EngineeringActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            EngineeringActivity_MembersInjector.injectViewModelProvider(
                    instance, getZenlerenViewModelFactory());
            return instance;
        }

        private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
            return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
        }

        /**
         * Contains the 16 shared entries plus EngineeringViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>>
                getMapOfClassOfAndProviderOfViewModel() {
            // 16 shared entries plus EngineeringViewModel gives 17, matching the number of put
            // calls.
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

    /**
     * Activities in this group and the ones that follow receive only the Android injector. They
     * have no view-model factory, so any ViewModel they need must come from somewhere else.
     */
    private final class AgeVerificationActivitySubcomponentImpl
            implements ActivityBindingModule_AgeVerificationActivity.AgeVerificationActivitySubcomponent {
        /**
         * The activity argument is accepted and then ignored; injection works on the instance
         * passed to inject.
         */
        private AgeVerificationActivitySubcomponentImpl(AgeVerificationActivity activity) {}

        @Override
        public void inject(AgeVerificationActivity activity) {
            injectAgeVerificationActivity(activity);
        }

        private AgeVerificationActivity injectAgeVerificationActivity(
                AgeVerificationActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class RetirementActivitySubcomponentImpl
            implements ActivityBindingModule_RetirementActivity.RetirementActivitySubcomponent {
        private RetirementActivitySubcomponentImpl(RetirementActivity activity) {}

        @Override
        public void inject(RetirementActivity activity) {
            injectRetirementActivity(activity);
        }

        private RetirementActivity injectRetirementActivity(RetirementActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    private final class CreateAccountActivitySubcomponentImpl
            implements ActivityBindingModule_CreateAccountActivity.CreateAccountActivitySubcomponent {
        private CreateAccountActivitySubcomponentImpl(CreateAccountActivity activity) {}

        @Override
        public void inject(CreateAccountActivity activity) {
            injectCreateAccountActivity(activity);
        }

        private CreateAccountActivity injectCreateAccountActivity(CreateAccountActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * Follows the same shape as the other activity subcomponents: its only injected member is the
     * Android injector.
     */
    private final class LoginActivitySubcomponentImpl
            implements ActivityBindingModule_LoginActivity.LoginActivitySubcomponent {
        private LoginActivitySubcomponentImpl(LoginActivity activity) {}

        @Override
        public void inject(LoginActivity activity) {
            injectLoginActivity(activity);
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }

    /**
     * The labs onboarding screen is injected with the Android injector alone. It gets none of the
     * onboarding subcomponent's bindings, so OnboardingViewModel is not available here.
     */
    private final class LabsOnboardingActivitySubcomponentImpl
            implements ActivityBindingModule_LabsOnboardingActivity.LabsOnboardingActivitySubcomponent {
        private LabsOnboardingActivitySubcomponentImpl(LabsOnboardingActivity activity) {}

        @Override
        public void inject(LabsOnboardingActivity activity) {
            injectLabsOnboardingActivity(activity);
        }

        private LabsOnboardingActivity injectLabsOnboardingActivity(
                LabsOnboardingActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(
                    instance, DaggerZenlerenComponent.this.getDispatchingAndroidInjectorOfObject());
            return instance;
        }
    }
}
