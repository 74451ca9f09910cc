/*
 * Declares the Retrofit contract for the app's backend. Each function is a suspend HTTP call whose
 * annotation gives the verb and a path relative to the base URL, and whose return type wraps the
 * decoded JSON in the project's Result type, so the Retrofit instance must register a converter or
 * call adapter that can produce Result. Protected calls take the session token as an explicit
 * header named token, and auth, confirmRegistration and userCodeSuccess are the only calls that
 * return an AuthToken. Most replies come in DataResponse for one object or DataListResponse for
 * lists, while several endpoints return their own types.
 */
package ru.callelia.mobile.data.remote

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ru.callelia.mobile.core.result.Result
import ru.callelia.mobile.data.models.AccountDto
import ru.callelia.mobile.data.models.AuthToken
import ru.callelia.mobile.data.models.CodeConfirmRequest
import ru.callelia.mobile.data.models.CodeSendRequest
import ru.callelia.mobile.data.models.CodeSuccessRequest
import ru.callelia.mobile.data.models.EmailChangeRequest
import ru.callelia.mobile.data.models.IsuDto
import ru.callelia.mobile.data.models.LsListDto
import ru.callelia.mobile.data.models.PasswordChangeRequest
import ru.callelia.mobile.data.models.PhoneChangeRequest
import ru.callelia.mobile.data.models.PhoneConfirmRequest
import ru.callelia.mobile.data.models.PointDto
import ru.callelia.mobile.data.models.ProfileDto
import ru.callelia.mobile.data.models.SDataDto
import ru.callelia.mobile.data.models.ServiceDto
import ru.callelia.mobile.data.models.SignupSaltRequest
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.models.WeatherDto
import ru.callelia.mobile.data.models.WebLinkDto
import ru.callelia.mobile.data.remote.model.AndroidAuthResponse
import ru.callelia.mobile.data.remote.model.Branch
import ru.callelia.mobile.data.remote.model.BranchDto
import ru.callelia.mobile.data.remote.model.Counter
import ru.callelia.mobile.data.remote.model.DataListResponse
import ru.callelia.mobile.data.remote.model.DataResponse
import ru.callelia.mobile.data.remote.model.EditLsResponse
import ru.callelia.mobile.data.remote.model.Empty
import ru.callelia.mobile.data.remote.model.Faq
import ru.callelia.mobile.data.remote.model.HistoryResponse
import ru.callelia.mobile.data.remote.model.Payment
import ru.callelia.mobile.data.remote.model.PaymentHistory
import ru.callelia.mobile.data.remote.model.PollsDto
import ru.callelia.mobile.data.remote.model.Receipt
import ru.callelia.mobile.data.remote.model.Record
import ru.callelia.mobile.data.remote.model.RecordThemeDto
import ru.callelia.mobile.data.remote.model.Support
import ru.callelia.mobile.data.remote.model.ThemesResponse
import ru.callelia.mobile.data.remote.model.UrlResponse
import ru.callelia.mobile.data.remote.model.WebLinkResponse
import ru.callelia.mobile.data.remote.requestparams.AccountBindLsRequest
import ru.callelia.mobile.data.remote.requestparams.AccountNumberRequest
import ru.callelia.mobile.data.remote.requestparams.Credentials
import ru.callelia.mobile.data.remote.requestparams.EditAccountNameRequest
import ru.callelia.mobile.data.remote.requestparams.IsuBody
import ru.callelia.mobile.data.remote.requestparams.LsDateRequest
import ru.callelia.mobile.data.remote.requestparams.LsStartEndDateRequest
import ru.callelia.mobile.data.remote.requestparams.PaymentsHistory
import ru.callelia.mobile.data.remote.requestparams.UserConfirmRequest
import ru.callelia.mobile.data.remote.requestparams.UserRegistrationRequest

/**
 * Path strings have no leading slash, so Retrofit appends them to the base URL's path; that base
 * URL must end with a slash or Retrofit.Builder rejects it.
 */
interface AtomApiService {
    /**
     * The empty companion object gives the interface a named receiver, so extension functions can
     * be declared on AtomApiService.Companion and called as AtomApiService.name().
     */
    companion object

    /**
     * The chosen invoice delivery method travels in the request body, and the reply is
     * Receipt.SetInvoiceMethodResponse itself, not wrapped in DataResponse.
     */
    @POST("api/receipt")
    suspend fun setInvoiceMethod(
        @Header("token") token: String,
        @Body body: Receipt.InvoiceMethodRequest
    ): Result<Receipt.SetInvoiceMethodResponse>

    /**
     * The account number fills the path segment and is URL-encoded, because the Path annotation
     * does not set encoded = true; for example, a value containing a slash becomes %2F instead of
     * adding a path level.
     */
    @GET("api/analytics/check/{accountNumber}")
    suspend fun getInvoiceStatus(
        @Header("token") token: String,
        @Path(value = "accountNumber") accountNumber: String
    ): Result<Receipt.InvoiceResponse>

    /**
     * A GET with no body or query parameters, so the token header is the only input sent besides
     * the path.
     */
    @GET("api/poll/get")
    suspend fun getPolls(@Header("token") token: String): Result<DataListResponse<PollsDto>>

    // UserRegistrationActivity
    @POST("api/user/register/tel2")
    suspend fun register(@Body body: UserRegistrationRequest): Result<DataResponse<TextMessageDto>>

    /**
     * Register only answers with a text message, but this confirmation returns an AuthToken.
     * Neither call sends a token header.
     */
    @POST("api/user/confirm/tel")
    suspend fun confirmRegistration(@Body body: UserConfirmRequest): Result<DataResponse<AuthToken>>
    // -----------------------------------------------------------------------------------------------------------------

    // region UserRegistrationByCodeActivity
    @POST("api/sms/getsdata")
    suspend fun getSignupSaltCode(@Body body: SignupSaltRequest): Result<DataResponse<SDataDto>>

    /**
     * The code-based sign-up calls carry no token header. Send and confirm return only a
     * TextMessageDto, and userCodeSuccess is the one that yields an AuthToken.
     */
    @POST("api/user/code/send2")
    suspend fun userCodeSend(@Body body: CodeSendRequest): Result<DataResponse<TextMessageDto>>

    @POST("api/user/code/confirm")
    suspend fun userCodeConfirm(@Body body: CodeConfirmRequest): Result<DataResponse<TextMessageDto>>

    @POST("api/user/code/success")
    suspend fun userCodeSuccess(@Body body: CodeSuccessRequest): Result<DataResponse<AuthToken>>
    // -----------------------------------------------------------------------------------------------------------------
    // endregion UserRegistrationByCodeActivity

    @POST("api/user/auth")
    suspend fun auth(
        @Body body: Credentials
    ): Result<DataResponse<AuthToken>>

    @POST("api/user/deleteusercard")
    suspend fun deleteCard(
        @Header("token") token: String,
        @Body body: Payment.DeleteCardRequest
    ): Result<DataResponse<TextMessageDto>>

    /**
     * The body is RequestV2, the same type sent by getAccounts, getAgreement,
     * getSupportQuestionsNoAuth, getMapPoints and getLsList.
     */
    @POST("api/deleteuser")
    suspend fun deleteUser(
        @Header("token") token: String,
        @Body body: RequestV2
    ): Result<DataResponse<TextMessageDto>>

    //AccountBindLSActivity
    @POST("api/ls/bind")
    suspend fun bindLs(
        @Header("token") token: String,
        @Body body: AccountBindLsRequest
    ): Result<DataResponse<TextMessageDto>>

    /**
     * This is a POST although it only reads, because it carries a RequestV2 body and Retrofit
     * refuses a Body parameter on GET.
     */
    @POST("api/ls")
    suspend fun getAccounts(
        @Header("token") token: String,
        @Body body: RequestV2
    ): Result<DataListResponse<AccountDto>>

    // region AccountDetailsActivity
    @POST("api/ls/{accountNumber}")
    suspend fun getAccountDetails(
        @Header("token") token: String,
        @Path(value = "accountNumber") accountNumber: String,
        @Body body: AccountNumberRequest
    ): Result<DataResponse<AccountDto>>

    /**
     * Uses the same account path as getAccountDetails plus an /edit suffix. getAccountDetails
     * repeats the number in an AccountNumberRequest body, while here the body is
     * EditAccountNameRequest and the reply is EditLsResponse rather than a text message.
     */
    @POST("api/ls/{accountNumber}/edit")
    suspend fun editAccountName(
        @Header("token") token: String,
        @Path(value = "accountNumber") accountNumber: String,
        @Body body: EditAccountNameRequest
    ): Result<DataResponse<EditLsResponse>>
    // endregion AccountDetailsActivity

    //region UserProfileFragment
    @GET("api/user")
    suspend fun getProfile(@Header("token") token: String): Result<DataResponse<ProfileDto>>

    /**
     * The email change returns DataResponse<Empty>, so only the wrapper carries information; the
     * password and phone calls return a TextMessageDto instead.
     */
    @POST("api/user/changeemail")
    suspend fun changeProfileEmail(
        @Header("token") token: String,
        @Body body: EmailChangeRequest
    ): Result<DataResponse<Empty>>

    @POST("api/user/changepassword")
    suspend fun changeProfilePassword(
        @Header("token") token: String,
        @Body body: PasswordChangeRequest
    ): Result<DataResponse<TextMessageDto>>

    /**
     * The phone change is split between this call and confirmProfilePhone under the same path
     * prefix, each with its own request type and both requiring the token header.
     */
    @POST("api/user/tel/change")
    suspend fun changeProfilePhone(
        @Header("token") token: String,
        @Body body: PhoneChangeRequest
    ): Result<DataResponse<TextMessageDto>>

    @POST("api/user/tel/change/confirm")
    suspend fun confirmProfilePhone(
        @Header("token") token: String,
        @Body body: PhoneConfirmRequest
    ): Result<DataResponse<TextMessageDto>>
    //endregion UserProfileFragment

    //region NotificationsFragment
    @POST("api/agreement")
    suspend fun getAgreement(
        @Body body: RequestV2
    ): Result<DataResponse<WebLinkDto>>
    //endregion NotificationsFragment

    @POST("api/ls/remove")
    suspend fun removeLs(
        @Header("token") token: String,
        @Body body: AccountNumberRequest
    ): Result<DataResponse<TextMessageDto>>

//    В ответе ключ url. Этот url и надо открывать для последующей оплаты
    //region PaymentsFragment
    @POST("api/pay/recurrent/getlink")
    suspend fun getRecurrentPaymentLink(
        @Header("token") token: String,
        @Body body: Payment.RecurrentPaymentLinkRequest
    ): Result<WebLinkResponse>

    @POST("api/ls/services/merchants")
    suspend fun getMerchantsForPaymentServices(
        @Header("token") token: String,
        @Body body: Payment.Request
    ): Result<DataResponse<Payment.PaymentParamsDto>>

    /**
     * This call, getRecurrentPaymentLink and getSBPLink all return WebLinkResponse, so the same
     * link handling serves those three payment routes.
     */
    @POST("api/pay/getlink")
    suspend fun getPaymentPageLink(
        @Header("token") token: String,
        @Body body: Payment.DefaultRequest
    ): Result<WebLinkResponse>

    /**
     * Returns Payment.SbolDeepLinkResponse instead of WebLinkResponse, so its result needs
     * handling separate from the other payment-link calls.
     */
    @POST("api/sberbank/getsboldeeplink")
    suspend fun getSberPayPaymentLink(
        @Header("token") token: String,
        @Body body: Payment.SberPayRequest
    ): Result<Payment.SbolDeepLinkResponse>

    @POST("api/sbp/getlink")
    suspend fun getSBPLink(
        @Header("token") token: String,
        @Body body: Payment.SBPRequest
    ): Result<WebLinkResponse>

    /**
     * The response type parameter is nullable, so a success may hold a null payload that callers
     * must check. cancelRecurrentPayment takes the same request type but declares a non-null
     * response.
     */
    @POST("api/pay/recurrent/status")
    suspend fun getRecurrentPaymentStatus(
        @Header("token") token: String,
        @Body body: Payment.RecurrentPaymentStatusRequest
    ): Result<Payment.RecurrentPaymentStatusResponse?>

    @POST("api/pay/recurrent/cancel")
    suspend fun cancelRecurrentPayment(
        @Header("token") token: String,
        @Body body: Payment.RecurrentPaymentStatusRequest
    ): Result<Payment.RecurrentPaymentStatusResponse>
    //endregion PaymentsFragment

    //region PaymentHistoryFragment
    @POST("api/ls/payments")
    suspend fun getPaymentsHistory(
        @Header("token") token: String,
        @Body body: PaymentsHistory.Request
    ): Result<HistoryResponse<PaymentsHistory.TransactionDto>>

    /**
     * PaymentHistory.TransactionLinkResponse belongs to a different class from the PaymentsHistory
     * types used by getPaymentsHistory just above.
     */
    @POST("api/ls/checks")
    suspend fun getTransactionCheckLink(
        @Header("token") token: String,
        @Body body: PaymentHistory.TransactionLinkRequest
    ): Result<PaymentHistory.TransactionLinkResponse>
    //endregion PaymentHistoryFragment

    //region HomeFragment
    @POST("api/androidAuth")
    suspend fun androidAuth(@Header("token") token: String): Result<DataListResponse<AndroidAuthResponse>>

    /**
     * Weather is a GET keyed only by the account number in the path. The androidAuth call above is
     * a POST without a Body parameter, which Retrofit sends with an empty request body.
     */
    @GET("api/ls/{accountNumber}/getWeatherToLS")
    suspend fun getWeatherToLS(
        @Header("token") token: String,
        @Path(value = "accountNumber") accountNumber: String
    ): Result<DataResponse<WeatherDto>>
    //endregion HomeFragment

    // region ReportsFragment
    @POST("api/ls/reports/kvt")
    suspend fun getReportReceipt(
        @Header("token") token: String,
        @Body data: LsDateRequest
    ): Result<UrlResponse>

    /**
     * The placeholder here is {ls}, not {accountNumber}, so the Path annotation value must stay ls
     * for Retrofit to match it. The reply is a plain list of strings.
     */
    @GET("api/ls/{ls}/reports/kvtMonths")
    suspend fun getAvailableReceipts(
        @Header("token") token: String,
        @Path(value = "ls") ls: String
    ): Result<DataListResponse<String>>

    /**
     * getReportConsumerCard and getReportLs share LsStartEndDateRequest and UrlResponse and differ
     * only in endpoint, while getReportReceipt above takes LsDateRequest instead.
     */
    @POST("api/ls/reports/getLkpLS")
    suspend fun getReportConsumerCard(
        @Header("token") token: String,
        @Body body: LsStartEndDateRequest
    ): Result<UrlResponse>

    @POST("api/ls/reports/getReportLS")
    suspend fun getReportLs(
        @Header("token") token: String,
        @Body body: LsStartEndDateRequest
    ): Result<UrlResponse>
    // endregion ReportsFragment

    // region IndicationsFragment
    @POST("api/ls/counters/add")
    suspend fun addCounterValues(
        @Header("token") token: String,
        @Body data: Counter.AddCounterValueRequest
    ): Result<DataResponse<TextMessageDto>>

    /**
     * Counters come back as one Counter.Counters object inside DataResponse, while their history
     * is requested with Counter.CounterPageRequest and returned as a list.
     */
    @POST("api/ls/counters/list")
    suspend fun getCounters(
        @Header("token") token: String,
        @Body body: AccountNumberRequest
    ): Result<DataResponse<Counter.Counters>>

    @POST("api/ls/counters/history")
    suspend fun getCounterRatesHistory(
        @Header("token") token: String,
        @Body body: Counter.CounterPageRequest
    ): Result<DataListResponse<Counter.RateDataItemDto>>

    /**
     * Unlike the other counter calls, the delete reply is a bare TextMessageDto without the
     * DataResponse wrapper, so it must be read directly.
     */
    @POST("api/ls/counters/delete")
    suspend fun removeCounterValues(
        @Header("token") token: String,
        @Body body: Counter.CounterRateRequest
    ): Result<TextMessageDto>
    // endregion IndicationsFragment

    //region TicketCreationFragment
    @GET("api/ls/{accountNumber}/getTheme")
    suspend fun getSupportQuestions(
        @Header("token") token: String,
        @Path("accountNumber") accountNumber: String
    ): Result<DataListResponse<Support.QuestionThemeDto>>

    /**
     * Sends feedback without a token header and returns DataResponse<Unit>. sendSupportFeedback
     * sends the same request type with a token and returns Support.SupportFeedbackResponse.
     */
    @POST("api/user/appealWithoutAuth")
    suspend fun sendSupportFeedbackWithoutAuth(
        @Body body: Support.SupportFeedbackRequest
    ): Result<DataResponse<Unit>>

    @POST("api/user/feedback")
    suspend fun sendSupportFeedback(
        @Header("token") token: String,
        @Body body: Support.SupportFeedbackRequest
    ): Result<Support.SupportFeedbackResponse>

    /**
     * Token-free counterpart of getSupportQuestions. It posts RequestV2 instead of putting an
     * account number in the path, and it returns ThemesResponse rather than a list of
     * QuestionThemeDto.
     */
    @POST("api/user/themeWithoutAuth")
    suspend fun getSupportQuestionsNoAuth(
        @Body body: RequestV2
    ): Result<ThemesResponse>
    //endregion TicketCreationFragment

    @POST("api/history")
    suspend fun getIssues(
        @Header("token") token: String,
        @Body body: AccountNumberRequest
    ): Result<DataListResponse<Support.IssueDto>>

    // region AppThemesFragment
    @POST("api/user/services")
    suspend fun getMapPoints(
        @Header("token") token: String,
        @Body body: RequestV2
    ): Result<DataListResponse<PointDto>>

    @POST("api/ls/getlstotel")
    suspend fun getLsList(
        @Header("token") token: String,
        @Body body: RequestV2
    ): Result<DataListResponse<LsListDto>>

    /**
     * Workload is requested per branch through Branch.BranchIdRequest and returned as
     * Branch.ScheduleResponse, with no DataResponse wrapper.
     */
    @POST("api/getLoadGraph")
    suspend fun getBranchWorkload(
        @Header("token") token: String,
        @Body body: Branch.BranchIdRequest
    ): Result<Branch.ScheduleResponse>
    // endregion AppThemesFragment

    //region RecordRegistrationFragment
    @GET("api/record/get")
    suspend fun getRecordsList(
        @Header("token") token: String,
        @Query("branchId") branchId: String
    ): Result<DataListResponse<Record.RecordHistoryItemDto>>

    /**
     * Branches are looked up by the account number in the path. getRecordsList above instead
     * passes a query parameter, so branchId "12" yields api/record/get?branchId=12.
     */
    @GET("api/branch/get/{accountNumber}")
    suspend fun getBranchList(
        @Header("token") token: String,
        @Path("accountNumber") accountNumber: String
    ): Result<DataListResponse<BranchDto>>

    @POST("api/getServices")
    suspend fun getRecordThemes(
        @Header("token") token: String,
        @Body body: Record.RecordThemeRequest
    ): Result<DataListResponse<RecordThemeDto>>

    /**
     * Both the date and the time calls return lists of plain strings, so parsing them into dates
     * or times is left to the caller.
     */
    @POST("api/getDateForRecord")
    suspend fun getDateForRecord(
        @Header("token") token: String,
        @Body body: Record.GetDateForRecordRequest
    ): Result<DataListResponse<String>>

    @POST("api/getTimeForRecord")
    suspend fun getTimeForRecord(
        @Header("token") token: String,
        @Body body: Record.GetTimeForRecordRequest
    ): Result<DataListResponse<String>>

    /**
     * Creating a record returns the new entry as Record.RecordHistoryItemDto, the same type
     * getRecordsList lists, while editRecord answers only with a text message.
     */
    @POST("api/createRecord")
    suspend fun registerRecord(
        @Header("token") token: String,
        @Body body: Record.RegisterRecordRequest
    ): Result<DataResponse<Record.RecordHistoryItemDto>>

    @POST("api/editRecord")
    suspend fun editRecord(
        @Header("token") token: String,
        @Body body: Record.EditRecordRequest
    ): Result<DataResponse<TextMessageDto>>


    /**
     * Deletion returns DataListResponse<Unit>, so only the wrapper's own fields carry meaning.
     */
    @POST("api/deleteRecord")
    suspend fun deleteRecord(
        @Header("token") token: String,
        @Body body: Record.RemoveRecordRequest
    ): Result<DataListResponse<Unit>>
    //endregion RecordRegistrationFragment

    //region FaqFragment
    @GET("api/get_faq")
    suspend fun getFaq(
        @Header("token") token: String
    ): Result<DataListResponse<Faq.FaqCategoryDto>>
    //endregion FaqFragment

    @POST("api/isu")
    suspend fun getIsu(
        @Header("token") token: String,
        @Body body: IsuBody
    ): Result<DataListResponse<IsuDto>>

    /**
     * AccountNumberRequest is the same body type used by getAccountDetails, removeLs, getCounters
     * and getIssues, and the reply is only a text message.
     */
    @POST("api/ls/change")
    suspend fun changeAccount(
        @Header("token") token: String,
        @Body body: AccountNumberRequest
    ): Result<DataResponse<TextMessageDto>>

    /**
     * Unlike most account calls, this POST has no Body parameter. The account number is only in
     * the path, and Retrofit sends an empty request body.
     */
    @POST("api/ls/{accountNumber}/services")
    suspend fun getAccountServices(
        @Header("token") token: String,
        @Path("accountNumber") accountNumber: String
    ): Result<DataListResponse<ServiceDto>>
}
