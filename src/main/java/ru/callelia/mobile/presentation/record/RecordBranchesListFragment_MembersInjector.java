/*
 * Injects the view-model factory into a RecordBranchesListFragment that has already been created.
 * The provider is resolved only inside injectMembers, which then calls the static setter; the
 * setter can also be called with a factory obtained elsewhere.
 */
package ru.callelia.mobile.presentation.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Injector for RecordBranchesListFragment: sets its viewModelFactory field.
 */
@QualifierMetadata
@DaggerGenerated
public final class RecordBranchesListFragment_MembersInjector implements MembersInjector<RecordBranchesListFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecordBranchesListFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecordBranchesListFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecordBranchesListFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecordBranchesListFragment instance) {
    // No caching: every call resolves the provider again, so repeated injection may replace the
    // stored factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.record.RecordBranchesListFragment.viewModelFactory")
  public static void injectViewModelFactory(RecordBranchesListFragment instance, ViewModelFactory viewModelFactory) {
    // Stores the argument as given, null included.
    instance.viewModelFactory = viewModelFactory;
  }
}
