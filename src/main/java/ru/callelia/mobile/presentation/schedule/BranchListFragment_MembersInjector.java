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
public final class BranchListFragment_MembersInjector implements MembersInjector<BranchListFragment> {
  // BranchListFragment declares no injected fields, so this method is empty.
  @Override
  public void injectMembers(BranchListFragment instance) {
  }
}
