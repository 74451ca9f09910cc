package ru.callelia.mobile.presentation.support;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This factory has no dependencies, so one shared factory serves every caller. get() still returns
 * a new SupportViewModel each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportViewModel_Factory implements Factory<SupportViewModel> {

  @Override
  public SupportViewModel get() {
    return new SupportViewModel();
  }

  public static SupportViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so INSTANCE is built
   * lazily.
   */
  public static final class InstanceHolder {
    public static final SupportViewModel_Factory INSTANCE = new SupportViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
