/*
 * Supplies OnboardingViewModel instances to Dagger's graph from one stored provider. Each get()
 * resolves it anew and returns a new view model.
 */
package ru.callelia.mobile.presentation.onboarding;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.domain.usecase.SetOnboardingStatusUseCase;

/**
 * Each get() creates a new OnboardingViewModel and asks every provider for its dependency at
 * that time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  /**
   * This field is named changeOnboardingStatusUseCaseProvider, yet it is typed to
   * SetOnboardingStatusUseCase. It is the sole constructor argument that get() passes on.
   */
  public final Provider<SetOnboardingStatusUseCase> changeOnboardingStatusUseCaseProvider;

  public OnboardingViewModel_Factory(Provider<SetOnboardingStatusUseCase> changeOnboardingStatusUseCaseProvider) {
    this.changeOnboardingStatusUseCaseProvider = changeOnboardingStatusUseCaseProvider;
  }

  @Override
  public OnboardingViewModel get() {
    return new OnboardingViewModel(changeOnboardingStatusUseCaseProvider.get());
  }
}
