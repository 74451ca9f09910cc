/*
 * Creates a PollsViewModel on each get call from an accounts-model provider and two use-case
 * factories. The constructor takes the concrete use-case factory classes but stores them as plain
 * providers, which compiles only because each of those classes is itself a Provider of its use
 * case.
 */
package ru.callelia.mobile.presentation.polls;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetPollsUseCase;
import ru.callelia.mobile.domain.usecase.GetPollsUseCase_Factory;
import ru.callelia.mobile.presentation.main.AccountsModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PollsViewModel_Factory implements Factory<PollsViewModel> {
    public final Provider<AccountsModel> accountsModelProvider;

    public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;

    public final Provider<GetPollsUseCase> getPollsUseCaseProvider;

    public PollsViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
            GetAuthTokenUseCase_Factory getAuthTokenUseCaseProvider,
            GetPollsUseCase_Factory getPollsUseCaseProvider) {
        this.accountsModelProvider = accountsModelProvider;
        this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
        this.getPollsUseCaseProvider = getPollsUseCaseProvider;
    }

    @Override
    public PollsViewModel get() {
        // Arguments follow constructor order: accounts model, auth-token use case, polls use case;
        // all three are resolved anew on each call.
        return new PollsViewModel(accountsModelProvider.get(), getAuthTokenUseCaseProvider.get(), getPollsUseCaseProvider.get());
    }
}
