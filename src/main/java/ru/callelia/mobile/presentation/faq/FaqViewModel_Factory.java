/*
 * Builds a new FaqViewModel on every get call. It pulls an AccountsModel, a GetAuthTokenUseCase
 * and a GetFaqUseCase from three providers and passes them, in that order, to the view model
 * constructor.
 */
package ru.callelia.mobile.presentation.faq;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetFaqUseCase;
import ru.callelia.mobile.domain.usecase.GetFaqUseCase_Factory;
import ru.callelia.mobile.presentation.main.AccountsModel;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class FaqViewModel_Factory implements Factory<FaqViewModel> {

    public final Provider accountsModelProvider;

    public final Provider getAuthTokenUseCaseProvider;

    public final Provider getFaqUseCaseProvider;

    /**
     * The two use-case factories are stored in Provider fields, so each must be a Provider. The
     * first argument must yield an AccountsModel, or get fails at its cast.
     */
    public FaqViewModel_Factory(Provider provider, GetAuthTokenUseCase_Factory getAuthTokenUseCase_Factory, GetFaqUseCase_Factory getFaqUseCase_Factory) {
        this.accountsModelProvider = provider;
        this.getAuthTokenUseCaseProvider = getAuthTokenUseCase_Factory;
        this.getFaqUseCaseProvider = getFaqUseCase_Factory;
    }

    @Override 
    public final FaqViewModel get() {
        // The providers are raw types, so a wrongly bound provider first shows up at these casts
        // as a ClassCastException.
        AccountsModel accountsModel = (AccountsModel) this.accountsModelProvider.get();
        GetAuthTokenUseCase getAuthTokenUseCase = (GetAuthTokenUseCase) this.getAuthTokenUseCaseProvider.get();
        GetFaqUseCase getFaqUseCase = (GetFaqUseCase) this.getFaqUseCaseProvider.get();
        return new FaqViewModel(accountsModel, getAuthTokenUseCase, getFaqUseCase);
    }
}
