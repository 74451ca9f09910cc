/*
 * Supplies PasswordForgotViewModel instances to Dagger from two providers, one for the user-code
 * sending use case and one for the signup salt code use case. get() combines their current values
 * into a new view model.
 */
package ru.callelia.mobile.presentation.passwordforgot;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.GetSignupSaltCodeUseCase;
import ru.callelia.mobile.domain.usecase.UserCodeSendUseCase;

/**
 * Each get() creates a new PasswordForgotViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PasswordForgotViewModel_Factory implements Factory<PasswordForgotViewModel> {
  public final Provider<UserCodeSendUseCase> userCodeSendUseCaseProvider;
  public final Provider<GetSignupSaltCodeUseCase> getSignupSaltCodeUseCaseProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs.
   */
  public PasswordForgotViewModel_Factory(Provider<UserCodeSendUseCase> userCodeSendUseCaseProvider,
      Provider<GetSignupSaltCodeUseCase> getSignupSaltCodeUseCaseProvider) {
    this.userCodeSendUseCaseProvider = userCodeSendUseCaseProvider;
    this.getSignupSaltCodeUseCaseProvider = getSignupSaltCodeUseCaseProvider;
  }

  @Override
  public PasswordForgotViewModel get() {
    return new PasswordForgotViewModel(userCodeSendUseCaseProvider.get(),
        getSignupSaltCodeUseCaseProvider.get());
  }
}
