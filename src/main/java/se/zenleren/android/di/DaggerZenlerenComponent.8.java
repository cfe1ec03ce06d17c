package se.zenleren.android.di;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.account.AccountFragment;
import se.zenleren.feature.account.AccountFragment_MembersInjector;
import se.zenleren.feature.account.AccountOverviewFragment;
import se.zenleren.feature.account.AccountOverviewFragment_MembersInjector;
import se.zenleren.feature.account.about.AboutFragment;
import se.zenleren.feature.account.about.AboutFragment_MembersInjector;
import se.zenleren.feature.account.about.LicenseFragment;
import se.zenleren.feature.account.di.AccountModule_AboutFragment;
import se.zenleren.feature.account.di.AccountModule_AccountFragment;
import se.zenleren.feature.account.di.AccountModule_AccountOverviewFragment;
import se.zenleren.feature.account.di.AccountModule_ChangeEmailFragment;
import se.zenleren.feature.account.di.AccountModule_ChangeMobileNumberFragment;
import se.zenleren.feature.account.di.AccountModule_ChangePasswordFragment;
import se.zenleren.feature.account.di.AccountModule_LicenseFragment;
import se.zenleren.feature.account.di.AccountModule_YourInformationFragment;
import se.zenleren.feature.account.information.YourInformationFragment;
import se.zenleren.feature.account.information.YourInformationFragment_MembersInjector;
import se.zenleren.feature.account.information.changeinfo.BaseChangeInfoFragment_MembersInjector;
import se.zenleren.feature.account.information.changeinfo.email.ChangeEmailFragment;
import se.zenleren.feature.account.information.changeinfo.mobile.ChangeMobileNumberFragment;
import se.zenleren.feature.account.information.changeinfo.password.ChangePasswordFragment;
import se.zenleren.feature.assortment.AssortmentRepository;
import se.zenleren.feature.createaccount.CreateAccountSecondFragment;
import se.zenleren.feature.createaccount.CreateAccountThirdFragment;
import se.zenleren.feature.createaccount.CreateAccountThirdFragment_MembersInjector;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountSecondFragment;
import se.zenleren.feature.createaccount.di.CreateAccountModule_CreateAccountThirdFragment;
import se.zenleren.feature.lists.details.ListDetailsFragment;
import se.zenleren.feature.lists.details.ListDetailsFragment_MembersInjector;
import se.zenleren.feature.lists.details.ListDetailsViewModel;
import se.zenleren.feature.lists.details.ListDetailsViewModelImpl;
import se.zenleren.feature.lists.details.ListDetailsViewModelImpl_Factory;
import se.zenleren.feature.lists.di.ListDetailsModule;
import se.zenleren.feature.lists.di.ListDetailsModule_ProvideListIdFactory;
import se.zenleren.feature.lists.di.ListDetailsModule_ProvideViewModelFactory;
import se.zenleren.feature.lists.di.ListsModule_ListDetailsFragment;
import se.zenleren.feature.lists.di.ListsModule_ListUpdateNameFragment;
import se.zenleren.feature.lists.di.ListsModule_ListsOverviewFragment;
import se.zenleren.feature.lists.overview.ListsOverviewFragment;
import se.zenleren.feature.lists.overview.ListsOverviewFragment_MembersInjector;
import se.zenleren.feature.lists.update.ListUpdateNameFragment;
import se.zenleren.feature.lists.update.ListUpdateNameFragment_MembersInjector;
import se.zenleren.feature.search.api.SearchRepository;
import se.zenleren.network.api.CommentAndRatingRepository;
import se.zenleren.network.api.ProductListsRepository;
import se.zenleren.network.api.StockRepository;

/**
 * Component root that implements ZenlerenComponent. Each fragment type gets a Factory that
 * builds a per-fragment subcomponent, and the subcomponent's inject() fills the fragment's fields.
 * Subcomponents read the provider fields below from this outer instance, so those fields must be
 * set before any factory's create() runs.
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  /**
   * Final and shared by every subcomponent. The navigator and app version are obtained from it on
   * each injection rather than being cached here.
   */
  private final ZenlerenModule zenlerenModule;

  /**
   * These provider fields are not final. ListDetailsFragmentSubcomponentImpl.initialize copies
   * their current values, so a field still null at that moment would be captured as null.
   */
  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

  private Provider<ZenlerenPreferences> zenlerenPreferencesProvider;

  private Provider<StockRepository> stockRepositoryProvider;

  private Provider<SearchRepository> searchRepositoryProvider;

  private Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private Provider<ProductListsRepository> productListsRepositoryProvider;

  private Provider<AssortmentRepository> assortmentRepositoryProvider;

  /**
   * Subcomponent for ListUpdateNameFragment. It only sets the view-model factory and does not set
   * an Android injector.
   */
  private final class ListUpdateNameFragmentSubcomponentImpl
      implements ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent {
    /**
     * The fragment is unused because none of this subcomponent's bindings depend on it.
     */
    private ListUpdateNameFragmentSubcomponentImpl(ListUpdateNameFragment fragment) {}

    @Override
    public void inject(ListUpdateNameFragment fragment) {
      injectListUpdateNameFragment(fragment);
    }

    private ListUpdateNameFragment injectListUpdateNameFragment(
        ListUpdateNameFragment instance) {
      ListUpdateNameFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  /**
   * One factory instance can build any number of subcomponents, one per create() call.
   */
  private final class ListUpdateNameFragmentSubcomponentFactory
      implements ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent.Factory {
    @Override
    public ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent create(
        ListUpdateNameFragment fragment) {
      // A null fragment throws NullPointerException here, so no subcomponent is ever built around
      // null. The same check guards every factory in this class.
      Preconditions.checkNotNull(fragment);
      return new ListUpdateNameFragmentSubcomponentImpl(fragment);
    }
  }

  /**
   * The only subcomponent with its own bindings. Its list id and view model depend on the specific
   * fragment instance, so this state cannot live on the outer component.
   */
  private final class ListDetailsFragmentSubcomponentImpl
      implements ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent {
    private Provider<ListDetailsFragment> arg0Provider;

    /**
     * This is a Provider, so the list id is derived from the fragment when the view-model factory
     * asks for it, not when this subcomponent is constructed.
     */
    private Provider<Long> provideListIdProvider;

    private Provider<ListDetailsViewModelImpl> listDetailsViewModelImplProvider;

    private final ListDetailsFragment arg0;

    private final ListDetailsModule listDetailsModule;

    /**
     * The fields must be assigned before initialize(). getListDetailsViewModel reads arg0 and
     * listDetailsModule, and initialize builds providers that refer back to the fragment.
     */
    private ListDetailsFragmentSubcomponentImpl(
        ListDetailsModule listDetailsModule, ListDetailsFragment fragment) {
      this.arg0 = fragment;
      this.listDetailsModule = listDetailsModule;
      initialize(listDetailsModule, fragment);
    }

    /**
     * No caching happens here. Each call goes back through the module with this fragment and the
     * impl provider, so the module decides whether a new ListDetailsViewModelImpl is created.
     */
    private ListDetailsViewModel getListDetailsViewModel() {
      return ListDetailsModule_ProvideViewModelFactory.provideViewModel(
          listDetailsModule, arg0, listDetailsViewModelImplProvider);
    }

    private void initialize(
        final ListDetailsModule listDetailsModule, final ListDetailsFragment fragment) {
      // Wraps the already null-checked fragment so that provider-based factories can depend on it.
      this.arg0Provider = InstanceFactory.create(fragment);
      // The list id is resolved through the module from the wrapped fragment, not read from the
      // fragment directly.
      this.provideListIdProvider =
          ListDetailsModule_ProvideListIdFactory.create(listDetailsModule, arg0Provider);
      // The arguments are positional and must follow the factory's parameter order. The seven
      // outer providers come from the component, and only the list id is specific to this
      // subcomponent.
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

    @Override
    public void inject(ListDetailsFragment fragment) {
      injectListDetailsFragment(fragment);
    }

    /**
     * The Android injector is set first, then the navigator, then the view model. The view model
     * is resolved last, during this call, from this subcomponent's providers.
     */
    private ListDetailsFragment injectListDetailsFragment(ListDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // A navigator is requested from the shared module on every injection.
      ListDetailsFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      ListDetailsFragment_MembersInjector.injectViewModel(instance, getListDetailsViewModel());
      return instance;
    }
  }

  private final class ListDetailsFragmentSubcomponentFactory
      implements ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent.Factory {
    @Override
    public ListsModule_ListDetailsFragment.ListDetailsFragmentSubcomponent create(
        ListDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A new ListDetailsModule is created for each fragment, so module state is never shared
      // between two list-detail screens.
      return new ListDetailsFragmentSubcomponentImpl(new ListDetailsModule(), fragment);
    }
  }

  private final class ListsOverviewFragmentSubcomponentImpl
      implements ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent {
    private ListsOverviewFragmentSubcomponentImpl(ListsOverviewFragment fragment) {}

    @Override
    public void inject(ListsOverviewFragment fragment) {
      injectListsOverviewFragment(fragment);
    }

    private ListsOverviewFragment injectListsOverviewFragment(ListsOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      ListsOverviewFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  private final class ListsOverviewFragmentSubcomponentFactory
      implements ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent.Factory {
    @Override
    public ListsModule_ListsOverviewFragment.ListsOverviewFragmentSubcomponent create(
        ListsOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ListsOverviewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LicenseFragmentSubcomponentImpl
      implements AccountModule_LicenseFragment.LicenseFragmentSubcomponent {
    private LicenseFragmentSubcomponentImpl(LicenseFragment fragment) {}

    @Override
    public void inject(LicenseFragment fragment) {
      injectLicenseFragment(fragment);
    }

    /**
     * The Android injector is the only field set, so LicenseFragment receives no view-model
     * factory or analytics.
     */
    private LicenseFragment injectLicenseFragment(LicenseFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  private final class LicenseFragmentSubcomponentFactory
      implements AccountModule_LicenseFragment.LicenseFragmentSubcomponent.Factory {
    @Override
    public AccountModule_LicenseFragment.LicenseFragmentSubcomponent create(
        LicenseFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LicenseFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AboutFragmentSubcomponentImpl
      implements AccountModule_AboutFragment.AboutFragmentSubcomponent {
    private AboutFragmentSubcomponentImpl(AboutFragment fragment) {}

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    private AboutFragment injectAboutFragment(AboutFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // The app version comes from the outer module, the same source AccountOverviewFragment uses.
      AboutFragment_MembersInjector.injectAppVersion(
          instance, ZenlerenModule_ProvideAppVersionFactory.provideAppVersion(zenlerenModule));
      return instance;
    }
  }

  private final class AboutFragmentSubcomponentFactory
      implements AccountModule_AboutFragment.AboutFragmentSubcomponent.Factory {
    @Override
    public AccountModule_AboutFragment.AboutFragmentSubcomponent create(AboutFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AboutFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChangeMobileNumberFragmentSubcomponentImpl
      implements AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent {
    private ChangeMobileNumberFragmentSubcomponentImpl(ChangeMobileNumberFragment fragment) {}

    @Override
    public void inject(ChangeMobileNumberFragment fragment) {
      injectChangeMobileNumberFragment(fragment);
    }

    private ChangeMobileNumberFragment injectChangeMobileNumberFragment(
        ChangeMobileNumberFragment instance) {
      // The field is declared on the shared change-info base class, so one base injector serves
      // the mobile, password and email subcomponents alike. Only the view-model factory is set for
      // these three.
      BaseChangeInfoFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  private final class ChangeMobileNumberFragmentSubcomponentFactory
      implements AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent.Factory {
    @Override
    public AccountModule_ChangeMobileNumberFragment.ChangeMobileNumberFragmentSubcomponent create(
        ChangeMobileNumberFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeMobileNumberFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChangePasswordFragmentSubcomponentImpl
      implements AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent {
    private ChangePasswordFragmentSubcomponentImpl(ChangePasswordFragment fragment) {}

    @Override
    public void inject(ChangePasswordFragment fragment) {
      injectChangePasswordFragment(fragment);
    }

    private ChangePasswordFragment injectChangePasswordFragment(
        ChangePasswordFragment instance) {
      BaseChangeInfoFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  private final class ChangePasswordFragmentSubcomponentFactory
      implements AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent.Factory {
    @Override
    public AccountModule_ChangePasswordFragment.ChangePasswordFragmentSubcomponent create(
        ChangePasswordFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangePasswordFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChangeEmailFragmentSubcomponentImpl
      implements AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent {
    private ChangeEmailFragmentSubcomponentImpl(ChangeEmailFragment fragment) {}

    @Override
    public void inject(ChangeEmailFragment fragment) {
      injectChangeEmailFragment(fragment);
    }

    private ChangeEmailFragment injectChangeEmailFragment(ChangeEmailFragment instance) {
      BaseChangeInfoFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  private final class ChangeEmailFragmentSubcomponentFactory
      implements AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent.Factory {
    @Override
    public AccountModule_ChangeEmailFragment.ChangeEmailFragmentSubcomponent create(
        ChangeEmailFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChangeEmailFragmentSubcomponentImpl(fragment);
    }
  }

  private final class YourInformationFragmentSubcomponentImpl
      implements AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent {
    private YourInformationFragmentSubcomponentImpl(YourInformationFragment fragment) {}

    @Override
    public void inject(YourInformationFragment fragment) {
      injectYourInformationFragment(fragment);
    }

    private YourInformationFragment injectYourInformationFragment(
        YourInformationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // Analytics is fetched from the provider at each injection. Whether instances are shared
      // depends on how that provider was bound.
      YourInformationFragment_MembersInjector.injectAnalytics(
          instance, zenlerenAnalyticsProvider.get());
      YourInformationFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  private final class YourInformationFragmentSubcomponentFactory
      implements AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent.Factory {
    @Override
    public AccountModule_YourInformationFragment.YourInformationFragmentSubcomponent create(
        YourInformationFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new YourInformationFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AccountOverviewFragmentSubcomponentImpl
      implements AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent {
    private AccountOverviewFragmentSubcomponentImpl(AccountOverviewFragment fragment) {}

    @Override
    public void inject(AccountOverviewFragment fragment) {
      injectAccountOverviewFragment(fragment);
    }

    private AccountOverviewFragment injectAccountOverviewFragment(
        AccountOverviewFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(
          instance, getDispatchingAndroidInjectorOfObject());
      // This fragment receives the most fields in this component. Each value is resolved afresh on
      // every inject() call.
      AccountOverviewFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      AccountOverviewFragment_MembersInjector.injectAnalytics(
          instance, zenlerenAnalyticsProvider.get());
      AccountOverviewFragment_MembersInjector.injectAppVersion(
          instance, ZenlerenModule_ProvideAppVersionFactory.provideAppVersion(zenlerenModule));
      AccountOverviewFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  private final class AccountOverviewFragmentSubcomponentFactory
      implements AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent.Factory {
    @Override
    public AccountModule_AccountOverviewFragment.AccountOverviewFragmentSubcomponent create(
        AccountOverviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountOverviewFragmentSubcomponentImpl(fragment);
    }
  }

  private final class AccountFragmentSubcomponentImpl
      implements AccountModule_AccountFragment.AccountFragmentSubcomponent {
    private AccountFragmentSubcomponentImpl(AccountFragment fragment) {}

    @Override
    public void inject(AccountFragment fragment) {
      injectAccountFragment(fragment);
    }

    /**
     * Only the navigator is set, and no Android injector or view-model factory is provided.
     */
    private AccountFragment injectAccountFragment(AccountFragment instance) {
      AccountFragment_MembersInjector.injectNavigator(
          instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(zenlerenModule));
      return instance;
    }
  }

  private final class AccountFragmentSubcomponentFactory
      implements AccountModule_AccountFragment.AccountFragmentSubcomponent.Factory {
    @Override
    public AccountModule_AccountFragment.AccountFragmentSubcomponent create(
        AccountFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new AccountFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreateAccountThirdFragmentSubcomponentImpl
      implements CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent {
    private CreateAccountThirdFragmentSubcomponentImpl(CreateAccountThirdFragment fragment) {}

    @Override
    public void inject(CreateAccountThirdFragment fragment) {
      injectCreateAccountThirdFragment(fragment);
    }

    private CreateAccountThirdFragment injectCreateAccountThirdFragment(
        CreateAccountThirdFragment instance) {
      // The view-model factory is set before analytics. Both come from the outer component, and
      // the fragment itself adds nothing to the graph.
      CreateAccountThirdFragment_MembersInjector.injectViewModelFactory(
          instance, getZenlerenViewModelFactory());
      CreateAccountThirdFragment_MembersInjector.injectAnalytics(
          instance, zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  private final class CreateAccountThirdFragmentSubcomponentFactory
      implements CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent.Factory {
    @Override
    public CreateAccountModule_CreateAccountThirdFragment.CreateAccountThirdFragmentSubcomponent create(
        CreateAccountThirdFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new CreateAccountThirdFragmentSubcomponentImpl(fragment);
    }
  }

  private final class CreateAccountSecondFragmentSubcomponentImpl
      implements CreateAccountModule_CreateAccountSecondFragment.CreateAccountSecondFragmentSubcomponent {
    private CreateAccountSecondFragmentSubcomponentImpl(CreateAccountSecondFragment fragment) {}

    @Override
    public void inject(CreateAccountSecondFragment fragment) {
      injectCreateAccountSecondFragment(fragment);
    }
  }
}
