/*
 * Sets the viewModelFactory field of a BranchListFragment from a stored provider. injectMembers
 * takes one ViewModelFactory from the provider on each call and hands it to the static
 * injectViewModelFactory, which writes the field straight onto the instance. That static method
 * can also be called on its own with a factory already in hand.
 */
package ru.callelia.mobile.presentation.schedule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Injector for BranchListFragment: sets its viewModelFactory field.
 */
@QualifierMetadata
@DaggerGenerated
public final class BranchListFragment_MembersInjector implements MembersInjector<BranchListFragment> {
  /**
   * Held for the injector's lifetime and read only inside injectMembers.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BranchListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BranchListFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BranchListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BranchListFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.schedule.BranchListFragment.viewModelFactory")
  public static void injectViewModelFactory(BranchListFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
