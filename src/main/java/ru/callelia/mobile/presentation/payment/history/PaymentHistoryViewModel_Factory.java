/*
 * Builds a PaymentHistoryViewModel whenever the injection graph asks for one. It keeps five
 * providers, one per constructor argument. get resolves each provider and passes the results in
 * constructor order. So every call constructs a new view model, while how far its dependencies are
 * shared depends on how each provider is bound.
 */
package ru.callelia.mobile.presentation.payment.history;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetPaymentsHistoryUseCase;
import ru.callelia.mobile.domain.usecase.GetTransactionLinkUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;
import ru.callelia.mobile.presentation.payment.PaymentsModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryViewModel_Factory implements Factory<PaymentHistoryViewModel> {
    /**
     * Providers are stored instead of resolved objects, so nothing is fetched until get runs; the
     * five fields follow the view model's parameter order.
     */
    public final Provider<PaymentsModel> paymentsModelProvider;

    public final Provider<AccountsModel> accountsModelProvider;

    public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;

    public final Provider<GetPaymentsHistoryUseCase> getPaymentsHistoryUseCaseProvider;

    public final Provider<GetTransactionLinkUseCase> getTransactionLinkUseCaseProvider;

    public PaymentHistoryViewModel_Factory(Provider<PaymentsModel> paymentsModelProvider,
            Provider<AccountsModel> accountsModelProvider,
            Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
            Provider<GetPaymentsHistoryUseCase> getPaymentsHistoryUseCaseProvider,
            Provider<GetTransactionLinkUseCase> getTransactionLinkUseCaseProvider) {
        this.paymentsModelProvider = paymentsModelProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
        this.getPaymentsHistoryUseCaseProvider = getPaymentsHistoryUseCaseProvider;
        this.getTransactionLinkUseCaseProvider = getTransactionLinkUseCaseProvider;
    }

    @Override
    public PaymentHistoryViewModel get() {
        // If any provider throws, no view model is built; the payments model is resolved first and
        // the transaction-link use case last.
        return new PaymentHistoryViewModel(paymentsModelProvider.get(), accountsModelProvider.get(), getAuthTokenUseCaseProvider.get(), getPaymentsHistoryUseCaseProvider.get(), getTransactionLinkUseCaseProvider.get());
    }
}
