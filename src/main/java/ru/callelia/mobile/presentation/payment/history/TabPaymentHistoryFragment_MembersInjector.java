package ru.callelia.mobile.presentation.payment.history;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injector for TabPaymentHistoryFragment; it holds no injected fields or providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class TabPaymentHistoryFragment_MembersInjector implements MembersInjector<TabPaymentHistoryFragment> {
}
