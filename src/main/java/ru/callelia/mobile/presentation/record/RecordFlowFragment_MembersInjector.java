package ru.callelia.mobile.presentation.record;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecordFlowFragment_MembersInjector implements MembersInjector<RecordFlowFragment> {
  // The fragment declares no injected fields, so injecting members changes nothing.
  @Override
  public void injectMembers(RecordFlowFragment instance) {
  }
}
