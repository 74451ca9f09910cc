/*
 * Dagger member injector for LsListFragment; injectMembers returns at once without touching the
 * fragment instance passed to it.
 */
package ru.callelia.mobile.presentation.signup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LsListFragment_MembersInjector implements MembersInjector<LsListFragment> {

    // No members are injected.
    @Override
    public void injectMembers(LsListFragment instance) {
    }
}
