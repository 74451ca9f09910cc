/*
 * Declares the account contract the domain layer calls. Each remote call is a suspend function
 * that returns either DataResponseResult for one value or DataListResponseResult for a list.
 * saveAccounts and getCachedAccounts are the only non-suspending members, and they exchange an
 * ArrayList of AccountData.
 */
package ru.callelia.mobile.domain.repository

import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.model.Support
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.AccountListItem
import ru.callelia.mobile.domain.entity.AccountName
import ru.callelia.mobile.domain.entity.InvoiceMethod
import ru.callelia.mobile.domain.entity.InvoiceStatus
import ru.callelia.mobile.domain.entity.Issue
import ru.callelia.mobile.domain.entity.Profile
import ru.callelia.mobile.domain.entity.QuestionTheme
import ru.callelia.mobile.domain.entity.ReceiptDateItem
import ru.callelia.mobile.domain.entity.UrlData

/**
 * The user's accounts and profile: account list and details, names, reports and receipts,
 * e-receipt settings, support tickets, and changes of e-mail, phone and password.
 */
interface AccountRepository {
    suspend fun changeEmail(token: String, oldEmail: String, email: String): DataResponseResult<Boolean>
    suspend fun changePassword(token: String, oldPassword: String, newPassword: String): DataResponseResult<TextMessageDto>
    suspend fun deleteUser(authorization: String): DataResponseResult<Boolean>
    /**
     * Returns a TextMessageDto like confirmChangePhone, which takes the new phone and a
     * confirmCode; the signatures do not fix an order between the two.
     */
    suspend fun changePhone(authorization: String, phoneToSet: String, code: String): DataResponseResult<TextMessageDto>
    suspend fun getReportReceipt(authorization: String, ls: String, date: String): DataResponseResult<UrlData>
    /**
     * The only account call with no parameters; getSupportQuestions returns the same QuestionTheme
     * list but takes an authorization and an ls.
     */
    suspend fun getSupportQuestionsNoAuth(): DataListResponseResult<QuestionTheme>
    suspend fun getIssues(authorization: String, ls: String): DataListResponseResult<Issue>
    suspend fun getAvailableReceipts(authorization: String, accountNumber: String): DataListResponseResult<ReceiptDateItem>
    suspend fun getInvoiceStatus(authorization: String, numberLs: String): DataResponseResult<InvoiceStatus>
    suspend fun getProfile(authorization: String): DataResponseResult<Profile>
    suspend fun getSupportQuestions(authorization: String, ls: String): DataListResponseResult<QuestionTheme>
    suspend fun editAccountName(authorization: String, ls: String, name: String): DataResponseResult<AccountName>
    suspend fun getAccountDetails(authorization: String, accountNumber: String): DataResponseResult<AccountData>
    suspend fun confirmChangePhone(authorization: String, newPhone: String, confirmCode: String): DataResponseResult<TextMessageDto>
    /**
     * Plain functions, so they can be called outside a coroutine; getCachedAccounts below returns
     * an ArrayList of the same AccountData type.
     */
    fun saveAccounts(accounts: ArrayList<AccountData>)
    suspend fun setInvoiceMethod(authorization: String, numberLs: String, email: String, phone: String, defaultType: String): DataResponseResult<InvoiceMethod>
    /**
     * The payload is typed Any, so callers must check its runtime type before using it.
     */
    suspend fun changeAccount(token: String, ls: String): DataResponseResult<Any>
    /**
     * Both reports take the period as startDate and endDate strings and return UrlData, not the
     * report content.
     */
    suspend fun getReportLs(authorization: String, ls: String, startDate: String, endDate: String): DataResponseResult<UrlData>
    suspend fun getReportConsumerCard(authorization: String, ls: String, startDate: String, endDate: String): DataResponseResult<UrlData>
    fun getCachedAccounts(): ArrayList<AccountData>
    suspend fun getAccountsList(token: String): DataListResponseResult<AccountListItem>
    suspend fun sendSupportFeedback(token: String, request: Support.SupportFeedbackRequest): DataResponseResult<String>
    /**
     * The counterpart of sendSupportFeedback without a token; both take the same
     * Support.SupportFeedbackRequest and return a String.
     */
    suspend fun sendSupportFeedbackWithoutAuth(request: Support.SupportFeedbackRequest): DataResponseResult<String>
}
