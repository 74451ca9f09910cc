/*
 * Every remote payment call here follows the same steps. A request metric is sent, then the
 * PaymentApi2 data source is called. On a successful response a good metric is sent and the body
 * is mapped; on a failed response the error body is parsed into an SPayErrorDto, mapped to an
 * ErrorEntity and reported with the HTTP code. Exceptions thrown inside each try block are logged
 * and turned into a Failure by the Throwable mapper, so nearly every method returns a
 * ContentResponse instead of throwing. Some results are also written into the PaymentSession2
 * dependency: the fetched string, every auth outcome, successful card lists, plans and session id
 * responses.
 */
package app.payment

import javax.inject.Inject
import spay.sdk.data.dto.response.SPayErrorDto
import spay.sdk.domain.model.request.AuthWithOrderIdRequestBody
import spay.sdk.domain.model.request.AuthWithPurchaseRequestBody
import spay.sdk.domain.model.request.ConfirmOtpRequestBody
import spay.sdk.domain.model.request.CreateOtpSdkRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody
import spay.sdk.domain.model.request.PaymentOrderRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithOrderIdRequestBody
import spay.sdk.domain.model.request.PaymentTokenWithPurchaseRequestBody
import spay.sdk.domain.model.request.SessionIdWithOrderIdRequestBody
import spay.sdk.domain.model.request.SessionIdWithPurchaseRequestBody
import spay.sdk.domain.model.response.AuthResponseBody
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity
import spay.sdk.domain.model.response.ListOfCardsResponseBody
import spay.sdk.domain.model.response.PaymentOrderResponseBody
import spay.sdk.domain.model.response.PaymentPlanBnplResponseBody
import spay.sdk.domain.model.response.SessionIdResponseBody
import spay.sdk.domain.model.response.otp.ConfirmOtpResponseBody
import spay.sdk.domain.model.response.otp.CreateOtpSdkResponseBody
import spay.sdk.domain.model.response.paymentToken.successResponse.PaymentTokenResponseBody
import timber.log.Timber

/**
 * The five dependencies are split by role. PaymentApi2 performs every network call, and
 * PaymentSession2 receives the results some methods write into it. ActionHandler receives metric
 * events through navigate. The two ErrorMapper2 instances handle failures: one maps thrown
 * Throwables and the other maps parsed SPayErrorDto error bodies. savePaymentTokenWithOrderId at
 * the end uses only the data source.
 */
internal class SPayRepositoryImpl @Inject constructor(
    private val sPayDataSource: PaymentApi2,
    private val sPayDataContract: PaymentSession2,
    private val metricUtil: ActionHandler,
    private val networkErrorHandler: ErrorMapper2<Throwable>,
    private val apiResponseErrorHandler: ErrorMapper2<SPayErrorDto>
) : SPayRepository {
    /**
     * The token is sent through requestOtp. The HTTP result decides the branch; the body's content
     * only decides which response metric fires. A non-blank body sends RS_GOOD_IP with the status
     * code, while a null or blank body sends RS_FAIL_IP. In both cases the body is stored with
     * setSessionId and returned as Success.
     */
    override suspend fun fetchIp(token: String): ContentResponse<String> {
        // The request event fires before the try, so it is recorded even when the call later
        // throws.
        metricUtil.navigate(SdkMetric.RQ_IP, ViewType.AUTH_VIEW, MetricEventCallback.RQ)
        return try {
            val response = sPayDataSource.requestOtp(token)

            if (isResponseSuccessful(response)) {
                metricUtil.navigate(SdkMetric.RQ_GOOD_IP, ViewType.AUTH_VIEW, MetricEventCallback.RQ_GOOD)
                // isNullOrBlank treats null, empty and whitespace-only bodies alike. For example,
                // a body of two spaces sends RS_FAIL_IP, yet this branch still stores and returns
                // it as Success below.
                if (!response.body().isNullOrBlank())
                    metricUtil.navigate(SdkMetric.RS_GOOD_IP, ViewType.AUTH_VIEW, MetricEventCallback.RS_GOOD, code = response.code())
                else
                    metricUtil.navigate(SdkMetric.RS_FAIL_IP, ViewType.AUTH_VIEW, MetricEventCallback.RS_FAIL)

                // The value is stored before the Success is built, so anything reading
                // PaymentSession2 after this method returns sees it. The failure and exception
                // paths make no setSessionId call.
                sPayDataContract.setSessionId(response.body())
                ContentResponse.Success(response.body())
            } else {

                // When parseError gives null, the elvis below falls back to ErrorEntity.Unknown
                // and the metric is sent with a null errorCode. A parsed DTO goes through the
                // SPayErrorDto mapper instead.
                val errorDto = ErrorParser.parseError(response.errorBody())

                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                metricUtil.navigate(SdkMetric.RQ_FAIL_IP, ViewType.AUTH_VIEW, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)

                ContentResponse.Failure(errorEntity)
            }

        } catch (e: Exception) {
            // Any Exception from the call, or from the metric and mapping steps inside the try,
            // lands here. The Throwable mapper picks the ErrorEntity, and no fail metric is sent
            // on this path.
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * The call goes through getPaymentConfig, and only its status is used; no body is read, so
     * success returns a Success built with no argument. Unlike the other methods, no request event
     * is sent before the call, only RQ_GOOD or RQ_FAIL on PROFILE_VIEW, and nothing is written to
     * PaymentSession2.
     */
    override suspend fun revokeToken(): ContentResponse<Unit> {
        return try {
            val response = sPayDataSource.getPaymentConfig()

            // This tests response.isSuccessful directly rather than going through the
            // isResponseSuccessful helper that the other methods call.
            if (response.isSuccessful) {
                metricUtil.navigate(RevokeMetric.RQ_GOOD_REVOKE_TOKEN_SDK, ViewType.PROFILE_VIEW, MetricEventCallback.RQ_GOOD)
                ContentResponse.Success()
            } else {

                val errorDto = ErrorParser.parseError(response.errorBody())

                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                metricUtil.navigate(RevokeMetric.RQ_FAIL_REVOKE_TOKEN_SDK, ViewType.PROFILE_VIEW, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)

                ContentResponse.Failure(errorEntity)
            }

        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }


    /**
     * The outcome is assigned to content rather than returned from inside the try. That way every
     * result, whether success, API failure or mapped exception, reaches the setContent call before
     * the method returns. ST_SAVE_REFRESH fires as soon as a response arrives, whatever its
     * status, but not when the call throws.
     */
    override suspend fun authWithOrderId(
        token: String,
        body: AuthWithOrderIdRequestBody,
    ): ContentResponse<AuthResponseBody> {
        metricUtil.navigate(SdkMetric.RQ_AUTH, ViewType.AUTH_VIEW, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")

        val content: ContentResponse<AuthResponseBody> = try {
            val response = sPayDataSource.authWithOrderId(token, body)

            metricUtil.navigate(SdkMetric.ST_SAVE_REFRESH, ViewType.AUTH_VIEW, MetricEventCallback.ST_SAVE)

            if (isResponseSuccessful(response)) {
                metricUtil.navigate(SdkMetric.RQ_GOOD_AUTH, ViewType.AUTH_VIEW, MetricEventCallback.RQ_GOOD)
                // The RS_GOOD_AUTH and RS_FAIL_AUTH events and the screen are handed to
                // mapResponse, which builds the result. The RQ_GOOD_AUTH event is sent just before
                // it runs, once the status check has passed.
                val result = mapResponse(response, metricUtil, SdkMetric.RS_GOOD_AUTH, SdkMetric.RS_FAIL_AUTH, ViewType.AUTH_VIEW)

                ContentResponse.Success(result)
            } else {
                val errorDto = ErrorParser.parseError(response.errorBody())
                // Here the fail event is sent before the DTO is mapped, the reverse of the order
                // in fetchIp. Both orders send the same code and errorCode values.
                metricUtil.navigate(SdkMetric.RQ_FAIL_AUTH, ViewType.AUTH_VIEW, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)

                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)
            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }

        // This runs after the whole try expression, so Failure values are stored too. The session
        // id methods, by contrast, store only successes.
        sPayDataContract.setContent(content)
        return content
    }

    /**
     * This is the same flow as authWithOrderId for a purchase-based body. It sends the same
     * AUTH_VIEW metrics and writes every outcome through setContent.
     */
    override suspend fun authWithPurchase(
        token: String,
        body: AuthWithPurchaseRequestBody,
    ): ContentResponse<AuthResponseBody> {
        metricUtil.navigate(SdkMetric.RQ_AUTH, ViewType.AUTH_VIEW, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")

        val content: ContentResponse<AuthResponseBody> = try {
            val response = sPayDataSource.authWithPurchase(token, body)

            metricUtil.navigate(SdkMetric.ST_SAVE_REFRESH, ViewType.AUTH_VIEW, MetricEventCallback.ST_SAVE)

            if (isResponseSuccessful(response)) {
                metricUtil.navigate(SdkMetric.RQ_GOOD_AUTH, ViewType.AUTH_VIEW, MetricEventCallback.RQ_GOOD)
                val result = mapResponse(response, metricUtil, SdkMetric.RS_GOOD_AUTH, SdkMetric.RS_FAIL_AUTH, ViewType.AUTH_VIEW)
                ContentResponse.Success(result)
            } else {

                val errorDto = ErrorParser.parseError(response.errorBody())
                metricUtil.navigate(SdkMetric.RQ_FAIL_AUTH, ViewType.AUTH_VIEW, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown

                ContentResponse.Failure(errorEntity)
            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
        sPayDataContract.setContent(content)
        return content
    }

    /**
     * Confirms an OTP using the OTP_VIEW confirm metrics. Neither outcome is written to
     * PaymentSession2, so the returned value is the only place the result appears.
     */
    override suspend fun confirmOtp(
        token: String,
        body: ConfirmOtpRequestBody,
    ): ContentResponse<ConfirmOtpResponseBody> {
        metricUtil.navigate(OtpMetric.RQ_CONFIRM_OTP, ViewType.OTP_VIEW, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")

        return try {
            val response = sPayDataSource.confirmOtp(token, body)

            if (isResponseSuccessful(response)) {
                metricUtil.navigate(OtpMetric.RQ_GOOD_CONFIRM_OTP, ViewType.OTP_VIEW, MetricEventCallback.RQ_GOOD)
                val result = mapResponse(response, metricUtil, OtpMetric.RS_GOOD_CONFIRM_OTP, OtpMetric.RS_FAIL_CONFIRM_OTP, ViewType.OTP_VIEW)
                ContentResponse.Success(result)

            } else {

                val errorDto = ErrorParser.parseError(response.errorBody())
                metricUtil.navigate(OtpMetric.RQ_FAIL_CONFIRM_OTP, ViewType.OTP_VIEW, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto ->
                    apiResponseErrorHandler.map(errorBodyDto)
                } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)

            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * Requests OTP creation with the OTP_VIEW create metrics. The request body is logged at debug
     * level inside the try, before the call, and like confirmOtp nothing is stored in
     * PaymentSession2.
     */
    override suspend fun createOtpSdk(
        token: String,
        body: CreateOtpSdkRequestBody,
    ): ContentResponse<CreateOtpSdkResponseBody> {
        metricUtil.navigate(OtpMetric.RQ_CREATE_OTP, ViewType.OTP_VIEW, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")

        return try {
            Timber.d("CreateOtpRequest: $body")

            val response = sPayDataSource.createOtp(token, body)

            if (isResponseSuccessful(response)) {
                metricUtil.navigate(OtpMetric.RQ_GOOD_CREATE_OTP, ViewType.OTP_VIEW, MetricEventCallback.RQ_GOOD)
                val result = mapResponse(response, metricUtil, OtpMetric.RS_GOOD_CREATE_OTP, OtpMetric.RS_FAIL_CREATE_OTP, ViewType.OTP_VIEW)
                ContentResponse.Success(result)
            } else {

                val errorDto = ErrorParser.parseError(response.errorBody())
                metricUtil.navigate(OtpMetric.RQ_FAIL_CREATE_OTP, ViewType.OTP_VIEW, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)

            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * Chooses one of two metric families from body.priorityCardOnly. Only an exact true selects
     * SdkMetric events on AUTH_VIEW; anything else selects PaymentMetric events on PAY_VIEW.
     * Example: priorityCardOnly = false sends PaymentMetric.RQ_LIST_CARDS on PAY_VIEW, then on
     * success PaymentMetric.RQ_GOOD_LIST_CARDS, and hands PaymentMetric.RS_GOOD_LIST_CARDS and
     * RS_FAIL_LIST_CARDS to mapResponse.
     */
    override suspend fun listOfCardsWithOrderId(
        token: String,
        body: ListOfCardsWithOrderIdRequestBody,
    ): ContentResponse<ListOfCardsResponseBody> {
        val screenType = ViewType.PAY_VIEW
        val screenTypeAuth = ViewType.AUTH_VIEW
        // Comparing with == true means any other value, including null, takes the PaymentMetric
        // and PAY_VIEW branch.
        val rqEvent = if (body.priorityCardOnly == true) SdkMetric.RQ_LIST_CARDS else PaymentMetric.RQ_LIST_CARDS
        metricUtil.navigate(rqEvent, if (body.priorityCardOnly == true) screenTypeAuth else screenType, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")
        return try {
            val response = sPayDataSource.listOfCardsWithOrderId(token, body)
            if (isResponseSuccessful(response)) {
                val rsGood = if (body.priorityCardOnly == true) SdkMetric.RQ_GOOD_LIST_CARDS else PaymentMetric.RQ_GOOD_LIST_CARDS
                metricUtil.navigate(rsGood, if (body.priorityCardOnly == true) screenTypeAuth else screenType, MetricEventCallback.RQ_GOOD)

                val goodMetric = if (body.priorityCardOnly == true) SdkMetric.RS_GOOD_LIST_CARDS else PaymentMetric.RS_GOOD_LIST_CARDS
                val failMetric = if (body.priorityCardOnly == true) SdkMetric.RS_FAIL_LIST_CARDS else PaymentMetric.RS_FAIL_LIST_CARDS
                val screen = if (body.priorityCardOnly == true) screenTypeAuth else screenType
                val result = mapResponse(response, metricUtil, goodMetric, failMetric, screen)
                // On success the mapped card list is also stored in PaymentSession2 through
                // setBnplSuccess. The failure and exception paths store nothing.
                sPayDataContract.setBnplSuccess(ContentResponse.Success(result))
                ContentResponse.Success(result)
            } else {

                val errorDto = ErrorParser.parseError(response.errorBody())
                // The same priorityCardOnly test picks the fail event and the screen, so all
                // events of one request stay in one family.
                metricUtil.navigate(if (body.priorityCardOnly == true) SdkMetric.RQ_FAIL_LIST_CARDS else PaymentMetric.RQ_FAIL_LIST_CARDS, if (body.priorityCardOnly == true) screenTypeAuth else screenType, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)

            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * Purchase variant of the card list. It always uses SdkMetric events, and only the screen
     * follows priorityCardOnly: true gives AUTH_VIEW, anything else PAY_VIEW. No response-level RS
     * events are sent, because the body is converted directly with toModel instead of going
     * through mapResponse.
     */
    override suspend fun listOfCardsWithPurchase(
        token: String,
        body: ListOfCardsWithPurchaseRequestBody,
    ): ContentResponse<ListOfCardsResponseBody> {
        val screenType = ViewType.PAY_VIEW
        val screenTypeAuth = ViewType.AUTH_VIEW
        metricUtil.navigate(SdkMetric.RQ_LIST_CARDS, if (body.priorityCardOnly == true) screenTypeAuth else screenType, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")
        return try {
            val response = sPayDataSource.listOfCardsWithPurchase(token, body)
            if (isResponseSuccessful(response)) {
                metricUtil.navigate(SdkMetric.RQ_GOOD_LIST_CARDS, if (body.priorityCardOnly == true) screenTypeAuth else screenType, MetricEventCallback.RQ_GOOD)
                // The !! throws a NullPointerException on a null body. That is an Exception, so
                // the catch below turns it into a Failure from the Throwable mapper instead of
                // letting it escape.
                val result = response.body()!!.toModel()
                // Stored through setBnplSuccess just as in listOfCardsWithOrderId, and only on
                // this success path.
                sPayDataContract.setBnplSuccess(ContentResponse.Success(result))
                ContentResponse.Success(result)
            } else {
                val errorDto = ErrorParser.parseError(response.errorBody())
                metricUtil.navigate(SdkMetric.RQ_FAIL_LIST_CARDS, if (body.priorityCardOnly == true) screenTypeAuth else screenType, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)
            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * Fetches a BNPL plan, with every event on AUTH_VIEW. The request event is sent inside the
     * try, so an exception from navigate itself would also end as a Failure. On success the plan
     * is stored through setCardsSuccess.
     */
    override suspend fun paymentBnplPlan(
        token: String,
        body: PaymentBnplPlanRequestBody,
    ): ContentResponse<PaymentPlanBnplResponseBody> {
        val screenType = ViewType.AUTH_VIEW
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")
        return try {
            metricUtil.navigate(SdkMetric.RQ_BNPL, screenType, MetricEventCallback.RQ)
            val response = sPayDataSource.paymentBnplPlan(token, body)
            if (isResponseSuccessful(response)) {
                metricUtil.navigate(SdkMetric.RQ_GOOD_BNPL, screenType, MetricEventCallback.RQ_GOOD)
                val result = mapResponse(response, metricUtil, SdkMetric.RS_GOOD_BNPL, SdkMetric.RS_FAIL_BNPL, screenType)
                sPayDataContract.setCardsSuccess(ContentResponse.Success(result))
                ContentResponse.Success(result)
            } else {

                val errorDto = ErrorParser.parseError(response.errorBody())
                metricUtil.navigate(SdkMetric.RQ_FAIL_BNPL, screenType, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)

            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * Submits a payment order using PaymentMetric events on PAY_VIEW. The result is only returned,
     * never stored in PaymentSession2.
     */
    override suspend fun paymentOrder(
        token: String,
        body: PaymentOrderRequestBody,
    ): ContentResponse<PaymentOrderResponseBody> {
        val screenType = ViewType.PAY_VIEW
        metricUtil.navigate(PaymentMetric.RQ_PAYMENT_ORDER, screenType, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")
        return try {
            val response = sPayDataSource.paymentOrder(token, body)
            if (isResponseSuccessful(response)) {

                metricUtil.navigate(PaymentMetric.RQ_GOOD_PAYMENT_ORDER, screenType, MetricEventCallback.RQ_GOOD)
                val result = mapResponse(response, metricUtil, PaymentMetric.RS_GOOD_PAYMENT_ORDER, PaymentMetric.RS_FAIL_PAYMENT_ORDER, screenType)
                ContentResponse.Success(result)

            } else {
                val errorDto = ErrorParser.parseError(response.errorBody())
                metricUtil.navigate(PaymentMetric.RQ_FAIL_PAYMENT_ORDER, screenType, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)
            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * Requests a payment token by order id. It uses the same RQ_PAYMENT_TOKEN event family as
     * paymentTokenWithPurchase, so the two variants send identical events, and neither stores its
     * result.
     */
    override suspend fun paymentTokenWithOrderId(
        token: String,
        body: PaymentTokenWithOrderIdRequestBody,
    ): ContentResponse<PaymentTokenResponseBody> {
        val screenType = ViewType.PAY_VIEW
        metricUtil.navigate(PaymentMetric.RQ_PAYMENT_TOKEN, screenType, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")
        return try {
            val response = sPayDataSource.paymentTokenWithOrderId(token, body)
            if (isResponseSuccessful(response)) {
                metricUtil.navigate(PaymentMetric.RQ_GOOD_PAYMENT_TOKEN, screenType, MetricEventCallback.RQ_GOOD)
                val result = mapResponse(response, metricUtil, PaymentMetric.RS_GOOD_PAYMENT_TOKEN, PaymentMetric.RS_FAIL_PAYMENT_TOKEN, screenType)
                ContentResponse.Success(result)
            } else {
                val errorDto = ErrorParser.parseError(response.errorBody())
                metricUtil.navigate(PaymentMetric.RQ_FAIL_PAYMENT_TOKEN, screenType, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)
            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * Purchase variant of the token request. Apart from the data source method it calls, it
     * matches paymentTokenWithOrderId step for step.
     */
    override suspend fun paymentTokenWithPurchase(
        token: String,
        body: PaymentTokenWithPurchaseRequestBody,
    ): ContentResponse<PaymentTokenResponseBody> {
        val screenType = ViewType.PAY_VIEW
        metricUtil.navigate(PaymentMetric.RQ_PAYMENT_TOKEN, screenType, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")
        return try {
            val response = sPayDataSource.paymentTokenWithPurchase(token, body)
            if (isResponseSuccessful(response)) {
                metricUtil.navigate(PaymentMetric.RQ_GOOD_PAYMENT_TOKEN, screenType, MetricEventCallback.RQ_GOOD)
                val result = mapResponse(response, metricUtil, PaymentMetric.RS_GOOD_PAYMENT_TOKEN, PaymentMetric.RS_FAIL_PAYMENT_TOKEN, screenType)
                ContentResponse.Success(result)
            } else {
                val errorDto = ErrorParser.parseError(response.errorBody())
                metricUtil.navigate(PaymentMetric.RQ_FAIL_PAYMENT_TOKEN, screenType, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)
            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * Obtains a session id response by order id, with all events on AUTH_VIEW. Only a Success is
     * written, through setSuccessContent. API failures and exceptions are returned without
     * touching PaymentSession2, unlike the auth methods, which store every outcome.
     */
    override suspend fun sessionIdWithOrderId(
        token: String,
        body: SessionIdWithOrderIdRequestBody,
    ): ContentResponse<SessionIdResponseBody> {
        val screenTypeAuth = ViewType.AUTH_VIEW
        metricUtil.navigate(SdkMetric.RQ_SESSION_ID, screenTypeAuth, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")
        return try {
            val response = sPayDataSource.sessionIdWithOrderId(token, body)
            if (isResponseSuccessful(response)) {
                metricUtil.navigate(SdkMetric.RQ_GOOD_SESSION_ID, screenTypeAuth, MetricEventCallback.RQ_GOOD)
                val result = mapResponse(response, metricUtil, SdkMetric.RS_GOOD_SESSION_ID, SdkMetric.RS_FAIL_SESSION_ID, screenTypeAuth)
                sPayDataContract.setSuccessContent(ContentResponse.Success(result))
                ContentResponse.Success(result)
            } else {
                val errorDto = ErrorParser.parseError(response.errorBody())
                metricUtil.navigate(SdkMetric.RQ_FAIL_SESSION_ID, screenTypeAuth, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)
            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * Purchase variant with the same SdkMetric session id events and the same success-only
     * setSuccessContent write.
     */
    override suspend fun sessionIdWithPurchase(
        token: String,
        body: SessionIdWithPurchaseRequestBody,
    ): ContentResponse<SessionIdResponseBody> {
        val screenTypeAuth = ViewType.AUTH_VIEW
        metricUtil.navigate(SdkMetric.RQ_SESSION_ID, screenTypeAuth, MetricEventCallback.RQ)
        Timber.e("Кэшированные данные отсутствуют. Обращение в сеть.")
        return try {
            val response = sPayDataSource.sessionIdWithPurchase(token, body)
            if (isResponseSuccessful(response)) {
                metricUtil.navigate(SdkMetric.RQ_GOOD_SESSION_ID, screenTypeAuth, MetricEventCallback.RQ_GOOD)
                val result = mapResponse(response, metricUtil, SdkMetric.RS_GOOD_SESSION_ID, SdkMetric.RS_FAIL_SESSION_ID, screenTypeAuth)
                sPayDataContract.setSuccessContent(ContentResponse.Success(result))
                ContentResponse.Success(result)
            } else {
                val errorDto = ErrorParser.parseError(response.errorBody())
                metricUtil.navigate(SdkMetric.RQ_FAIL_SESSION_ID, screenTypeAuth, MetricEventCallback.RQ_FAIL, code = response.code(), errorCode = errorDto?.errorCode)
                val errorEntity = errorDto?.let { errorBodyDto -> apiResponseErrorHandler.map(errorBodyDto) } ?: ErrorEntity.Unknown
                ContentResponse.Failure(errorEntity)
            }
        } catch (e: Exception) {
            Timber.e(e)
            ContentResponse.Failure(networkErrorHandler.map(e))
        }
    }

    /**
     * Calls paymentTokenWithOrderIdAlt with no try/catch, no metrics and no mapping. Any exception
     * from the call therefore propagates to the caller, and the method returns Unit without
     * storing anything.
     */
    override suspend fun savePaymentTokenWithOrderId(
        token: String,
        body: PaymentTokenWithOrderIdRequestBody,
    ) {
        sPayDataSource.paymentTokenWithOrderIdAlt(token, body)
    }
}
