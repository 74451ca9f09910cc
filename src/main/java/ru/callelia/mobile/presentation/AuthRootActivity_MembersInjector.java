/*
 * Dagger calls injectMembers on an AuthRootActivity, which asks the stored provider for one
 * ViewModelFactory and writes it into the activity through the static helper; create is a static
 * shortcut to the constructor.
 */
package ru.callelia.mobile.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Sets the AuthRootActivity's view model factory from its provider.
 */
@QualifierMetadata
@DaggerGenerated
public final class AuthRootActivity_MembersInjector implements MembersInjector<AuthRootActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AuthRootActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AuthRootActivity> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AuthRootActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AuthRootActivity instance) {
    // Each injection asks the provider again, so injecting the same activity twice assigns
    // whatever the provider returns the second time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.AuthRootActivity.viewModelFactory")
  public static void injectViewModelFactory(AuthRootActivity instance, ViewModelFactory viewModelFactory) {
    // The field is written directly from another class in the same package, so the activity's
    // viewModelFactory field cannot be private; the annotation above records which field this is.
    instance.viewModelFactory = viewModelFactory;
  }
}
