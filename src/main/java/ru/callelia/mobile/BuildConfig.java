package ru.callelia.mobile;

public final class BuildConfig {
  /**
   * AppMetrica API key: the system property callelia.appmetrica.key, else a key of the form the
   * library accepts that belongs to no account.
   */
  public static final String APPMETRICA_API_KEY =
      System.getProperty("callelia.appmetrica.key", "00000000-0000-0000-0000-000000000000");
}
