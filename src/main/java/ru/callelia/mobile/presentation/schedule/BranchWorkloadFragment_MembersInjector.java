/*
 * Sets the viewModelFactory field of a BranchWorkloadFragment. create and the constructor only
 * store the provider. The factory is fetched later, once per injectMembers call, and assigned by
 * injectViewModelFactory. That static method needs no injector instance and writes the field
 * directly.
 */
package ru.callelia.mobile.presentation.schedule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Injector for BranchWorkloadFragment: sets its viewModelFactory field.
 */
@QualifierMetadata
@DaggerGenerated
public final class BranchWorkloadFragment_MembersInjector implements MembersInjector<BranchWorkloadFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BranchWorkloadFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BranchWorkloadFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BranchWorkloadFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BranchWorkloadFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.schedule.BranchWorkloadFragment.viewModelFactory")
  public static void injectViewModelFactory(BranchWorkloadFragment instance, ViewModelFactory viewModelFactory) {
    // Plain field assignment with no null check, so a null factory from the provider is stored as
    // is.
    instance.viewModelFactory = viewModelFactory;
  }
}
