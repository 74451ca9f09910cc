package ru.callelia.mobile.presentation.polls;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injector for PollsFragment; it holds no injected fields or providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class PollsFragment_MembersInjector implements MembersInjector<PollsFragment> {
}
