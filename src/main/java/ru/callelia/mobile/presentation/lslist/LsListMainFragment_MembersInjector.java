package ru.callelia.mobile.presentation.lslist;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated member injector for LsListMainFragment; declares no injected members here.
 */
@QualifierMetadata
@DaggerGenerated
public final class LsListMainFragment_MembersInjector implements MembersInjector<LsListMainFragment> {

}
