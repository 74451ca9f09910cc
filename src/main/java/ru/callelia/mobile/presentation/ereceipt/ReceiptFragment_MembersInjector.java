package ru.callelia.mobile.presentation.ereceipt;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated member injector for ReceiptFragment; declares no injected members here.
 */
@QualifierMetadata
@DaggerGenerated
public final class ReceiptFragment_MembersInjector implements MembersInjector<ReceiptFragment> {

}
