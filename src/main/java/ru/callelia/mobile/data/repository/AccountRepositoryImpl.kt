/*
 * Turns calls on AtomApiService into the result holders DataResponseResult and
 * DataListResponseResult that the domain layer reads. Each suspend method builds its request,
 * awaits one API call, and on success maps the reply into domain entities and sets result or
 * success. On failure most methods copy statusCode and statusMessage from an HttpException, and
 * fall back to setInternalError or reset for any other error. saveAccounts and getCachedAccounts
 * share state: the account list held by accountsModel, so a read shows whatever the last save
 * stored. getAccountDetails also appends the extra-functionality entries built by the companion's
 * buildExtraFunctionalities.
 */
package ru.callelia.mobile.data.repository

import java.util.Collections
import javax.inject.Inject
import ru.callelia.mobile.R
import ru.callelia.mobile.core.common.Logger
import ru.callelia.mobile.core.result.HttpException
import ru.callelia.mobile.core.result.asFailure
import ru.callelia.mobile.core.result.asSuccess
import ru.callelia.mobile.core.result.isSuccess
import ru.callelia.mobile.data.mapper.toAccountData
import ru.callelia.mobile.data.mapper.toIssueFiles
import ru.callelia.mobile.data.models.AdditionalFunctionality
import ru.callelia.mobile.data.models.EmailChangeRequest
import ru.callelia.mobile.data.models.PasswordChangeRequest
import ru.callelia.mobile.data.models.PhoneChangeRequest
import ru.callelia.mobile.data.models.PhoneConfirmRequest
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.AtomApiService
import ru.callelia.mobile.data.remote.RequestV2
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.model.Receipt
import ru.callelia.mobile.data.remote.model.Support
import ru.callelia.mobile.data.remote.requestparams.AccountNumberRequest
import ru.callelia.mobile.data.remote.requestparams.EditAccountNameRequest
import ru.callelia.mobile.data.remote.requestparams.LsDateRequest
import ru.callelia.mobile.data.remote.requestparams.LsStartEndDateRequest
import ru.callelia.mobile.domain.entity.AccountData
import ru.callelia.mobile.domain.entity.AccountListItem
import ru.callelia.mobile.domain.entity.AccountMerchant
import ru.callelia.mobile.domain.entity.AccountName
import ru.callelia.mobile.domain.entity.AccountService
import ru.callelia.mobile.domain.entity.AccountServiceParams
import ru.callelia.mobile.domain.entity.ExtraFunctionalityModel
import ru.callelia.mobile.domain.entity.InvoiceMethod
import ru.callelia.mobile.domain.entity.InvoiceStatus
import ru.callelia.mobile.domain.entity.Issue
import ru.callelia.mobile.domain.entity.Profile
import ru.callelia.mobile.domain.entity.QuestionTheme
import ru.callelia.mobile.domain.entity.ReceiptDateItem
import ru.callelia.mobile.domain.entity.UrlData
import ru.callelia.mobile.domain.repository.AccountRepository
import ru.callelia.mobile.presentation.main.AccountsModel

/**
 * accountsModel holds the in-memory account list that saveAccounts fills and getCachedAccounts
 * hands out. apiService is the only source of network data.
 */
class AccountRepositoryImpl @Inject constructor(
    private val apiService: AtomApiService,
    private val accountsModel: AccountsModel
) :
    AccountRepository {

    /**
     * A success carries no payload; result = true is the whole answer. An HTTP failure sets result
     * to false and copies the server's code and message.
     */
    override suspend fun changeEmail(
        token: String,
        oldEmail: String,
        email: String
    ): DataResponseResult<Boolean> {
        val request = EmailChangeRequest(oldEmail, email)
        val result = apiService.changeProfileEmail(token, request)
        val out = DataResponseResult<Boolean>()

        if (result.isSuccess()) {
            out.result = true
        } else {
            // The as? cast with an elvis return sends any non-HTTP error, such as a connection
            // failure, to setInternalError. The holder is returned as that call leaves it, and the
            // lines below are skipped.
            val exception = result.asFailure().error as? HttpException
                ?: return out.apply { setInternalError() }
            out.result = false
            out.errorCode = exception.statusCode
            out.errorText = exception.statusMessage
        }

        return out
    }

    /**
     * The holder is built inside apply, so a bare result refers to the local API reply and
     * this.result refers to the holder's flag.
     */
    override suspend fun changePassword(
        token: String,
        oldPassword: String,
        newPassword: String
    ): DataResponseResult<TextMessageDto> {
        val request = PasswordChangeRequest(oldPassword, newPassword)
        val result = apiService.changeProfilePassword(token, request)

        return DataResponseResult<TextMessageDto>().apply {
            if (result.isSuccess()) {
                this.result = true
                // If the reply has no message, !! throws a NullPointerException, and nothing in
                // this method catches it.
                data = TextMessageDto(result.asSuccess().value.message!!)
            } else {
                // return@apply leaves only the apply block, so the holder is still returned, in
                // the state setInternalError gave it.
                val exception = result.asFailure().error as? HttpException
                    ?: return@apply setInternalError()
                this.result = false
                errorCode = exception.statusCode
                errorText = exception.statusMessage
            }
        }
    }


    override suspend fun deleteUser(authorization: String): DataResponseResult<Boolean> {
        // The delete call takes an empty RequestV2 body; the token alone picks the user.
        val request = RequestV2()
        val result = apiService.deleteUser(authorization, request)
        val out = DataResponseResult<Boolean>()

        if (result.isSuccess()) {
            out.result = true
            // The reply's result flag is passed through as returned.
            out.data = result.asSuccess().value.result
        } else {
            try {
                // The hard cast throws ClassCastException for a non-HTTP error, and the catch
                // turns that into setInternalError. The outcome matches the as? form used in other
                // methods.
                val exception = result.asFailure().error as HttpException
                out.result = false
                out.data = null
                out.errorCode = exception.statusCode
                out.errorText = exception.statusMessage
            } catch (e: Throwable) {
                out.setInternalError()
            }
        }

        return out
    }


    /**
     * Sends the new phone number together with its code; the server's message is handed back
     * wrapped in TextMessageDto.
     */
    override suspend fun changePhone(
        authorization: String,
        phoneToSet: String,
        code: String
    ): DataResponseResult<TextMessageDto> {
        val requestBody = PhoneChangeRequest(phoneToSet, code)
        val result = apiService.changeProfilePhone(authorization, requestBody)
        val out = DataResponseResult<TextMessageDto>()

        if (result.isSuccess()) {
            out.result = true
            // As in changePassword, a null message makes !! throw outside the try, because the try
            // covers only the failure branch.
            out.data = TextMessageDto(result.asSuccess().value.message!!)
        } else {
            try {
                val exception = result.asFailure().error as HttpException
                out.result = false
                out.errorCode = exception.statusCode
                out.errorText = exception.statusMessage
            } catch (e: Throwable) {
                out.setInternalError()
            }
        }

        return out
    }

    /**
     * Asks for a receipt report for account ls on the given date. A success gives only the reply's
     * url, wrapped in UrlData.
     */
    override suspend fun getReportReceipt(
        authorization: String,
        ls: String,
        date: String
    ): DataResponseResult<UrlData> {
        val request = LsDateRequest(ls, date)
        val result = apiService.getReportReceipt(authorization, request)
        val out = DataResponseResult<UrlData>()

        if (result.isSuccess()) {
            out.result = true
            out.data = UrlData(result.asSuccess().value.url)
        } else {
            val exception = result.asFailure().error as? HttpException
                ?: return out.apply { setInternalError() }
            out.result = false
            out.data = null
            out.errorCode = exception.statusCode
            out.errorText = exception.statusMessage
        }

        return out
    }

    /**
     * Needs no token. On any failure it sets success to false with an empty list, and no error
     * code or text is filled in.
     */
    override suspend fun getSupportQuestionsNoAuth(): DataListResponseResult<QuestionTheme> {
        val result = apiService.getSupportQuestionsNoAuth(RequestV2())
        val out = DataListResponseResult<QuestionTheme>()

        if (result.isSuccess()) {
            val list = result.asSuccess().value.themes
            val finalList = ArrayList<QuestionTheme>()
            // With several themes a prompt entry goes first
            if (list.size > 1) {
                // The id "-1" marks the placeholder as not a real theme. For example, three themes
                // give four entries, one theme gives just that theme, and no themes give an empty
                // list.
                finalList.add(QuestionTheme("-1", "Выберите тему обращения"))
            }
            finalList.addAll(list.map { QuestionTheme(it.id, it.theme) })
            out.success = true
            out.data = finalList
        } else {
            out.success = false
            out.data = ArrayList()
        }

        return out
    }

    /**
     * Loads the support issues of account ls. Each DTO is mapped field by field into Issue, with
     * both attachment lists converted.
     */
    override suspend fun getIssues(
        authorization: String,
        ls: String
    ): DataListResponseResult<Issue> {
        val request = AccountNumberRequest(ls)
        val result = apiService.getIssues(authorization, request)
        val out = DataListResponseResult<Issue>()

        if (result.isSuccess()) {
            out.success = true
            val items = result.asSuccess().value.data
            // A null data list in a successful reply still counts as success, with an empty list.
            val list = if (items != null) {
                ArrayList(items.map {
                    val files = it.files.toIssueFiles()
                    val answers = it.answerFiles.toIssueFiles()

                    Issue(
                        it.id,
                        it.date,
                        it.num,
                        it.theme,
                        it.statusInt,
                        files,
                        answers,
                        it.comment,
                        it.answer
                    )
                })
            } else {
                ArrayList()
            }
            out.data = list
        } else {
            try {
                val exception = result.asFailure().error as HttpException
                out.success = false
                out.data = ArrayList()
                out.errorCode = exception.statusCode
                out.errorText = exception.statusMessage
            } catch (e: Throwable) {
                // A non-HTTP failure calls reset() instead of setting the fields one by one, so
                // the holder ends as reset leaves it.
                out.reset()
            }

        }

        return out
    }

    override suspend fun getAvailableReceipts(
        authorization: String,
        accountNumber: String
    ): DataListResponseResult<ReceiptDateItem> {
        // Unlike most calls here, the account number goes to the API as a plain argument, not
        // inside a request object.
        val result = apiService.getAvailableReceipts(authorization, accountNumber)
        val out = DataListResponseResult<ReceiptDateItem>()

        if (result.isSuccess()) {
            out.success = true
            val items = result.asSuccess().value.data
            val list = if (items != null) {
                // Each value in the reply becomes one ReceiptDateItem, in the server's order.
                ArrayList(items.map { x1 ->
                    ReceiptDateItem(x1)
                })
            } else {
                ArrayList()
            }
            out.data = list
        } else {
            val exception = result.asFailure().error as? HttpException
                ?: return out.apply { reset() }
            out.success = false
            out.data = ArrayList()
            out.errorCode = exception.statusCode
            out.errorText = exception.statusMessage
        }

        return out
    }

    override suspend fun getInvoiceStatus(
        authorization: String,
        numberLs: String
    ): DataResponseResult<InvoiceStatus> {
        // A success yields only the reply's status, wrapped in InvoiceStatus.
        val result = apiService.getInvoiceStatus(authorization, numberLs)
        val out = DataResponseResult<InvoiceStatus>()

        if (result.isSuccess()) {
            out.result = true
            out.data = InvoiceStatus(result.asSuccess().value.status)
        } else {
            val exception = result.asFailure().error as? HttpException
                ?: return out.apply { setInternalError() }
            out.result = false
            out.data = null
            out.errorCode = exception.statusCode
            out.errorText = exception.statusMessage
        }

        return out
    }

    override suspend fun getProfile(authorization: String): DataResponseResult<Profile> {
        val result = apiService.getProfile(authorization)
        val out = DataResponseResult<Profile>()

        if (result.isSuccess()) {
            // Here result is taken from the reply's own flag rather than set to true, so a
            // successful HTTP call can still report false. data is null when the reply carries no
            // profile.
            val resultFlag = result.asSuccess().value.result
            val profileDto = result.asSuccess().value.data
            val profile = profileDto?.let {
                Profile(
                    it.id,
                    it.accountLogin,
                    it.accountEmail,
                    it.accountPhone,
                    it.accountPassword,
                    it.createdDate,
                    it.updatedDate
                )
            }
            out.result = resultFlag
            out.data = profile
        } else {
            try {
                val exception = result.asFailure().error as HttpException
                out.result = false
                out.data = null
                out.errorCode = exception.statusCode
                out.errorText = exception.statusMessage
            } catch (e: Throwable) {
                out.setInternalError()
            }
        }

        return out
    }

    /**
     * The version that needs a token. Unlike the no-auth one, it tolerates a null theme list,
     * which gives success with an empty list.
     */
    override suspend fun getSupportQuestions(
        authorization: String,
        ls: String
    ): DataListResponseResult<QuestionTheme> {
        val result = apiService.getSupportQuestions(authorization, ls)
        val out = DataListResponseResult<QuestionTheme>()

        if (result.isSuccess()) {
            val list = result.asSuccess().value.data
            val finalList = ArrayList<QuestionTheme>()
            if (list != null) {
                // With several themes a prompt entry goes first
                if (list.size > 1) {
                    finalList.add(QuestionTheme("-1", "Выберите тему обращения"))
                }
                finalList.addAll(list.map { QuestionTheme(it.id, it.theme) })
            }
            out.success = true
            out.data = finalList
        } else {
            val exception = result.asFailure().error as? HttpException
                ?: return out.apply { reset() }
            out.success = false
            out.data = ArrayList()
            out.errorCode = exception.statusCode
            out.errorText = exception.statusMessage
        }

        return out
    }


    override suspend fun editAccountName(
        authorization: String,
        ls: String,
        name: String
    ): DataResponseResult<AccountName> {
        // ls goes to the API twice: as its own argument and inside EditAccountNameRequest together
        // with the new name.
        val result = apiService.editAccountName(authorization, ls, EditAccountNameRequest(ls, name))
        val out = DataResponseResult<AccountName>()

        if (result.isSuccess()) {
            val lsResponse = result.asSuccess().value.data
            // A missing data block or a null lsName gives AccountName(""), not a failure.
            val accountName = lsResponse?.lsName ?: ""
            out.result = true
            out.data = AccountName(accountName)
        } else {
            try {
                val exception = result.asFailure().error as HttpException
                out.result = false
                out.errorCode = exception.statusCode
                out.errorText = exception.statusMessage
            } catch (e: Throwable) {
                out.setInternalError()
            }
        }

        return out
    }

    override suspend fun getAccountDetails(
        authorization: String,
        accountNumber: String
    ): DataResponseResult<AccountData> {
        // The account number is passed both directly and inside AccountNumberRequest.
        val result = apiService.getAccountDetails(
            authorization,
            accountNumber,
            AccountNumberRequest(accountNumber)
        )
        val out = DataResponseResult<AccountData>()

        // The whole mapping sits inside try, so a throw from toAccountData or from building extras
        // also ends as code 500 with the retry-later text.
        try {
            if (result.isSuccess()) {
                val data = result.asSuccess().value.data
                val accountData = data?.toAccountData()

                // Extras are appended after the mapped items, only when additionalFunctionality is
                // present. If accountData is null, nothing is added.
                accountData?.additionalFunctionality?.let { af ->
                    val extra = buildExtraFunctionalities(af)
                    accountData.items.addAll(extra)
                }

                // As in getProfile, the result flag comes from the reply itself, not from the
                // success of the call.
                out.result = result.asSuccess().value.result
                out.data = accountData
            } else {
                // The failure is logged before it is sorted by type.
                Logger.e("${result.asFailure().error}")
                when (val error = result.asFailure().error) {
                    is HttpException -> {
                        out.result = false
                        out.data = null
                        out.errorCode = error.statusCode
                        out.errorText = error.statusMessage
                    }
                    else -> {
                        out.result = false
                        out.data = null
                        // A non-HTTP failure gets the fixed code 500 and a retry-later message, so
                        // the caller always has a code to show.
                        out.errorCode = 500
                        out.errorText = "Пожалуйста, попробуйте позднее."
                    }
                }

            }
        } catch (e: Throwable) {
            out.result = false
            out.data = null
            out.errorCode = 500
            out.errorText = "Пожалуйста, попробуйте позднее."
        }

        return out
    }

    override suspend fun confirmChangePhone(
        authorization: String,
        newPhone: String,
        confirmCode: String
    ): DataResponseResult<TextMessageDto> {
        // Sends the new phone with its confirmation code. The flow matches changePhone, including
        // the !! on the reply's message.
        val result = apiService.confirmProfilePhone(
            authorization,
            PhoneConfirmRequest(newPhone, confirmCode)
        )
        val out = DataResponseResult<TextMessageDto>()

        if (result.isSuccess()) {
            out.result = true
            out.data = TextMessageDto(result.asSuccess().value.message!!)
        } else {
            try {
                val exception = result.asFailure().error as HttpException
                out.result = false
                out.errorCode = exception.statusCode
                out.errorText = exception.statusMessage
            } catch (e: Throwable) {
                out.setInternalError()
            }
        }

        return out
    }

    /**
     * Reorders the caller's own list in place, then copies its items into accountsModel. The
     * passed list and the cache end in the same order.
     */
    override fun saveAccounts(accounts: ArrayList<AccountData>) {
        // The main account is moved to the top of the list
        val mainAccount = accounts.firstOrNull {
            it.mainLs == "1"
        }
        mainAccount?.let {
            val index = accounts.indexOf(it)
            Collections.swap(accounts, index, 0)
        }
        // clear followed by addAll changes the list held in accountsModel in place, so what
        // getCachedAccounts hands back shows the new contents.
        accountsModel.accounts.clear()
        accountsModel.accounts.addAll(accounts)
    }

    override suspend fun setInvoiceMethod(
        authorization: String,
        numberLs: String,
        email: String,
        phone: String,
        defaultType: String
    ): DataResponseResult<InvoiceMethod> {
        // The request bundles the account with the email, the phone and the default delivery type.
        // The reply's type and resultText become InvoiceMethod.
        val result = apiService.setInvoiceMethod(
            authorization,
            Receipt.InvoiceMethodRequest(numberLs, email, phone, defaultType)
        )
        val out = DataResponseResult<InvoiceMethod>()

        if (result.isSuccess()) {
            out.result = true
            out.data = InvoiceMethod(
                result.asSuccess().value.type,
                result.asSuccess().value.resultText
            )
        } else {
            try {
                val exception = result.asFailure().error as HttpException
                out.result = false
                out.data = null
                out.errorCode = exception.statusCode
                out.errorText = exception.statusMessage
            } catch (e: Throwable) {
                out.setInternalError()
            }
        }

        return out
    }

    /**
     * Only the success flag is reported. The reply and any error code or text are dropped, so a
     * caller cannot tell why a switch failed.
     */
    override suspend fun changeAccount(token: String, ls: String): DataResponseResult<Any> {
        val result = apiService.changeAccount(token, AccountNumberRequest(ls))
        val out = DataResponseResult<Any>()
        out.result = result.isSuccess()

        // The whole API result, success or failure, is logged through Logger.e.
        Logger.e("$result")

        return out
    }

    /**
     * Same shape as getReportReceipt, but for a start and end date range. It yields only the
     * report url.
     */
    override suspend fun getReportLs(
        authorization: String,
        ls: String,
        startDate: String,
        endDate: String
    ): DataResponseResult<UrlData> {
        val result = apiService.getReportLs(
            authorization,
            LsStartEndDateRequest(ls, startDate, endDate)
        )
        val out = DataResponseResult<UrlData>()

        if (result.isSuccess()) {
            out.result = true
            out.data = UrlData(result.asSuccess().value.url)
        } else {
            val exception = result.asFailure().error as? HttpException
                ?: return out.apply { setInternalError() }
            out.result = false
            out.data = null
            out.errorCode = exception.statusCode
            out.errorText = exception.statusMessage
        }

        return out
    }


    /**
     * Same flow as getReportLs, against the consumer-card report call.
     */
    override suspend fun getReportConsumerCard(
        authorization: String,
        ls: String,
        startDate: String,
        endDate: String
    ): DataResponseResult<UrlData> {
        val result =
            apiService.getReportConsumerCard(
                authorization,
                LsStartEndDateRequest(ls, startDate, endDate)
            )
        val out = DataResponseResult<UrlData>()

        if (result.isSuccess()) {
            out.result = true
            out.data = UrlData(result.asSuccess().value.url)
        } else {
            val exception = result.asFailure().error as? HttpException
                ?: return out.apply { setInternalError() }

            out.result = false
            out.data = null
            out.errorCode = exception.statusCode
            out.errorText = exception.statusMessage

        }

        return out
    }


    /**
     * This returns accountsModel.accounts as it stands, in the order saveAccounts left it.
     */
    override fun getCachedAccounts(): ArrayList<AccountData> = accountsModel.accounts

    /**
     * Unlike the others, each branch builds and returns its own holder instead of filling a shared
     * out.
     */
    override suspend fun getAccountsList(token: String): DataListResponseResult<AccountListItem> {
        val result = apiService.getAccounts(token, RequestV2())
        return if (result.isSuccess()) {
            val list = result.asSuccess().value.data
            val list2 = if (list != null) {
                list.map {
                    // Each null field in the DTO becomes "", so AccountListItem never receives
                    // nulls. An account without mainLs therefore gets "", which saveAccounts never
                    // treats as main.
                    AccountListItem(
                        it.billingObjectId ?: "",
                        it.billingObjectNumber ?: "",
                        it.lsName ?: "",
                        it.mainLs ?: ""
                    )
                }
            } else {
                emptyList()
            }
            val out = DataListResponseResult<AccountListItem>()

            out.success = true
            out.data = ArrayList(list2)

            out
        } else {
            val exception = result.asFailure().error as? HttpException
                ?: return DataListResponseResult<AccountListItem>().apply { reset() }
            DataListResponseResult<AccountListItem>().apply {
                success = false
                data = ArrayList()
                errorCode = exception.statusCode
                errorText = exception.statusMessage
            }
        }
    }

    /**
     * Passes the prepared feedback request with the token. A success returns the server's message
     * as data.
     */
    override suspend fun sendSupportFeedback(
        token: String,
        request: Support.SupportFeedbackRequest
    ): DataResponseResult<String> {
        val result = apiService.sendSupportFeedback(token, request)
        val out = DataResponseResult<String>()

        if (result.isSuccess()) {
            out.result = true
            out.data = result.asSuccess().value.message
        } else {
            val exception = result.asFailure().error as? HttpException
                ?: return out.apply { setInternalError() }
            out.result = false
            // On an HTTP failure, data is set to "" rather than null.
            out.data = ""
            out.errorCode = exception.statusCode
            out.errorText = exception.statusMessage
        }

        return out
    }

    /**
     * The same flow as sendSupportFeedback, but the request is sent without a token.
     */
    override suspend fun sendSupportFeedbackWithoutAuth(request: Support.SupportFeedbackRequest): DataResponseResult<String> {
        val result = apiService.sendSupportFeedbackWithoutAuth(request)
        val out = DataResponseResult<String>()

        if (result.isSuccess()) {
            out.result = true
            out.data = result.asSuccess().value.message
        } else {
            val exception = result.asFailure().error as? HttpException
                ?: return out.apply { setInternalError() }
            out.result = false
            out.data = ""
            out.errorCode = exception.statusCode
            out.errorText = exception.statusMessage
        }

        return out
    }


    /**
     * This method has no override, so it is not part of AccountRepository. Callers need this
     * concrete class to reach it.
     */
    suspend fun getAccountServices(
        authorization: String,
        accountNumber: String
    ): DataListResponseResult<AccountService> {
        val result = apiService.getAccountServices(authorization, accountNumber)
        val out = DataListResponseResult<AccountService>()
        if (result.isSuccess()) {
            val list = result.asSuccess().value.data
            val list2 = if (list != null) {
                // Each service DTO is copied field by field, including its params and merchants,
                // so the UI gets no DTO types.
                list.map { service ->
                    AccountService(
                        service.id,
                        service.amountTotal,
                        service.amountWithPeni,
                        service.nds,
                        service.imageUrl,
                        service.codeInBilling,
                        service.isActive,
                        service.serviceName,
                        service.priority,
                        service.type,
                        service.params.run {
                            // run makes params the receiver, so services, counters and payments
                            // here are its properties.
                            AccountServiceParams(services, counters, payments)
                        },
                        service.merchants.map {
                            // Each merchant keeps only its id and name.
                            AccountMerchant(
                                it.merchant,
                                it.merchantName
                            )
                        }
                    )
                }
            } else {
                emptyList()
            }

            out.success = true
            out.data = ArrayList(list2)
        } else if (result.asFailure().error is HttpException) {
            val exception = result.asFailure().error as HttpException
            out.success = false
            out.data = arrayListOf<AccountService>()
            out.errorCode = exception.statusCode
            out.errorText = exception.statusMessage
        } else {
            out.success = false
            out.data = arrayListOf<AccountService>()
            // Any other failure gets code 500 and a retry-later text, with an empty list instead
            // of null.
            out.errorCode = 500
            out.errorText = "Пожалуйста, попробуйте позднее"
        }

        return out
    }


    companion object {
        /**
         * These strings are the action keys stored in each ExtraFunctionalityModel, together with
         * a string resource and a drawable.
         */
        private const val ACTION_RECORDS = "Record"
        private const val ACTION_GRAPHS = "Graph"
        private const val ACTION_STORE = "Store"
        private const val ACTION_POLL = "Poll"
        private const val ACTION_FAQ = "Faq"
        private const val ACTION_DOCUMENTS = "Documents"
        private const val ACTION_POINTS = "Points"
        private const val ACTION_BEST_FOR_YOU = "BestForYou"

        /**
         * The entries are built in a fixed order: Record, Graph, Store, Poll, Faq, then Documents,
         * Points and BestForYou. The flags are nullable, and only an explicit true adds an entry.
         * The last three are always added, so the list is never empty. For example,
         * hasRecord = false with hasGraph and hasFaq true gives [Faq, Documents, Points, BestForYou].
         */
        private fun buildExtraFunctionalities(
            af: AdditionalFunctionality
        ): ArrayList<ExtraFunctionalityModel> {
            val list = ArrayList<ExtraFunctionalityModel>()
            if (af.hasRecord == true) {
                list.add(
                    ExtraFunctionalityModel(
                        ACTION_RECORDS,
                        R.string.f_name_record,
                        R.drawable.extra_record
                    )
                )
                // Graph is checked only inside the Record branch, so hasGraph = true adds nothing
                // unless hasRecord is also true.
                if (af.hasGraph == true) {
                    list.add(
                        ExtraFunctionalityModel(
                            ACTION_GRAPHS,
                            R.string.f_name_graph,
                            R.drawable.extra_graph
                        )
                    )
                }
            }
            if (af.hasStore == true) {
                list.add(
                    ExtraFunctionalityModel(
                        ACTION_STORE,
                        R.string.f_name_store,
                        R.drawable.extra_store
                    ).apply {
                        // The store entry carries storeLink as its description, converted with
                        // toString. If the link is null, Kotlin's toString on a null reference
                        // yields the text "null".
                        description = af.storeLink.toString()
                    }
                )
            }
            if (af.hasPoll == true) {
                list.add(
                    ExtraFunctionalityModel(
                        ACTION_POLL,
                        R.string.f_name_poll,
                        R.drawable.extra_poll
                    )
                )
            }
            if (af.hasFaq == true) {
                list.add(
                    ExtraFunctionalityModel(
                        ACTION_FAQ,
                        R.string.f_name_faq,
                        R.drawable.extra_faq
                    )
                )
            }
            // Documents, Points and BestForYou are added with no flag checked, after every
            // optional entry.
            list.add(
                ExtraFunctionalityModel(
                    ACTION_DOCUMENTS,
                    R.string.f_name_documents,
                    R.drawable.extra_docs
                )
            )
            list.add(ExtraFunctionalityModel(ACTION_POINTS, R.string.f_name_points, R.drawable.extra_points))
            list.add(ExtraFunctionalityModel(ACTION_BEST_FOR_YOU, R.string.f_name_best_for_you, R.drawable.extra_best))

            return list
        }
    }
}
