package ru.callelia.mobile.presentation.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated member injector for ChangeAccountBottomSheetDlgFragment; declares no injected
 * members here.
 */
@QualifierMetadata
@DaggerGenerated
public final class ChangeAccountBottomSheetDlgFragment_MembersInjector implements MembersInjector<ChangeAccountBottomSheetDlgFragment> {

}
