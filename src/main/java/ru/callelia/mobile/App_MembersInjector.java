/*
 * Injects two factory fields into an App instance. injectMembers asks each provider for a value
 * and hands it to a static setter that writes the field directly. Callers that already hold a
 * value can call either setter on its own.
 */
package ru.callelia.mobile;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.callelia.mobile.presentation.main.lsworkers.ChangeAccountFactory;
import ru.callelia.mobile.workers.ScreenSaverFactory;

/**
 * Sets both worker factories of the App from their providers.
 */
@QualifierMetadata
@DaggerGenerated
public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * Supplies the value written to App.workerFactory.
   */
  private final Provider<ScreenSaverFactory> workerFactoryProvider;
  private final Provider<ChangeAccountFactory> changeAccountFactoryProvider;

  public App_MembersInjector(Provider<ScreenSaverFactory> workerFactoryProvider,
      Provider<ChangeAccountFactory> changeAccountFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.changeAccountFactoryProvider = changeAccountFactoryProvider;
  }

  public static MembersInjector<App> create(Provider<ScreenSaverFactory> workerFactoryProvider,
      Provider<ChangeAccountFactory> changeAccountFactoryProvider) {
    return new App_MembersInjector(workerFactoryProvider, changeAccountFactoryProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // The worker factory is set before the account factory. Each provider is asked once per call,
    // so a provider that builds new objects gives each injected App its own instance.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectChangeAccountFactory(instance, changeAccountFactoryProvider.get());
  }

  @InjectedFieldSignature("ru.callelia.mobile.App.workerFactory")
  public static void injectWorkerFactory(App instance, ScreenSaverFactory workerFactory) {
    // This is a direct field write, so App.workerFactory must not be private for this class, in
    // the same package, to reach it.
    instance.workerFactory = workerFactory;
  }

  @InjectedFieldSignature("ru.callelia.mobile.App.changeAccountFactory")
  public static void injectChangeAccountFactory(App instance, ChangeAccountFactory changeAccountFactory) {
    instance.changeAccountFactory = changeAccountFactory;
  }
}
