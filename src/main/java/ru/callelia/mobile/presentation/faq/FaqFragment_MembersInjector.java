package ru.callelia.mobile.presentation.faq;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated member injector for FaqFragment; declares no injected members here.
 */
@QualifierMetadata
@DaggerGenerated
public final class FaqFragment_MembersInjector implements MembersInjector<FaqFragment> {

}
