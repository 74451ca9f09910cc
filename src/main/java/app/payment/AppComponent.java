/*
 * Builds the payment dependency graph by hand. The constructor wires Dagger factories from the
 * passed-in modules and the parent component, then registers 23 view-model factories in a
 * class-keyed map. httpClient, retrofitService and reducerProvider are wrapped in DoubleCheck, so
 * each yields one instance per component. The plain factories build a new object on every get().
 * Assignment order follows the data flow: network providers, repository factories, router and
 * interactor, screen factories, and finally the map and the 23 providers built over it. The
 * constructor itself calls no get(), so instances appear only when a provider is first queried.
 */
package app.payment;

import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;

import javax.inject.Provider;

public final class AppComponent implements PaymentSubcomponent {
    /**
     * Parent component; its storeProvider, configProvider, imageLoaderProvider, dataProvider,
     * apiServiceFactory and other providers feed most factories built in the constructor.
     */
    public final AppComponent2 componentModule;
    /**
     * Kept as given; the constructor also hands it to ZaltaFenLoginManagerFactory inside the
     * cardHelperFactory graph.
     */
    public final AppDependencies appDeps;
    /**
     * Holds the PaymentModule argument, not a network module; the constructor passes that same
     * module to AnalyticsTrackerFactory.
     */
    public final PaymentModule networkModule;
    /**
     * Scoped through DoubleCheck, so all consumers share one instance for this component.
     * ScreenFactory and the other view-model factories cast its value to PaymentToolStore.
     */
    public final Provider httpClient;
    /**
     * Scoped like httpClient and built from it plus the parent's store and config providers.
     * ScreenFactory, UseCaseFactory and the other view-model factories cast its value to
     * SPaySdkReducer.
     */
    public final Provider retrofitService;
    /**
     * Not scoped: HolderFactory2.get builds a new SessionHolder on every call, so
     * ServiceProviderFactory and SessionScreenFactory, its two consumers, each get a fresh holder
     * per request.
     */
    public final HolderFactory2 sessionHolder;
    public final Provider reducerProvider;
    /**
     * Class-keyed map of the 23 view-model factories, built at the end of the constructor; every
     * field from providerR to providerN0 wraps it.
     */
    public final MapProviderFactory viewModelMap;
    public final AuthRepositoryFactory authRepository;
    public final PinRepositoryFactory pinRepository;
    public final BalanceRepositoryFactory balanceRepository;
    public final CardRepositoryFactory cardRepository;
    public final ProfileRepositoryFactory profileRepository;
    /**
     * Unscoped CoreModule. PresenterFactory and UseCaseFactory store it as a Provider and cast its
     * value to PaymentApi, and most repository factories take it as a graph input.
     */
    public final CoreModule repoFactory;
    public final PaymentRepositoryFactory paymentRepository;
    public final UseCaseFactory2 configRepository;
    public final SPayDataFactory settingsRepository;
    public final OrderRepositoryFactory orderRepository;
    public final RefundRepositoryFactory refundRepository;
    public final ScreenRouterFactory screenRouter;
    /**
     * The PaymentInteractorFactory, registered in viewModelMap under PaymentInteractor.class.
     */
    public final PaymentInteractorFactory viewModelRegistry;
    public final ScreenFactory paymentScreenFactory;
    public final SignInScreenFactory signInScreenFactory;
    public final CardScreenFactory cardScreenFactory;
    public final ContentScreenFactory confirmScreenFactory;
    public final ServiceStateFactory resultScreenFactory;
    public final ConfigFactory historyScreenFactory;
    public final SettingsScreenFactory settingsScreenFactory;
    public final PaymentConfigStateFactory helpScreenFactory;
    public final CardListStateFactory notificationScreenFactory;
    public final SbpScreenFactory sbpScreenFactory;
    public final CardHelperFactory cardHelperFactory;
    public final SessionScreenFactory sessionFactory;
    public final BankListFactory bankListFactory;
    public final OrderViewStateFactory pinScreenFactory;
    public final ScreenViewModelFactory checkoutFactory;
    public final BindFactory bindFactory;
    public final RefreshScreenFactory refreshFactory;
    public final ServiceStateFactory2 limitsFactory;
    public final ScreenFactory2 limitsViewFactory;
    public final WalletFactory walletFactory;
    public final BalanceFactory balanceFactory;
    public final FlowStateHolderFactory walletDetailsFactory;
    /**
     * Twenty-three providers, providerR through providerN0, all built by
     * ProviderUtils.createSingleton over the same viewModelMap. Each call creates its own
     * DoubleCheck, so each field caches its result independently of the others.
     */
    public final Provider providerR;
    public final Provider providerS;
    public final Provider providerT;
    public final Provider providerU;
    public final Provider providerV;
    public final Provider providerW;
    public final Provider providerX;
    public final Provider providerY;
    public final Provider providerZ;
    public final Provider providerA0;
    public final Provider providerB0;
    public final Provider providerC0;
    public final Provider providerD0;
    public final Provider providerE0;
    public final Provider providerF0;
    public final Provider providerG0;
    public final Provider providerH0;
    public final Provider providerI0;
    public final Provider providerJ0;
    public final Provider providerK0;
    public final Provider providerL0;
    public final Provider providerM0;
    public final Provider providerN0;

    /**
     * Parameter order differs from field order. paymentModule lands in networkModule;
     * repositoryModule feeds the network and repository factories; dispatcherModule feeds
     * sessionHolder and two card-helper factories; appModule is used only for the reducer.
     */
    public AppComponent(AppComponent2 component, PaymentModule paymentModule, RepositoryModule repositoryModule, AppDependencies appDependencies, DispatcherModule dispatcherModule, AppModule appModule) {
        this.componentModule = component;
        this.appDeps = appDependencies;
        this.networkModule = paymentModule;
        // Assigned first because retrofitService, paymentRepository, screenRouter and most screen
        // factories capture this scoped provider.
        this.httpClient = DoubleCheck.provider(new HttpClientFactory(repositoryModule));
        this.sessionHolder = new HolderFactory2(dispatcherModule);
        // Used only to build repoFactory; it combines the parent's context, profile and session
        // stores with the unscoped sessionHolder.
        ServiceProviderFactory serviceProviderFactory = new ServiceProviderFactory(repositoryModule, component.contextFactory, component.profileStore, component.sessionStore, this.sessionHolder);
        // These locals alias the parent's store and config providers for the repository factories;
        // provider3 later reads storeProvider again for the screen factories, so both hold the
        // same provider.
        Provider provider = component.storeProvider;
        Provider provider2 = component.configProvider;
        this.repoFactory = new CoreModule(repositoryModule, serviceProviderFactory, provider, provider2, component.throwableMapperFactory, component.errorMapperFactory);
        // Must follow httpClient, whose scoped provider it wraps, and precede every repository
        // factory that takes it.
        this.retrofitService = DoubleCheck.provider(new ClientFactory(repositoryModule, this.httpClient, provider, provider2));
        this.authRepository = new AuthRepositoryFactory(repositoryModule, this.repoFactory, this.retrofitService, component.imageLoaderProvider);
        this.pinRepository = new PinRepositoryFactory(repositoryModule, this.repoFactory, this.retrofitService, component.imageLoaderProvider);
        this.balanceRepository = new BalanceRepositoryFactory(repositoryModule, this.repoFactory, this.retrofitService);
        this.cardRepository = new CardRepositoryFactory(repositoryModule, this.repoFactory, this.retrofitService);
        this.profileRepository = new ProfileRepositoryFactory(repositoryModule, this.repoFactory, this.retrofitService, component.imageLoaderProvider);
        // Unlike the other repositories, it takes fingerprintViewModelFactory and httpClient
        // rather than repoFactory.
        this.paymentRepository = new PaymentRepositoryFactory(repositoryModule, component.fingerprintViewModelFactory, this.httpClient, this.retrofitService, component.configProvider);
        this.configRepository = new UseCaseFactory2(repositoryModule, component.fingerprintViewModelFactory);
        this.settingsRepository = new SPayDataFactory(repositoryModule, provider);
        this.orderRepository = new OrderRepositoryFactory(repositoryModule, this.repoFactory, provider, this.retrofitService);
        this.refundRepository = new RefundRepositoryFactory(repositoryModule, this.repoFactory, provider, this.retrofitService);
        // Needs orderRepository and refundRepository assigned just above. The storeProvider
        // reaches it twice, once through PaymentRouteFactory and once as provider.
        this.screenRouter = new ScreenRouterFactory(this.orderRepository, this.refundRepository, new PaymentRouteFactory(this.repoFactory, component.storeProvider), provider, this.httpClient, component.paymentProvider);
        // The reducer is scoped, and it must exist before viewModelRegistry and
        // ZaltaFenLoginFactory, which both capture it.
        this.reducerProvider = DoubleCheck.provider(new SPayReducerFactory(appModule, this.retrofitService));
        // Largest consumer: it takes the auth, pin, balance, card, profile, payment, config and
        // settings repository factories, the router, reducerProvider, retrofitService and three
        // inline factories.
        this.viewModelRegistry = new PaymentInteractorFactory(this.httpClient, component.storeProvider, this.authRepository, this.pinRepository, this.balanceRepository, this.cardRepository, this.profileRepository, this.paymentRepository, this.configRepository, this.settingsRepository, this.screenRouter, component.imageLoaderProvider, this.reducerProvider, this.retrofitService, new PaymentStateFactory(repositoryModule, this.repoFactory, this.retrofitService, component.dataProvider, component.loginProvider), new LoginFactory(repositoryModule, this.repoFactory, this.retrofitService), component.dataProvider, new PresenterFactory(this.repoFactory));
        Provider provider3 = component.storeProvider;
        // Argument order maps onto ScreenFactory.get: apiServiceFactory becomes the
        // ConfigProvider, provider3 the PaymentSession2, retrofitService the reducer and
        // httpClient the tool store.
        this.paymentScreenFactory = new ScreenFactory(component.apiServiceFactory, provider3, this.retrofitService, this.httpClient);
        // Used only by signInScreenFactory, which is registered under StatusViewModel.class.
        RepositoryFactory repositoryFactory = new RepositoryFactory(component.apiServiceHolder, provider3);
        this.signInScreenFactory = new SignInScreenFactory(provider3, this.httpClient, this.retrofitService, component.imageLoaderProvider, repositoryFactory, component.apiServiceFactory);
        this.cardScreenFactory = new CardScreenFactory(component.apiServiceFactory, provider3, component.imageLoaderProvider, this.httpClient, this.retrofitService, component.dataProvider, component.paymentProvider);
        this.confirmScreenFactory = new ContentScreenFactory(component.apiServiceFactory, provider3, this.httpClient, this.retrofitService, component.imageLoaderProvider);
        this.resultScreenFactory = new ServiceStateFactory(component.apiServiceFactory, provider3, this.retrofitService);
        this.historyScreenFactory = new ConfigFactory(component.configProvider, provider3, this.httpClient, this.retrofitService);
        this.settingsScreenFactory = new SettingsScreenFactory(component.apiServiceFactory, provider3, this.retrofitService, this.httpClient);
        this.helpScreenFactory = new PaymentConfigStateFactory(component.apiServiceFactory, provider3, this.retrofitService);
        this.notificationScreenFactory = new CardListStateFactory(component.apiServiceFactory, provider3, this.httpClient, this.retrofitService);
        this.sbpScreenFactory = new SbpScreenFactory(component.apiServiceFactory, provider3, new PaymentScopeFactory(provider3), this.retrofitService);
        // One factory object shared by eight view-model factories, from cardHelperFactory through
        // balanceFactory; it is not wrapped in DoubleCheck.
        AnalyticsTrackerFactory analyticsTrackerFactory = new AnalyticsTrackerFactory(paymentModule, provider3, this.httpClient, component.imageLoaderProvider, component.dataProvider);
        ConfigStateFactory configStateFactory = new ConfigStateFactory(this.repoFactory);
        // configStateFactory and paymentFlowFactory exist only to feed cardHelperFactory.
        PaymentFlowFactory paymentFlowFactory = new PaymentFlowFactory(this.orderRepository, this.refundRepository, this.retrofitService, provider3, configStateFactory);
        // Shared by cardHelperFactory and sessionFactory, and it reads retrofitService as an
        // SPaySdkReducer.
        UseCaseFactory useCaseFactory = new UseCaseFactory(this.repoFactory, this.retrofitService);
        // Registered under BottomSheetViewModel.class. It pulls in the widest inline graph,
        // including dispatcherModule-based factories and configRepository.
        this.cardHelperFactory = new CardHelperFactory(this.httpClient, provider3, this.retrofitService, component.configProvider, analyticsTrackerFactory, component.dataProvider, paymentFlowFactory, new ZaltaFenLoginFactory(provider3, this.reducerProvider, component.dataProvider, new ZaltaFenLoginManagerFactory(appDependencies), this.retrofitService, component.apiServiceFactory), new PaymentViewModelFactory2(component.dataProvider, component.configProvider), useCaseFactory, new ContextDependentFactory(dispatcherModule, component.contextFactory), new HolderFactory(dispatcherModule, component.contextFactory), this.configRepository);
        // Second and last consumer of the unscoped sessionHolder, alongside
        // ServiceProviderFactory.
        this.sessionFactory = new SessionScreenFactory(component.apiServiceFactory, provider3, this.retrofitService, this.httpClient, new SessionFactory(this.repoFactory, this.retrofitService), useCaseFactory, this.sessionHolder);
        this.bankListFactory = new BankListFactory(component.apiServiceFactory, provider3, this.retrofitService, this.httpClient, component.dataProvider, new AuthStateFactory(this.repoFactory, this.httpClient, this.retrofitService, provider3), component.loginProvider);
        this.pinScreenFactory = new OrderViewStateFactory(component.apiServiceFactory, provider3, this.retrofitService, this.httpClient);
        this.checkoutFactory = new ScreenViewModelFactory(component.configProvider, provider3, analyticsTrackerFactory, this.retrofitService, this.httpClient);
        this.bindFactory = new BindFactory(component.configProvider, provider3, analyticsTrackerFactory, this.retrofitService, this.httpClient, component.imageLoaderProvider, component.dataProvider);
        this.refreshFactory = new RefreshScreenFactory(component.configProvider, provider3, analyticsTrackerFactory, this.retrofitService, this.httpClient);
        this.limitsFactory = new ServiceStateFactory2(component.configProvider, provider3, analyticsTrackerFactory, this.retrofitService, this.httpClient);
        this.limitsViewFactory = new ScreenFactory2(component.configProvider, provider3, analyticsTrackerFactory, this.retrofitService, this.httpClient);
        this.walletFactory = new WalletFactory(component.configProvider, provider3, analyticsTrackerFactory, this.retrofitService, this.httpClient, component.paymentProvider);
        this.balanceFactory = new BalanceFactory(component.configProvider, provider3, analyticsTrackerFactory, this.retrofitService, this.httpClient, component.paymentProvider);
        this.walletDetailsFactory = new FlowStateHolderFactory(provider3, this.retrofitService, component.paymentProvider, component.imageLoaderProvider, this.httpClient, component.apiServiceFactory);
        // Expected size 23 matches the 23 put calls below; keep both in step when adding a view
        // model.
        MapProviderFactory.Builder builderB = new MapProviderFactory.Builder(23);
        // Keys are view-model classes, and factory names often differ from their key; for example,
        // StatusViewModel comes from signInScreenFactory. Trace view models through this table.
        builderB.put(PaymentInteractor.class, this.viewModelRegistry);
        builderB.put(PaymentViewModel2.class, this.paymentScreenFactory);
        builderB.put(StatusViewModel.class, this.signInScreenFactory);
        builderB.put(WalletViewModel.class, this.cardScreenFactory);
        builderB.put(ContentPresenter.class, this.confirmScreenFactory);
        builderB.put(PaymentStatusViewModel.class, this.resultScreenFactory);
        builderB.put(PaymentOutcomeViewModel.class, this.historyScreenFactory);
        builderB.put(SPayViewModel2.class, this.settingsScreenFactory);
        builderB.put(PayErrorViewModel.class, this.helpScreenFactory);
        builderB.put(CardListState.class, this.notificationScreenFactory);
        builderB.put(FakeBankViewModel.class, this.sbpScreenFactory);
        builderB.put(BottomSheetViewModel.class, this.cardHelperFactory);
        builderB.put(PayViewModel.class, this.sessionFactory);
        builderB.put(BankListViewModel.class, this.bankListFactory);
        builderB.put(SPayViewModel.class, this.pinScreenFactory);
        builderB.put(ScreenViewModel.class, this.checkoutFactory);
        builderB.put(BindViewModel.class, this.bindFactory);
        builderB.put(RefreshViewModel.class, this.refreshFactory);
        builderB.put(LimitsViewModel.class, this.limitsFactory);
        builderB.put(LimitsViewerModel.class, this.limitsViewFactory);
        builderB.put(WalletListViewModel.class, this.walletFactory);
        builderB.put(BalanceViewModel.class, this.balanceFactory);
        builderB.put(FlowStateHolder.class, this.walletDetailsFactory);
        // Built only after every factory field is assigned, because the builder captures those
        // field values.
        this.viewModelMap = builderB.build();
        // Each call wraps a new MapProviderFactory2 in its own DoubleCheck, so these fields share
        // viewModelMap but not a cache.
        this.providerR = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerS = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerT = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerU = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerV = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerW = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerX = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerY = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerZ = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerA0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerB0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerC0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerD0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerE0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerF0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerG0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerH0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerI0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerJ0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerK0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerL0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerM0 = ProviderUtils.createSingleton(this.viewModelMap);
        this.providerN0 = ProviderUtils.createSingleton(this.viewModelMap);
    }
}
