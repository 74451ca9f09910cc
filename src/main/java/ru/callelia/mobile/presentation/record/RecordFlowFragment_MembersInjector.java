/*
 * Sets the viewModelFactory field of a RecordFlowFragment. The static create method or the
 * constructor keeps a provider. Each time injectMembers runs, it asks that provider for a
 * ViewModelFactory and passes it to injectViewModelFactory, which assigns the field directly. That
 * direct assignment needs the field to be visible to this class from the same package.
 */
package ru.callelia.mobile.presentation.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Injector for RecordFlowFragment: sets its viewModelFactory field.
 */
@QualifierMetadata
@DaggerGenerated
public final class RecordFlowFragment_MembersInjector implements MembersInjector<RecordFlowFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RecordFlowFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RecordFlowFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new RecordFlowFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RecordFlowFragment instance) {
    // The provider is asked here, once per injection, not when the injector is built, so each
    // injected fragment can receive a different factory object.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.record.RecordFlowFragment.viewModelFactory")
  public static void injectViewModelFactory(RecordFlowFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
