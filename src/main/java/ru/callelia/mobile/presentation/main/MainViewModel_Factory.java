/*
 * Produces MainViewModel instances, which take no constructor arguments. create hands out one
 * shared factory kept in a nested holder, while get returns a new view model on each call.
 */
package ru.callelia.mobile.presentation.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  @Override
  public final MainViewModel get() {
    return new MainViewModel();
  }

  public static MainViewModel_Factory create() {
    return InstanceHolder.instance;
  }

  public static final class InstanceHolder {
    public static final MainViewModel_Factory instance = new MainViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
