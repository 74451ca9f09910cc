package app.data;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import sbp.payments.sdk.entity.BankDictionary;

/**
 * Stores bank dictionaries per link. observe returns a Flow for that link.
 */
public interface BankDictionaryStore {

    Flow<List<BankDictionary>> observe(String link);

    void save(String link, BankDictionary dictionary);

    void verifyUrl(String link);
}
