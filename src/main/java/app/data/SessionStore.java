package app.data;

import app.bank.model.BankCacheKey;

/**
 * Tokens are bound per BankCacheKey. isValid is checked per key as well.
 */
public interface SessionStore {

    String getToken(BankCacheKey cacheKey);

    void bind(BankCacheKey cacheKey, String token);

    boolean isValid(BankCacheKey cacheKey);
}
