package se.zenleren.android.di;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import se.zenleren.android.feature.chat.ChatFragment;
import se.zenleren.android.feature.chat.ChatFragment_MembersInjector;
import se.zenleren.android.feature.chat.di.ChatModule_ChatFragment;
import se.zenleren.common.analytics.ZenlerenAnalytics;
import se.zenleren.common.util.ZenlerenPreferences;
import se.zenleren.feature.assortment.AssortmentRepository;
import se.zenleren.feature.details.ProductDetailsFragment;
import se.zenleren.feature.details.ProductDetailsFragment_MembersInjector;
import se.zenleren.feature.details.ProductDetailsViewModel;
import se.zenleren.feature.details.ProductDetailsViewModelImpl;
import se.zenleren.feature.details.ProductDetailsViewModelImpl_Factory;
import se.zenleren.feature.details.api.ContentRepository;
import se.zenleren.feature.details.di.DetailsModule;
import se.zenleren.feature.details.di.DetailsModule_ProvideProductIdFactory;
import se.zenleren.feature.details.di.DetailsModule_ProvideProductNumberFactory;
import se.zenleren.feature.details.di.DetailsModule_ProvideViewModelFactory;
import se.zenleren.feature.details.di.InformationalModule;
import se.zenleren.feature.details.di.InformationalModule_ProvideExplanationContentFactory;
import se.zenleren.feature.details.informational.ContentType;
import se.zenleren.feature.details.informational.InformationalFragment;
import se.zenleren.feature.details.informational.InformationalFragment_MembersInjector;
import se.zenleren.feature.details.informational.InformationalViewModelImpl;
import se.zenleren.feature.details.informational.InformationalViewModelImpl_Factory;
import se.zenleren.feature.details.store.StoreDetailsForProductFragment;
import se.zenleren.feature.details.store.StoreDetailsForProductFragment_MembersInjector;
import se.zenleren.feature.lists.di.ListsModule_ListUpdateNameFragment;
import se.zenleren.feature.lists.update.ListUpdateNameFragment;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedDialogFragment;
import se.zenleren.feature.opinfo.InfoBottomSheetExpandedDialogFragment_MembersInjector;
import se.zenleren.feature.opinfo.di.OpInfoModule_InfoBottomSheetExpandedDialogFragment;
import se.zenleren.feature.savedstores.SavedStoresRepository;
import se.zenleren.labs.common.util.LabsManager;
import se.zenleren.labs.info.details.LabDetailsFragment;
import se.zenleren.labs.info.details.LabDetailsFragment_MembersInjector;
import se.zenleren.labs.info.details.LabDetailsModule;
import se.zenleren.labs.info.details.LabDetailsModule_ProvideLabIdFactory;
import se.zenleren.labs.info.details.LabDetailsModule_ProvideViewModelFactory;
import se.zenleren.labs.info.details.LabDetailsViewModel;
import se.zenleren.labs.info.details.LabDetailsViewModelImpl;
import se.zenleren.labs.info.details.LabDetailsViewModelImpl_Factory;
import se.zenleren.labs.info.di.LabsInfoModule_LabDetailsFragment;
import se.zenleren.labs.info.di.LabsInfoModule_LabsListFragment;
import se.zenleren.labs.info.list.LabsListFragment;
import se.zenleren.labs.info.list.LabsListFragment_MembersInjector;
import se.zenleren.labs.taste.profile.TasteProfileFragment;
import se.zenleren.labs.taste.profile.TasteProfileFragment_MembersInjector;
import se.zenleren.labs.taste.profile.TasteProfileQuestionFragment;
import se.zenleren.labs.taste.profile.TasteProfileQuestionFragment_MembersInjector;
import se.zenleren.labs.taste.profile.di.TasteProfileModule_TasteProfileFragment;
import se.zenleren.labs.taste.profile.di.TasteProfileModule_TasteProfileQuestionFragment;
import se.zenleren.network.api.CommentAndRatingRepository;
import se.zenleren.network.api.ProductDetailRepository;
import se.zenleren.network.api.ProductListsRepository;
import se.zenleren.network.api.SiteRepository;
import se.zenleren.network.api.StockRepository;

/**
 * Root component holding the providers that every fragment subcomponent below reads through
 * DaggerZenlerenComponent.this. A subcomponent's initialize copies the current value of those
 * fields into its factories, so the fields must be assigned before any subcomponent is created. A
 * field still null at that moment stays null inside that subcomponent's factories.
 */
public final class DaggerZenlerenComponent implements ZenlerenComponent {
  /**
   * Final and used only for the navigator binding. That binding calls the module on every
   * injection instead of going through a stored provider.
   */
  private final ZenlerenModule zenlerenModule;

  /**
   * Non-final provider fields. Subcomponents capture whatever value a field holds when their
   * initialize runs, and later reassignment does not reach subcomponents already built.
   */
  private Provider<StockRepository> stockRepositoryProvider;

  private Provider<ProductDetailRepository> productDetailRepositoryProvider;

  private Provider<ZenlerenPreferences> zenlerenPreferencesProvider;

  private Provider<LabsManager> labsManagerProvider;

  private Provider<ZenlerenAnalytics> zenlerenAnalyticsProvider;

  private Provider<CommentAndRatingRepository> commentAndRatingRepositoryProvider;

  private Provider<ContentRepository> contentRepositoryProvider;

  private Provider<SiteRepository> siteRepositoryProvider;

  private Provider<SavedStoresRepository> savedStoresRepositoryProvider;

  private Provider<ProductListsRepository> productListsRepositoryProvider;

  private Provider<AssortmentRepository> assortmentRepositoryProvider;

  private final class LabsListFragmentSubcomponentFactory implements LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent.Factory {
    @Override
    public LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent create(LabsListFragment fragment) {
      // A null fragment throws here, before any subcomponent or provider is built.
      Preconditions.checkNotNull(fragment);
      return new LabsListFragmentSubcomponentImpl(fragment);
    }
  }

  private final class LabsListFragmentSubcomponentImpl implements LabsInfoModule_LabsListFragment.LabsListFragmentSubcomponent {
    /**
     * The fragment argument is not stored. Every binding this subcomponent injects comes from the
     * root component.
     */
    private LabsListFragmentSubcomponentImpl(LabsListFragment labsListFragment) {
    }

    @Override
    public void inject(LabsListFragment fragment) {
      injectLabsListFragment(fragment);
    }

    /**
     * The instance is returned for chaining, but inject ignores the return value. Both fields are
     * set on the same instance passed in.
     */
    private LabsListFragment injectLabsListFragment(LabsListFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LabsListFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  private final class LabDetailsFragmentSubcomponentFactory implements LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent.Factory {
    @Override
    public LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent create(LabDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh LabDetailsModule is created for every fragment, so each subcomponent resolves its
      // own lab id.
      return new LabDetailsFragmentSubcomponentImpl(new LabDetailsModule(), fragment);
    }
  }

  private final class LabDetailsFragmentSubcomponentImpl implements LabsInfoModule_LabDetailsFragment.LabDetailsFragmentSubcomponent {
    private Provider<LabDetailsViewModelImpl> labDetailsViewModelImplProvider;

    /**
     * Provider over the single fragment this subcomponent was created for. It always returns that
     * same instance.
     */
    private Provider<LabDetailsFragment> arg0Provider;

    private Provider<String> provideLabIdProvider;

    private final LabDetailsFragment labDetailsFragment;

    private final LabDetailsModule labDetailsModule;

    private LabDetailsFragmentSubcomponentImpl(LabDetailsModule labDetailsModuleParam,
        LabDetailsFragment labDetailsFragmentParam) {
      // Both fields are set before initialize because getLabDetailsViewModel reads them on every
      // injection.
      this.labDetailsFragment = labDetailsFragmentParam;
      this.labDetailsModule = labDetailsModuleParam;
      initialize(labDetailsModuleParam, labDetailsFragmentParam);

    }

    /**
     * The impl is passed as a Provider, not an instance, so the module decides whether and when
     * one is built. Each call goes through the module again.
     */
    private LabDetailsViewModel getLabDetailsViewModel() {
      return LabDetailsModule_ProvideViewModelFactory.provideViewModel(labDetailsModule, labDetailsFragment, labDetailsViewModelImplProvider);
    }

    private void initialize(final LabDetailsModule labDetailsModuleParam,
        final LabDetailsFragment labDetailsFragmentParam) {
      // Wraps the already null-checked fragment as a Provider so that module provider methods can
      // take the fragment as a dependency.
      this.arg0Provider = InstanceFactory.create(labDetailsFragmentParam);
      // The lab id depends on the fragment, so this must run after arg0Provider is set and before
      // the view model factory that consumes it.
      this.provideLabIdProvider = LabDetailsModule_ProvideLabIdFactory.create(labDetailsModuleParam, arg0Provider);
      // The lab id provider is per fragment, while the manager, preferences and analytics
      // providers are shared from the root component.
      this.labDetailsViewModelImplProvider = LabDetailsViewModelImpl_Factory.create(DaggerZenlerenComponent.this.labsManagerProvider, provideLabIdProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider);
    }

    @Override
    public void inject(LabDetailsFragment fragment) {
      injectLabDetailsFragment(fragment);
    }

    private LabDetailsFragment injectLabDetailsFragment(LabDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      LabDetailsFragment_MembersInjector.injectViewModel(instance, getLabDetailsViewModel());
      return instance;
    }
  }

  private final class ProductDetailsFragmentSubcomponentFactory implements FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent create(ProductDetailsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh DetailsModule is created for every fragment. This keeps product id and number
      // bindings from leaking between fragments.
      return new ProductDetailsFragmentSubcomponentImpl(new DetailsModule(), fragment);
    }
  }

  private final class ProductDetailsFragmentSubcomponentImpl implements FragmentBindingModule_ProductDetailsFragment.ProductDetailsFragmentSubcomponent {
    private Provider<ProductDetailsViewModelImpl> productDetailsViewModelImplProvider;

    /**
     * Always yields the fragment passed to the constructor, which the id and number providers
     * read.
     */
    private Provider<ProductDetailsFragment> arg0Provider;

    private Provider<String> provideProductIdProvider;

    private Provider<String> provideProductNumberProvider;

    private final ProductDetailsFragment productDetailsFragment;

    private final DetailsModule detailsModule;

    private ProductDetailsFragmentSubcomponentImpl(DetailsModule detailsModuleParam,
        ProductDetailsFragment productDetailsFragmentParam) {
      this.productDetailsFragment = productDetailsFragmentParam;
      this.detailsModule = detailsModuleParam;
      initialize(detailsModuleParam, productDetailsFragmentParam);

    }

    /**
     * Same pattern as the lab view model: the module receives the fragment and a provider of the
     * impl, and nothing here caches the result.
     */
    private ProductDetailsViewModel getProductDetailsViewModel() {
      return DetailsModule_ProvideViewModelFactory.provideViewModel(detailsModule, productDetailsFragment, productDetailsViewModelImplProvider);
    }

    private void initialize(final DetailsModule detailsModuleParam,
        final ProductDetailsFragment productDetailsFragmentParam) {
      this.arg0Provider = InstanceFactory.create(productDetailsFragmentParam);
      // Product id and product number both come from the same fragment instance provider. They are
      // not cached here, so each get() calls the module again.
      this.provideProductIdProvider = DetailsModule_ProvideProductIdFactory.create(detailsModuleParam, arg0Provider);
      this.provideProductNumberProvider = DetailsModule_ProvideProductNumberFactory.create(detailsModuleParam, arg0Provider);
      // Arguments are matched by position to ProductDetailsViewModelImpl_Factory.create. The id
      // and number providers are both Provider<String>, so swapping them would still compile but
      // would hand the view model the wrong values.
      this.productDetailsViewModelImplProvider = ProductDetailsViewModelImpl_Factory.create(DaggerZenlerenComponent.this.productDetailRepositoryProvider, DaggerZenlerenComponent.this.stockRepositoryProvider, DaggerZenlerenComponent.this.siteRepositoryProvider, DaggerZenlerenComponent.this.savedStoresRepositoryProvider, DaggerZenlerenComponent.this.productListsRepositoryProvider, DaggerZenlerenComponent.this.commentAndRatingRepositoryProvider, DaggerZenlerenComponent.this.assortmentRepositoryProvider, provideProductIdProvider, provideProductNumberProvider, DaggerZenlerenComponent.this.zenlerenAnalyticsProvider, DaggerZenlerenComponent.this.zenlerenPreferencesProvider);
    }

    @Override
    public void inject(ProductDetailsFragment fragment) {
      injectProductDetailsFragment(fragment);
    }

    private ProductDetailsFragment injectProductDetailsFragment(ProductDetailsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      ProductDetailsFragment_MembersInjector.injectViewModel(instance, getProductDetailsViewModel());
      // Analytics is fetched from the root provider at injection time, so each injected fragment
      // gets whatever that provider returns on that call.
      ProductDetailsFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      // The navigator is produced by calling the module method directly on every injection.
      // Nothing in this component caches it.
      ProductDetailsFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(DaggerZenlerenComponent.this.zenlerenModule));
      return instance;
    }
  }

  private final class StoreDetailsForProductFragmentSubcomponentFactory implements FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent create(StoreDetailsForProductFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new StoreDetailsForProductFragmentSubcomponentImpl(fragment);
    }
  }

  private final class StoreDetailsForProductFragmentSubcomponentImpl implements FragmentBindingModule_StoreDetailsForProductFragment.StoreDetailsForProductFragmentSubcomponent {
    /**
     * The fragment parameter is unused. All injected values come from the root component.
     */
    private StoreDetailsForProductFragmentSubcomponentImpl(StoreDetailsForProductFragment storeDetailsForProductFragment) {
    }

    @Override
    public void inject(StoreDetailsForProductFragment fragment) {
      injectStoreDetailsForProductFragment(fragment);
    }

    /**
     * Unlike most fragments here, this one receives no android injector, only the view model
     * factory and analytics.
     */
    private StoreDetailsForProductFragment injectStoreDetailsForProductFragment(
        StoreDetailsForProductFragment instance) {
      StoreDetailsForProductFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      StoreDetailsForProductFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  private final class TasteProfileFragmentSubcomponentFactory implements TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent.Factory {
    @Override
    public TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent create(TasteProfileFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TasteProfileFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TasteProfileFragmentSubcomponentImpl implements TasteProfileModule_TasteProfileFragment.TasteProfileFragmentSubcomponent {
    /**
     * The fragment parameter is unused, and injection relies only on root-level bindings.
     */
    private TasteProfileFragmentSubcomponentImpl(TasteProfileFragment tasteProfileFragment) {
    }

    @Override
    public void inject(TasteProfileFragment fragment) {
      injectTasteProfileFragment(fragment);
    }

    private TasteProfileFragment injectTasteProfileFragment(TasteProfileFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      TasteProfileFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      // The navigator comes straight from the root module on each injection, as for
      // ProductDetailsFragment.
      TasteProfileFragment_MembersInjector.injectNavigator(instance, ZenlerenModule_ProvideNavigatorFactory.provideNavigator(DaggerZenlerenComponent.this.zenlerenModule));
      return instance;
    }
  }

  private final class TasteProfileQuestionFragmentSubcomponentFactory implements TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent.Factory {
    @Override
    public TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent create(TasteProfileQuestionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TasteProfileQuestionFragmentSubcomponentImpl(fragment);
    }
  }

  private final class TasteProfileQuestionFragmentSubcomponentImpl implements TasteProfileModule_TasteProfileQuestionFragment.TasteProfileQuestionFragmentSubcomponent {
    private TasteProfileQuestionFragmentSubcomponentImpl(TasteProfileQuestionFragment tasteProfileQuestionFragment) {
    }

    @Override
    public void inject(TasteProfileQuestionFragment fragment) {
      injectTasteProfileQuestionFragment(fragment);
    }

    private TasteProfileQuestionFragment injectTasteProfileQuestionFragment(
        TasteProfileQuestionFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      TasteProfileQuestionFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      // Analytics is read from the root provider each time a question fragment is injected.
      TasteProfileQuestionFragment_MembersInjector.injectAnalytics(instance, zenlerenAnalyticsProvider.get());
      return instance;
    }
  }

  private final class InformationalFragmentSubcomponentFactory implements FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent.Factory {
    @Override
    public FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent create(InformationalFragment fragment) {
      Preconditions.checkNotNull(fragment);
      // A fresh InformationalModule is created for every fragment, so no module state is shared
      // between fragments.
      return new InformationalFragmentSubcomponentImpl(new InformationalModule(), fragment);
    }
  }

  private final class InformationalFragmentSubcomponentImpl implements FragmentBindingModule_ExplanationFragment.InformationalFragmentSubcomponent {
    private Provider<InformationalViewModelImpl> informationalViewModelImplProvider;

    private Provider<ContentType> provideExplanationContentProvider;

    /**
     * Always yields the fragment given at construction, and the content type provider depends on
     * it.
     */
    private Provider<InformationalFragment> arg0Provider;

    /**
     * Module and fragment are not kept as fields, since only the providers built in initialize
     * need them.
     */
    private InformationalFragmentSubcomponentImpl(InformationalModule informationalModuleParam,
        InformationalFragment informationalFragmentParam) {
      initialize(informationalModuleParam, informationalFragmentParam);
    }

    private void initialize(final InformationalModule informationalModuleParam,
        final InformationalFragment informationalFragmentParam) {
      this.arg0Provider = InstanceFactory.create(informationalFragmentParam);
      // The content type comes from the fragment, so one InformationalModule and provider chain
      // exists per fragment instance.
      this.provideExplanationContentProvider = InformationalModule_ProvideExplanationContentFactory.create(informationalModuleParam, arg0Provider);
      this.informationalViewModelImplProvider = InformationalViewModelImpl_Factory.create(DaggerZenlerenComponent.this.contentRepositoryProvider, provideExplanationContentProvider);
    }

    @Override
    public void inject(InformationalFragment fragment) {
      injectInformationalFragment(fragment);
    }

    private InformationalFragment injectInformationalFragment(InformationalFragment instance) {
      // The android injector is set before the view model, following the same order as the other
      // DaggerFragment subclasses.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      InformationalFragment_MembersInjector.injectViewModel(instance, getInformationalViewModel());
      return instance;
    }
  }

  private final class ChatFragmentSubcomponentFactory implements ChatModule_ChatFragment.ChatFragmentSubcomponent.Factory {
    @Override
    public ChatModule_ChatFragment.ChatFragmentSubcomponent create(ChatFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new ChatFragmentSubcomponentImpl(fragment);
    }
  }

  private final class ChatFragmentSubcomponentImpl implements ChatModule_ChatFragment.ChatFragmentSubcomponent {
    /**
     * The fragment parameter is unused, and injection relies only on root-level bindings.
     */
    private ChatFragmentSubcomponentImpl(ChatFragment chatFragment) {
    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, getDispatchingAndroidInjectorOfObject());
      // The shared view model factory is injected into a member named viewModelProvider. The type
      // is the same as the viewModelFactory members injected elsewhere.
      ChatFragment_MembersInjector.injectViewModelProvider(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  private final class InfoBottomSheetExpandedDialogFragmentSubcomponentFactory implements OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent.Factory {
    @Override
    public OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent create(
        InfoBottomSheetExpandedDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new InfoBottomSheetExpandedDialogFragmentSubcomponentImpl(fragment);
    }
  }

  private final class InfoBottomSheetExpandedDialogFragmentSubcomponentImpl implements OpInfoModule_InfoBottomSheetExpandedDialogFragment.InfoBottomSheetExpandedDialogFragmentSubcomponent {
    private InfoBottomSheetExpandedDialogFragmentSubcomponentImpl(
        InfoBottomSheetExpandedDialogFragment infoBottomSheetExpandedDialogFragment) {
    }

    @Override
    public void inject(InfoBottomSheetExpandedDialogFragment fragment) {
      injectInfoBottomSheetExpandedDialogFragment(fragment);
    }

    /**
     * This dialog fragment receives only the view model factory and no android injector.
     */
    private InfoBottomSheetExpandedDialogFragment injectInfoBottomSheetExpandedDialogFragment(
        InfoBottomSheetExpandedDialogFragment instance) {
      InfoBottomSheetExpandedDialogFragment_MembersInjector.injectViewModelFactory(instance, getZenlerenViewModelFactory());
      return instance;
    }
  }

  /**
   * There is no matching factory for this subcomponent among the factories declared here.
   */
  private final class ListUpdateNameFragmentSubcomponentImpl implements ListsModule_ListUpdateNameFragment.ListUpdateNameFragmentSubcomponent {
    private ListUpdateNameFragmentSubcomponentImpl(ListUpdateNameFragment listUpdateNameFragment) {
    }

    @Override
    public void inject(ListUpdateNameFragment fragment) {
      injectListUpdateNameFragment(fragment);
    }
  }
}
