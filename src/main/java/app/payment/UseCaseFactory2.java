/*
 * Dagger factory that obtains a FingerprintController from FingerprintViewModelFactory and wraps
 * it in a new FingerprintUseCase on each get call.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UseCaseFactory2 implements Factory<FingerprintUseCase> {
  public final FingerprintUseCaseModule fingerprintUseCaseModule;

  public final FingerprintViewModelFactory fingerprintViewModelFactory;

  public UseCaseFactory2(FingerprintUseCaseModule fingerprintUseCaseModule,
      FingerprintViewModelFactory fingerprintViewModelFactory) {
    this.fingerprintUseCaseModule = fingerprintUseCaseModule;
    this.fingerprintViewModelFactory = fingerprintViewModelFactory;
  }

  /**
   * The controller comes from fingerprintViewModelFactory.get, so each use case receives whatever
   * controller that factory produces on this call.
   */
  @Override
  public FingerprintUseCase get() {
    FingerprintController controller = fingerprintViewModelFactory.get();
    return new FingerprintUseCase(controller);
  }
}
