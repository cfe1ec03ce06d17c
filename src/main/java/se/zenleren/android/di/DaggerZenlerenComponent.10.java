package se.zenleren.android.di;

import androidx.lifecycle.ViewModel;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;
import se.zenleren.android.feature.chat.ChatActivity;
import se.zenleren.android.feature.chat.ChatViewModel;
import se.zenleren.android.feature.support.ui.SupportViewModel;
import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.di.ZenlerenViewModelFactory;
import se.zenleren.feature.account.AccountOverviewViewModel;
import se.zenleren.feature.account.information.ChangeInformationViewModel;
import se.zenleren.feature.account.information.YourInformationViewModel;
import se.zenleren.feature.createaccount.CreateAccountViewModel;
import se.zenleren.feature.lists.overview.ListsOverviewViewModel;
import se.zenleren.feature.lists.update.ListUpdateNameViewModel;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedViewModel;
import se.zenleren.feature.search.SearchViewModel;
import se.zenleren.feature.search.field.SearchFieldViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel;
import se.zenleren.feature.search.results.filter.GrapeFilterViewModel_Factory;
import se.zenleren.feature.search.start.StartViewModel;
import se.zenleren.labs.info.LabsActivity;
import se.zenleren.labs.info.list.LabsListViewModel;
import se.zenleren.labs.taste.profile.TasteProfileFragment;
import se.zenleren.labs.taste.profile.TasteProfileFragment_MembersInjector;
import se.zenleren.labs.taste.profile.TasteProfileQuestionFragment;
import se.zenleren.labs.taste.profile.TasteProfileQuestionFragment_MembersInjector;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsActivity;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsActivity_MembersInjector;
import se.zenleren.labs.taste.profile.TasteProfileQuestionsViewModel;
import se.zenleren.labs.taste.profile.TasteProfileViewModel;
import se.zenleren.labs.taste.profile.di.TasteProfileModule_TasteProfileFragment;
import se.zenleren.labs.taste.profile.di.TasteProfileModule_TasteProfileQuestionFragment;

/**
 * Root component that wires the activity and fragment subcomponents to the ViewModel providers
 * kept in its fields.
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  /**
   * Held for the lifetime of the component so that fragment injection can ask it for a navigator.
   */
  private final ZenlerenModule zenlerenModule;

  private Provider<AccountOverviewViewModel> accountOverviewViewModelProvider;

  private Provider<ChangeInformationViewModel> changeInformationViewModelProvider;

  private Provider<ChatViewModel> chatViewModelProvider;

  private Provider<CreateAccountViewModel> createAccountViewModelProvider;

  private Provider<InfoBottomSheetExpandedViewModel> infoBottomSheetExpandedViewModelProvider;

  private Provider<LabsListViewModel> labsListViewModelProvider;

  private Provider<ListUpdateNameViewModel> listUpdateNameViewModelProvider;

  private Provider<ListsOverviewViewModel> listsOverviewViewModelProvider;

  private Provider<SearchFieldViewModel> searchFieldViewModelProvider;

  private Provider<SearchViewModel> searchViewModelProvider;

  private Provider<StartViewModel> startViewModelProvider;

  private Provider<SupportViewModel> supportViewModelProvider;

  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

  private Provider<TasteProfileQuestionsViewModel> tasteProfileQuestionsViewModelProvider;

  private Provider<TasteProfileViewModel> tasteProfileViewModelProvider;

  private Provider<YourInformationViewModel> yourInformationViewModelProvider;

  private final class LabsActivitySubcomponentFactory implements ActivityBindingModule_LabsActivity.LabsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LabsActivity.LabsActivitySubcomponent create(LabsActivity instance) {
      // A null activity fails here with a NullPointerException before any subcomponent exists.
      Preconditions.checkNotNull(instance);
      return new LabsActivitySubcomponentImpl(instance);
    }
  }

  private final class LabsActivitySubcomponentImpl implements ActivityBindingModule_LabsActivity.LabsActivitySubcomponent {
    /**
     * The activity is accepted but not stored; injection uses the instance passed to inject
     * instead.
     */
    private LabsActivitySubcomponentImpl(LabsActivity activity) {
    }

    @Override
    public void inject(LabsActivity activity) {
      injectLabsActivity(activity);
    }

    private LabsActivity injectLabsActivity(LabsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class TasteProfileQuestionsActivitySubcomponentFactory implements ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent.Factory {
    @Override
    public ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent create(TasteProfileQuestionsActivity instance) {
      Preconditions.checkNotNull(instance);
      return new TasteProfileQuestionsActivitySubcomponentImpl(instance);
    }
  }

  private final class TasteProfileQuestionsActivitySubcomponentImpl implements ActivityBindingModule_LabsTasteProfileActivity.TasteProfileQuestionsActivitySubcomponent {
    /**
     * The activity argument is ignored; inject receives the instance to fill.
     */
    private TasteProfileQuestionsActivitySubcomponentImpl(TasteProfileQuestionsActivity activity) {

    }

    private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfObject() {
      // Every call returns a new injector. The second map is empty, so lookups go only through the
      // class-keyed factory map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel() {
      // Each call builds a new map with sixteen entries, sized up front by the 16 passed to
      // newMapBuilder. A new ViewModel needs its own put here and a matching change to that size.
      // The raw Provider casts are needed because Provider<SearchViewModel> is not a
      // Provider<ViewModel> under Java's invariant generics. GrapeFilterViewModel alone takes its
      // provider straight from its own factory rather than from a field of the outer component.
      return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(16).put(CreateAccountViewModel.class, (Provider) DaggerZenlerenComponent.this.createAccountViewModelProvider).put(AccountOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.accountOverviewViewModelProvider).put(ChangeInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.changeInformationViewModelProvider).put(YourInformationViewModel.class, (Provider) DaggerZenlerenComponent.this.yourInformationViewModelProvider).put(ListsOverviewViewModel.class, (Provider) DaggerZenlerenComponent.this.listsOverviewViewModelProvider).put(ListUpdateNameViewModel.class, (Provider) DaggerZenlerenComponent.this.listUpdateNameViewModelProvider).put(InfoBottomSheetExpandedViewModel.class, (Provider) DaggerZenlerenComponent.this.infoBottomSheetExpandedViewModelProvider).put(ChatViewModel.class, (Provider) DaggerZenlerenComponent.this.chatViewModelProvider).put(LabsListViewModel.class, (Provider) DaggerZenlerenComponent.this.labsListViewModelProvider).put(TasteProfileQuestionsViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileQuestionsViewModelProvider).put(TasteProfileViewModel.class, (Provider) DaggerZenlerenComponent.this.tasteProfileViewModelProvider).put(SupportViewModel.class, (Provider) DaggerZenlerenComponent.this.supportViewModelProvider).put(SearchFieldViewModel.class, (Provider) DaggerZenlerenComponent.this.searchFieldViewModelProvider).put(SearchViewModel.class, (Provider) DaggerZenlerenComponent.this.searchViewModelProvider).put(StartViewModel.class, (Provider) DaggerZenlerenComponent.this.startViewModelProvider).put(GrapeFilterViewModel.class, (Provider) GrapeFilterViewModel_Factory.create()).build();
    }

    private ZenlerenViewModelFactory getZenlerenViewModelFactory() {
      // Each injection gets its own factory over a freshly built map, so factories are never
      // shared between activities or fragments.
      return new ZenlerenViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    @Override
    public void inject(TasteProfileQuestionsActivity activity) {
      injectTasteProfileQuestionsActivity(activity);
    }

    /**
     * This sets the activity's Android injector and its ViewModel factory, then returns the same
     * instance.
     */
    private TasteProfileQuestionsActivity injectTasteProfileQuestionsActivity(
        TasteProfileQuestionsActivity instance) {
      DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      TasteProfileQuestionsActivity_MembersInjector.injectViewModelProvider(instance, getZenlerenViewModelFactory());
      return instance;
    }

    /**
     * The fragment subcomponents are nested inside the activity subcomponent, so they reuse its
     * injector and ViewModel factory builders instead of the outer component's.
     */
    private final class TasteProfileQuestionFragmentSubcomponentFactory implements TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent.Factory {
      @Override
      public TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent create(TasteProfileQuestionFragment instance) {
        // A null fragment is rejected here before a subcomponent is built.
        Preconditions.checkNotNull(instance);
        return new TasteProfileQuestionFragmentSubcomponentImpl(instance);
      }
    }

    private final class TasteProfileQuestionFragmentSubcomponentImpl implements TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent {
      /**
       * The fragment is not kept; only the instance given to inject is filled.
       */
      private TasteProfileQuestionFragmentSubcomponentImpl(TasteProfileQuestionFragment fragment) {
      }

      @Override
      public void inject(TasteProfileQuestionFragment fragment) {
        injectTasteProfileQuestionFragment(fragment);
      }

      /**
       * This fills the injector, the ViewModel factory and analytics on the given fragment, then
       * returns it.
       */
      private TasteProfileQuestionFragment injectTasteProfileQuestionFragment(
          TasteProfileQuestionFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        TasteProfileQuestionFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
        // Analytics is read from the outer component's provider when the fragment is injected, not
        // when this subcomponent is created.
        TasteProfileQuestionFragment_MembersInjector.injectAnalytics(instance, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider.get());
        return instance;
      }
    }

    private final class TasteProfileFragmentSubcomponentFactory implements TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent.Factory {
      @Override
      public TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent create(TasteProfileFragment instance) {
        // A null fragment fails here with a NullPointerException.
        Preconditions.checkNotNull(instance);
        return new TasteProfileFragmentSubcomponentImpl(instance);
      }
    }

    private final class TasteProfileFragmentSubcomponentImpl implements TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent {
      /**
       * The constructor ignores its fragment argument.
       */
      private TasteProfileFragmentSubcomponentImpl(TasteProfileFragment fragment) {
      }

      @Override
      public void inject(TasteProfileFragment fragment) {
        injectTasteProfileFragment(fragment);
      }

      /**
       * This fills the injector, the ViewModel factory and the navigator on the given fragment,
       * then returns it.
       */
      private TasteProfileFragment injectTasteProfileFragment(TasteProfileFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
        TasteProfileFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
        // The navigator is requested from the module held by the outer component on every
        // injection of this fragment.
        TasteProfileFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(DaggerZenlerenComponent.this.zenlerenModule));
        return instance;
      }
    }
  }

  /**
   * The constructor takes the activity but keeps no reference to it.
   */
  private final class ChatActivitySubcomponentImpl implements ActivityBindingModule_ChatActivity.ChatActivitySubcomponent {
    private ChatActivitySubcomponentImpl(ChatActivity activity) {
    }
  }
}
