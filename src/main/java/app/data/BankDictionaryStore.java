package app.data;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import sbp.payments.sdk.entity.BankDictionary;

/**
 * Stores bank dictionaries per versionId. observe returns a Flow for that version.
 */
public interface BankDictionaryStore {

    Flow<List<BankDictionary>> observe(String versionId);

    void save(String versionId, BankDictionary dictionary);

    void remove(String versionId);
}
