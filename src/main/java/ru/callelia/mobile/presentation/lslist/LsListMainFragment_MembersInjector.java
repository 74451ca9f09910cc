/*
 * Injects LsListMainFragment's viewModelFactory field. The provider is held in a final field and
 * queried in injectMembers, and the static helper assigns the result.
 */
package ru.callelia.mobile.presentation.lslist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Dagger-generated member injector for LsListMainFragment; sets its view model factory.
 */
@QualifierMetadata
@DaggerGenerated
public final class LsListMainFragment_MembersInjector implements MembersInjector<LsListMainFragment> {
  /**
   * Final and set once in the constructor, so one injector always draws from the same provider.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public LsListMainFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LsListMainFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new LsListMainFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LsListMainFragment instance) {
    // Makes a fresh get call per fragment, so fragments share a factory only if the provider
    // returns the same one.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.lslist.LsListMainFragment.viewModelFactory")
  public static void injectViewModelFactory(LsListMainFragment instance, ViewModelFactory viewModelFactory) {
    // Until this runs, the field holds its default null.
    instance.viewModelFactory = viewModelFactory;
  }
}
