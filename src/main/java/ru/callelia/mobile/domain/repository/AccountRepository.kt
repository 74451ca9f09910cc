package ru.callelia.mobile.domain.repository

import ru.callelia.mobile.data.remote.model.Support

/**
 * Every call returns Any?, so callers must cast or type-check each result. Amounts, periods and
 * dates travel as plain strings, so the caller formats and parses them.
 */
interface AccountRepository {
    suspend fun requestAccountOpening(token: String, userId: String, productCode: String): Any?
    suspend fun getSupportQuestions(operation: String, accountNumber: String): Any?
    suspend fun sendSupportFeedback(authToken: String, request: Support.SupportFeedbackRequest): Any?
    suspend fun sendSupportFeedbackWithoutAuth(request: Support.SupportFeedbackRequest): Any?
    suspend fun fetchAccountDetails(token: String, code: String, type: String): Any?
    suspend fun fetchAccountStatement(token: String, period: String, code: String): Any?
    suspend fun getAccountTariff(token: String, number: String): Any?
    suspend fun getAccountBalance(token: String): Any?
    suspend fun getAccountList(): Any?
    suspend fun getReceiptFile(token: String, userId: String): Any?
    suspend fun getAvailableReceipts(token: String, accountType: String): Any?
    suspend fun updateAccountSettings(token: String, accountKey: String, settingsJson: String): Any?
    suspend fun getProfile(token: String): Any?
    suspend fun getInvoiceStatus(token: String, invoiceId: String): Any?
    suspend fun closeAccount(token: String, accountKey: String, reason: String): Any?
    suspend fun getAccountLimits(token: String, secondaryType: String): Any?
    suspend fun changeAccountName(token: String, primaryType: String, secondaryType: String): Any?
    suspend fun transferBetweenAccounts(
        token: String,
        accountNumber: String,
        period: String,
        transferType: String,
        amount: String,
    ): Any?

    suspend fun getAccountsOverview(token: String): Any?
    suspend fun payFromAccount(
        token: String,
        accountNumber: String,
        payload: String,
        amount: String
    ): Any?

    suspend fun repayLoan(
        token: String,
        amount: String,
        loanNumber: String,
        repaymentDate: String
    ): Any?
    fun saveAccounts(accounts: ArrayList<Any?>)

    /**
     * The return type is a mutable ArrayList, the same type saveAccounts takes. This interface
     * does not say whether the returned list is a copy.
     */
    fun getCachedAccounts(): ArrayList<Any?>
}
