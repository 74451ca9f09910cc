/*
 * Dagger factory that returns a new ZaltaFenLoginManager, built with the argument 0, on every get
 * call.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import zaltafen.sdk.auth.login.ZaltaFenLoginManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginManagerFactory implements Factory<ZaltaFenLoginManager> {
  public final AppDependencies appDependencies;

  public LoginManagerFactory(AppDependencies appDependencies) {
    this.appDependencies = appDependencies;
  }

  /**
   * No state is shared between calls, so each get yields a separate manager instance.
   */
  @Override
  public ZaltaFenLoginManager get() {
    return new ZaltaFenLoginManager(0);
  }
}
