/*
 * Builds the view model for the code confirmation screen from three use cases: one to confirm a
 * user code, one to send a code and one to get a signup salt code. The constructor only keeps the
 * three Provider handles, and get() turns them into a finished CodeConfirmationViewModel.
 */
package ru.callelia.mobile.presentation.codeconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase;
import ru.callelia.mobile.domain.usecase.UserCodeConfirmUseCase;
import ru.callelia.mobile.domain.usecase.UserCodeSendUseCase;

/**
 * Each get() creates a new CodeConfirmationViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CodeConfirmationViewModel_Factory implements Factory<CodeConfirmationViewModel> {
  /**
   * Fields are public and final, so they are fixed once the factory is built and can be read but
   * not replaced from outside.
   */
  public final Provider<UserCodeConfirmUseCase> userCodeConfirmUseCaseProvider;
  public final Provider<UserCodeSendUseCase> userCodeSendUseCaseProvider;
  public final Provider<GetSignupSaltCodeUseCase> getSignupSaltCodeUseCaseProvider;

  /**
   * No provider is asked for a value here, so making the factory does not yet build any use case.
   */
  public CodeConfirmationViewModel_Factory(Provider<UserCodeConfirmUseCase> userCodeConfirmUseCaseProvider,
      Provider<UserCodeSendUseCase> userCodeSendUseCaseProvider,
      Provider<GetSignupSaltCodeUseCase> getSignupSaltCodeUseCaseProvider) {
    this.userCodeConfirmUseCaseProvider = userCodeConfirmUseCaseProvider;
    this.userCodeSendUseCaseProvider = userCodeSendUseCaseProvider;
    this.getSignupSaltCodeUseCaseProvider = getSignupSaltCodeUseCaseProvider;
  }

  @Override
  public CodeConfirmationViewModel get() {
    // The values are passed by position (confirm, send, salt), so this call must change whenever
    // the constructor's parameter list changes.
    return new CodeConfirmationViewModel(userCodeConfirmUseCaseProvider.get(),
        userCodeSendUseCaseProvider.get(),
        getSignupSaltCodeUseCaseProvider.get());
  }
}
