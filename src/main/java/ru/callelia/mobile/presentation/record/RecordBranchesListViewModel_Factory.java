/*
 * Constructs a RecordBranchesListViewModel on every get call, from an accounts-model provider and
 * two use-case factories. The constructor takes the concrete factory classes but keeps them as
 * providers, which compiles only because each of them implements Provider for its use case; get
 * then resolves all three.
 */
package ru.callelia.mobile.presentation.record;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase_Factory;
import ru.callelia.mobile.domain.usecase.GetBranchListUseCase;
import ru.callelia.mobile.domain.usecase.GetBranchListUseCase_Factory;
import ru.callelia.mobile.presentation.main.AccountsModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecordBranchesListViewModel_Factory implements Factory<RecordBranchesListViewModel> {
    public final Provider<AccountsModel> accountsModelProvider;

    public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;

    public final Provider<GetBranchListUseCase> getBranchListUseCaseProvider;

    public RecordBranchesListViewModel_Factory(Provider<AccountsModel> accountsModelProvider,
            GetAuthTokenUseCase_Factory getAuthTokenUseCaseProvider,
            GetBranchListUseCase_Factory getBranchListUseCaseProvider) {
        this.accountsModelProvider = accountsModelProvider;
        this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
        this.getBranchListUseCaseProvider = getBranchListUseCaseProvider;
    }

    @Override
    public RecordBranchesListViewModel get() {
        // Order matches the view model's constructor: accounts model, auth-token use case,
        // branch-list use case; a throwing provider stops construction.
        return new RecordBranchesListViewModel(accountsModelProvider.get(), getAuthTokenUseCaseProvider.get(), getBranchListUseCaseProvider.get());
    }
}
