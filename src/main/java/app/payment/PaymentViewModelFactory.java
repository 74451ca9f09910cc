/*
 * Dagger factory for StatusViewModel that combines a new ConfigProvider from ApiServiceFactory,
 * the session, payment tool store, reducer and service availability store, and a PaymentRepository
 * from its factory. Every get builds a new view model, along with a new ConfigProvider and
 * repository for it.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentViewModelFactory implements Factory<StatusViewModel> {
  public final ApiServiceFactory apiServiceFactory;

  public final Provider<PaymentSession2> paymentSessionProvider;

  public final Provider<PaymentToolStore> toolStoreProvider;

  public final Provider<SdkReducer> sdkReducerProvider;

  public final Provider<ServiceAvailabilityStore> serviceAvailabilityProvider;

  public final Provider<PaymentRepository> repositoryFactory;

  /**
   * The ConfigProvider factory comes last in this constructor but is stored first; the argument
   * order in get follows the StatusViewModel constructor, not this one.
   */
  public PaymentViewModelFactory(Provider<PaymentSession2> paymentSessionProvider,
      Provider<PaymentToolStore> toolStoreProvider, Provider<SdkReducer> sdkReducerProvider,
      Provider<ServiceAvailabilityStore> serviceAvailabilityProvider,
      RepositoryFactory repositoryFactory, ApiServiceFactory apiServiceFactory) {
    this.apiServiceFactory = apiServiceFactory;
    this.paymentSessionProvider = paymentSessionProvider;
    this.toolStoreProvider = toolStoreProvider;
    this.sdkReducerProvider = sdkReducerProvider;
    this.serviceAvailabilityProvider = serviceAvailabilityProvider;
    this.repositoryFactory = repositoryFactory;
  }

  @Override
  public StatusViewModel get() {
    return new StatusViewModel(apiServiceFactory.get(), paymentSessionProvider.get(), toolStoreProvider.get(), sdkReducerProvider.get(), serviceAvailabilityProvider.get(), repositoryFactory.get());
  }
}
