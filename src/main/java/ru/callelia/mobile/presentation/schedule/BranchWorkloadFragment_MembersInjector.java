package ru.callelia.mobile.presentation.schedule;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BranchWorkloadFragment_MembersInjector implements MembersInjector<BranchWorkloadFragment> {
  // BranchWorkloadFragment declares no injected fields, so injection leaves it unchanged.
  @Override
  public void injectMembers(BranchWorkloadFragment instance) {
  }
}
