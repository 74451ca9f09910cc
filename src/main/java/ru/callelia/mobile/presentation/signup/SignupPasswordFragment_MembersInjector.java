/*
 * Dagger member injector for SignupPasswordFragment; calling injectMembers leaves the given
 * fragment exactly as it was, since the body is empty.
 */
package ru.callelia.mobile.presentation.signup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SignupPasswordFragment_MembersInjector implements MembersInjector<SignupPasswordFragment> {

    // No members are injected.
    @Override
    public void injectMembers(SignupPasswordFragment instance) {
    }

}
