/*
 * Fills the viewModelFactory field of a PollsFragment that already exists. The provider is held
 * unresolved until injectMembers runs, which looks it up and passes it to the static setter;
 * create is a plain alternative to the constructor.
 */
package ru.callelia.mobile.presentation.polls;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Injector for PollsFragment: sets its viewModelFactory field.
 */
@QualifierMetadata
@DaggerGenerated
public final class PollsFragment_MembersInjector implements MembersInjector<PollsFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PollsFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PollsFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PollsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PollsFragment instance) {
    // Each call asks the provider again rather than caching, so a second injection can swap in a
    // different factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.polls.PollsFragment.viewModelFactory")
  public static void injectViewModelFactory(PollsFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
