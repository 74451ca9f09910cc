package ru.callelia.mobile.presentation.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Dagger-generated member injector for MainScreenFragment; declares no injected members here.
 */
@QualifierMetadata
@DaggerGenerated
public final class MainScreenFragment_MembersInjector implements MembersInjector<MainScreenFragment> {

}
