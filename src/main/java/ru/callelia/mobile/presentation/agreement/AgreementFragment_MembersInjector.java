/*
 * Members injector for AgreementFragment with no fields to fill; injectMembers leaves the fragment
 * as it was.
 */
package ru.callelia.mobile.presentation.agreement;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
  public AgreementFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(AgreementFragment instance) {
  }
}
