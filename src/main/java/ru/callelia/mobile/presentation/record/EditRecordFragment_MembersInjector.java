package ru.callelia.mobile.presentation.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injector for EditRecordFragment; it holds no injected fields or providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class EditRecordFragment_MembersInjector implements MembersInjector<EditRecordFragment> {
}
