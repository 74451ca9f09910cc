/*
 * Supplies an EditRecordFragment with its view-model factory after the fragment exists.
 * injectMembers resolves the stored provider and passes the result to the static setter; create
 * only wraps the constructor.
 */
package ru.callelia.mobile.presentation.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.ViewModelFactory;

/**
 * Injector for EditRecordFragment: sets its viewModelFactory field.
 */
@QualifierMetadata
@DaggerGenerated
public final class EditRecordFragment_MembersInjector implements MembersInjector<EditRecordFragment> {
  /**
   * Kept as a provider, so the factory is looked up when injection happens, not when this injector
   * is built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditRecordFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<EditRecordFragment> create(Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new EditRecordFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(EditRecordFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.presentation.record.EditRecordFragment.viewModelFactory")
  public static void injectViewModelFactory(EditRecordFragment instance, ViewModelFactory viewModelFactory) {
    // Plain assignment with no null check; whatever the provider returned is stored.
    instance.viewModelFactory = viewModelFactory;
  }
}
