package app.data;

import app.bank.model.BankCacheKey;

/**
 * Values are put per BankCacheKey. isValid is checked per key as well.
 */
public interface CacheDataSource {

    String get(BankCacheKey cacheKey);

    void put(BankCacheKey cacheKey, String value);

    boolean isValid(BankCacheKey cacheKey);
}
