package ru.callelia.mobile.presentation.payment.pay;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injector for TabPaymentFragment; it holds no injected fields or providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class TabPaymentFragment_MembersInjector implements MembersInjector<TabPaymentFragment> {
}
