package ru.callelia.mobile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects nothing. injectMembers leaves the App instance unchanged.
 */
@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {


  public App_MembersInjector(
      ) {
  }

  @Override
  public void injectMembers(App instance) {

  }

}
