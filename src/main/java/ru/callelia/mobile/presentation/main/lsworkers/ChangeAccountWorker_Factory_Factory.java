/*
 * Supplies ChangeAccountWorker.Factory objects to Dagger's graph from three stored providers. The
 * constructor only keeps them. get() resolves the AccountsModel, GetAuthTokenUseCase and
 * ChangeAccountUseCase at call time and builds a new worker factory from them.
 */
package ru.callelia.mobile.presentation.main.lsworkers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.ChangeAccountUseCase;
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase;
import ru.callelia.mobile.presentation.main.AccountsModel;

/**
 * Each get() creates a new ChangeAccountWorker.Factory over the dependencies asked from the
 * providers at that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountWorker_Factory_Factory implements Factory<ChangeAccountWorker.Factory> {
  public final Provider<AccountsModel> accountsModelProvider;
  public final Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider;
  public final Provider<ChangeAccountUseCase> changeAccountUseCaseProvider;

  public ChangeAccountWorker_Factory_Factory(Provider<AccountsModel> accountsModelProvider,
      Provider<GetAuthTokenUseCase> getAuthTokenUseCaseProvider,
      Provider<ChangeAccountUseCase> changeAccountUseCaseProvider) {
    this.accountsModelProvider = accountsModelProvider;
    this.getAuthTokenUseCaseProvider = getAuthTokenUseCaseProvider;
    this.changeAccountUseCaseProvider = changeAccountUseCaseProvider;
  }

  @Override
  public ChangeAccountWorker.Factory get() {
    // ChangeAccountWorker.Factory is the type nested in ChangeAccountWorker, not the
    // dagger.internal.Factory this class implements. Arguments resolve left to right, and a
    // throwing provider stops the ones after it.
    return new ChangeAccountWorker.Factory(accountsModelProvider.get(),
        getAuthTokenUseCaseProvider.get(), changeAccountUseCaseProvider.get());
  }
}
