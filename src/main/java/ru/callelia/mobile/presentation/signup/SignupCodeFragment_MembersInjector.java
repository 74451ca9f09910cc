/*
 * Dagger member injector for SignupCodeFragment; its injectMembers has an empty body, so injecting
 * changes nothing on the fragment.
 */
package ru.callelia.mobile.presentation.signup;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SignupCodeFragment_MembersInjector implements MembersInjector<SignupCodeFragment> {

    // No members are injected.
    @Override
    public void injectMembers(SignupCodeFragment instance) {
    }

}
