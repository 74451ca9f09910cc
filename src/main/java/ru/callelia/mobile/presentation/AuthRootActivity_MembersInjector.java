package ru.callelia.mobile.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Members injector that does nothing: injectMembers leaves the AuthRootActivity exactly as it was
 * passed in.
 */
@QualifierMetadata
@DaggerGenerated
public final class AuthRootActivity_MembersInjector implements MembersInjector<AuthRootActivity> {
  public AuthRootActivity_MembersInjector() {
  }

  @Override
  public void injectMembers(AuthRootActivity instance) {
  }
}
