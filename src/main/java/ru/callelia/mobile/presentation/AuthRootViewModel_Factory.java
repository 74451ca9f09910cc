/*
 * Dagger factory for AuthRootViewModel, which has no dependencies; create hands out one shared
 * factory, while each get() builds a fresh view model.
 */
package ru.callelia.mobile.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthRootViewModel_Factory implements Factory<AuthRootViewModel> {
  @Override
  public AuthRootViewModel get() {
    return new AuthRootViewModel();
  }

  public static AuthRootViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    /**
     * The holder class is initialised on first access to INSTANCE, so the shared factory is
     * created lazily and only once.
     */
    public static final AuthRootViewModel_Factory INSTANCE = new AuthRootViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
