/*
 * Members injector for BindLsFragment with no fields to set; injectMembers does nothing to the
 * fragment.
 */
package ru.callelia.mobile.presentation.bindaccount;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BindLsFragment_MembersInjector implements MembersInjector<BindLsFragment> {
  public BindLsFragment_MembersInjector() {
  }

  @Override
  public void injectMembers(BindLsFragment instance) {
  }
}
