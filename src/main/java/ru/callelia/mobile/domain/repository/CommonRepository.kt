package ru.callelia.mobile.domain.repository

/**
 * Currency rates, cities, branches, FAQ, polls and templates need no token. Notifications,
 * settings, records, tariffs, documents, agreements, contacts and uploads take one. Callers cast
 * every Any? result.
 */
interface CommonRepository {

    suspend fun getCurrencyRates(): Any?
    suspend fun getCities(module: String): Any?
    suspend fun getBranchList(module: String, type: String): Any?
    suspend fun getFaq(module: String): Any?
    suspend fun getPolls(module: String): Any?
    suspend fun getNotifications(token: String, module: String): Any?
    suspend fun getSettings(notificationType: String, token: String, module: String,
                            state: String, mobilePlatform: String, channel: String): Any?
    suspend fun getRecordsList(token: String, operation: String): Any?
    suspend fun getTariffs(token: String, operation: String): Any?
    suspend fun getDocuments(token: String, date: String): Any?
    suspend fun getTemplates(date: String, accountNumber: String): Any?
    suspend fun getAgreements(date: String, talonnum: String, token: String, deviceId: String): Any?
    suspend fun getContacts(token: String, date: String, accountNumber: String): Any?
    suspend fun uploadDocument(token: String, date: String, type: String, number: String): Any?

}
