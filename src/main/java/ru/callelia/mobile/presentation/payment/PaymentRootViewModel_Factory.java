package ru.callelia.mobile.presentation.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This factory has no dependencies, so one shared factory serves every caller. get() still returns
 * a new PaymentRootViewModel each call.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentRootViewModel_Factory implements Factory<PaymentRootViewModel> {

  @Override
  public PaymentRootViewModel get() {
    return new PaymentRootViewModel();
  }

  public static PaymentRootViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so INSTANCE is built
   * lazily.
   */
  public static final class InstanceHolder {
    public static final PaymentRootViewModel_Factory INSTANCE = new PaymentRootViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
