/*
 * Interface for reading and changing payment feature flags (overall, card, SBP, auto-login and
 * biometric), with a nullable remote flag and calls to reset features, clear the cache and
 * refresh.
 */
package app.payment;

public interface FeatureToggle {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    boolean isCardEnabled();

    boolean isSbpEnabled();

    boolean isAutoLogin();

    void setAutoLogin(boolean isAutoLogin);

    boolean isBiometricEnabled();

    void setBiometricEnabled(boolean isBiometricEnabled);

    Boolean getRemoteFlag();

    void resetFeatures();

    void clearCache();

    void refresh();

    enum AuthMethod { AUTH_BY_BANK, AUTH_BY_REFRESH, BIOMETRIC_AUTH, ALL }

    final class Defaults {
    }

}
