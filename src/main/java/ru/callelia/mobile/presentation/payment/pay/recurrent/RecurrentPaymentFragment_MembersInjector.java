package ru.callelia.mobile.presentation.payment.pay.recurrent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injector for RecurrentPaymentFragment; it holds no injected fields or providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class RecurrentPaymentFragment_MembersInjector implements MembersInjector<RecurrentPaymentFragment> {
}
