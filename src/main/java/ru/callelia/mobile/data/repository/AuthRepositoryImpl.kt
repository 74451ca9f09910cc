/*
 * Turns each AtomApiService call into the flag-and-field result objects the domain layer reads.
 * Every method builds a fresh result, calls the service once, then branches on isSuccess. The
 * success side copies or reshapes the body data. Most failure sides cast the error to
 * HttpException and copy its status code and message. A failed cast falls into the catch and
 * becomes an internal error, or a reset for the list call. removeLs and androidAuth only set the
 * flag on failure. Nothing is kept between calls apart from the injected service.
 */
package ru.callelia.mobile.data.repository

import javax.inject.Inject
import ru.callelia.mobile.core.result.HttpException
import ru.callelia.mobile.core.result.asFailure
import ru.callelia.mobile.core.result.asSuccess
import ru.callelia.mobile.core.result.isSuccess
import ru.callelia.mobile.data.models.CodeConfirmRequest
import ru.callelia.mobile.data.models.CodeSendRequest
import ru.callelia.mobile.data.models.CodeSuccessRequest
import ru.callelia.mobile.data.models.SignupSaltRequest
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.AtomApiService
import ru.callelia.mobile.data.remote.RequestV2
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.requestparams.AccountBindLsRequest
import ru.callelia.mobile.data.remote.requestparams.AccountNumberRequest
import ru.callelia.mobile.data.remote.requestparams.Credentials
import ru.callelia.mobile.data.remote.requestparams.UserConfirmRequest
import ru.callelia.mobile.data.remote.requestparams.UserRegistrationRequest
import ru.callelia.mobile.domain.entity.LsListItem
import ru.callelia.mobile.domain.entity.SData
import ru.callelia.mobile.domain.repository.AuthRepository

private val nonDigitsRegex = Regex("[^\\d]")

/**
 * Maps each AtomApiService call to a DataResponseResult or DataListResponseResult. Callers read
 * result, and on failure read errorCode and errorText taken from the HttpException. Any other
 * failure type goes to setInternalError.
 */
class AuthRepositoryImpl @Inject constructor(
    private val apiService: AtomApiService
) : AuthRepository {


    // On success the body's data is passed through unchanged as Any, so callers must know its
    // shape.
    override suspend fun userAuth(login: String, password: String): DataResponseResult<Any> {
        val response = apiService.auth(Credentials(login, password))
        val result = DataResponseResult<Any>()
        if (response.isSuccess()) {
            result.result = true
            result.data = response.asSuccess().value.data
        } else {
            try {
                // If the error is not an HttpException, the cast throws ClassCastException and the
                // catch below handles it; the same cast-then-catch pattern recurs in most methods
                // here.
                val e = response.asFailure().error as HttpException
                val statusCode = e.statusCode
                val statusMessage = e.statusMessage
                result.result = false
                result.data = null
                result.errorCode = statusCode
                result.errorText = statusMessage
            } catch (t: Throwable) {
                // The failure is not an HTTP error
                result.setInternalError()
            }
        }
        return result
    }

    override suspend fun userCodeSend(phone: String, code: String): DataResponseResult<TextMessageDto> {
        val response = apiService.userCodeSend(CodeSendRequest(phone = phone, code = code))
        val result = DataResponseResult<TextMessageDto>()
        if (response.isSuccess()) {
            // The non-null assertion sits outside the try, so a success whose body has no data
            // throws NullPointerException to the caller instead of yielding a failure result.
            val dto = response.asSuccess().value.data!!
            result.result = true
            result.data = dto
        } else {
            try {
                val e = response.asFailure().error as HttpException
                val statusCode = e.statusCode
                val statusMessage = e.statusMessage
                result.result = false
                result.errorCode = statusCode
                result.errorText = statusMessage
            } catch (t: Throwable) {
                result.setInternalError()
            }
        }
        return result
    }

    override suspend fun userCodeSuccess(phone: String, code: String, password1: String, password2: String): DataResponseResult<Any> {
        // Both password entries go to the server together; nothing here compares password1 with
        // password2.
        val response = apiService.userCodeSuccess(CodeSuccessRequest(phone = phone, code = code, password1 = password1, password2 = password2))
        val result = DataResponseResult<Any>()
        if (response.isSuccess()) {
            result.result = true
            result.data = response.asSuccess().value.data
        } else {
            try {
                val e = response.asFailure().error as HttpException
                result.result = false
                result.data = null
                result.errorCode = e.statusCode
                result.errorText = e.statusMessage
            } catch (t: Throwable) {
                result.setInternalError()
            }
        }
        return result
    }

    override suspend fun userCodeConfirm(phone: String, code: String): DataResponseResult<TextMessageDto> {
        val response = apiService.userCodeConfirm(CodeConfirmRequest(phone = phone, code = code))
        val result = DataResponseResult<TextMessageDto>()
        if (response.isSuccess()) {
            // A missing data object becomes an empty message, so the success path always carries a
            // non-null TextMessageDto.
            val dto = TextMessageDto(response.asSuccess().value.data?.message ?: "")
            result.result = true
            result.data = dto
        } else {
            try {
                val e = response.asFailure().error as HttpException
                result.result = false
                result.errorCode = e.statusCode
                result.errorText = e.statusMessage
            } catch (t: Throwable) {
                result.setInternalError()
            }
        }
        return result
    }

    override suspend fun removeLs(token: String, ls: String): DataResponseResult<Any> {
        // The token travels as a separate argument, and the account number is wrapped in
        // AccountNumberRequest.
        val response = apiService.removeLs(token, AccountNumberRequest(ls))
        val result = DataResponseResult<Any>()
        if (response.isSuccess()) {
            result.result = true
            result.data = response.asSuccess().value.data
        } else {
            // Any failure, HTTP or not, lands here, and errorCode and errorText are left unfilled.
            result.result = false
        }
        return result
    }

    override suspend fun confirmRegistration(login: String, password: String, email: String, sms: String): DataResponseResult<Any> {
        // The SMS code is sent together with login, password and email, and the success body is
        // passed through as Any.
        val response = apiService.confirmRegistration(UserConfirmRequest(login = login, password = password, email = email, sms = sms))
        val result = DataResponseResult<Any>()
        if (response.isSuccess()) {
            result.result = true
            result.data = response.asSuccess().value.data
        } else {
            try {
                val e = response.asFailure().error as HttpException
                val statusCode = e.statusCode
                val statusMessage = e.statusMessage
                result.result = false
                result.data = null
                result.errorCode = statusCode
                result.errorText = statusMessage
            } catch (t: Throwable) {
                result.setInternalError()
            }
        }
        return result
    }

    override suspend fun getSignupSaltCode(phone: String): DataResponseResult<SData> {
        val response = apiService.getSignupSaltCode(SignupSaltRequest(phone = phone))
        val result = DataResponseResult<SData>()
        if (response.isSuccess()) {
            result.result = true
            // Only the code field is carried into SData. If the body has no data, the result is
            // still marked successful while data stays null, so callers must check both.
            result.data = response.asSuccess().value.data?.let { v -> SData(v.code) }
        } else {
            try {
                val e = response.asFailure().error as HttpException
                val statusCode = e.statusCode
                val statusMessage = e.statusMessage
                result.result = false
                result.errorCode = statusCode
                result.errorText = statusMessage
            } catch (t: Throwable) {
                result.setInternalError()
            }
        }
        return result
    }

    override suspend fun getLsList(token: String): DataListResponseResult<LsListItem> {
        // RequestV2 is sent with its default values; the token is passed separately.
        val response = apiService.getLsList(token, RequestV2())
        val result = DataListResponseResult<LsListItem>()
        if (response.isSuccess()) {
            val list: MutableList<LsListItem>
            // Two levels of success apply here: the transport outcome from isSuccess, and the
            // result flag inside the body.
            if (response.asSuccess().value.result) {
                result.success = true
                // Each row keeps rowId, address and lsNumber. For example, a body with result true
                // and data null gives success true and an empty list.
                list = response.asSuccess().value.data
                    ?.map { v -> LsListItem(rowId = v.rowId, address = v.address, lsNumber = v.lsNumber) }
                    ?.toMutableList()
                    ?: ArrayList()
            } else {
                // An unsuccessful body still counts as a successful request with no accounts
                result.success = true
                list = ArrayList()
            }
            result.data = list
        } else {
            try {
                val e = response.asFailure().error as HttpException
                val statusCode = e.statusCode
                val statusMessage = e.statusMessage
                // The list result uses success rather than result, and failure leaves data as an
                // empty list rather than null.
                result.success = false
                result.data = ArrayList()
                result.errorCode = statusCode
                result.errorText = statusMessage
            } catch (t: Throwable) {
                // A non-HTTP failure calls reset here instead of setInternalError as the other
                // methods do.
                result.reset()
            }
        }
        return result
    }

    override suspend fun bindLs(token: String, lsNumber: String, balanceOrSurname: String, lsName: String, skipConfirm: Boolean): DataResponseResult<TextMessageDto> {
        // The arguments go into AccountBindLsRequest by position, so their order must match its
        // constructor: number, balance or surname, name, then skipConfirm.
        val response = apiService.bindLs(token, AccountBindLsRequest(lsNumber, balanceOrSurname, lsName, skipConfirm))
        val result = DataResponseResult<TextMessageDto>()
        if (response.isSuccess()) {
            // An absent message becomes an empty string, the same fallback as userCodeConfirm.
            val dto = TextMessageDto(response.asSuccess().value.data?.message ?: "")
            result.result = true
            result.data = dto
        } else {
            try {
                val e = response.asFailure().error as HttpException
                val statusCode = e.statusCode
                val statusMessage = e.statusMessage
                result.result = false
                result.errorCode = statusCode
                result.errorText = statusMessage
            } catch (t: Throwable) {
                result.setInternalError()
            }
        }
        return result
    }

    override suspend fun androidAuth(deviceId: String): DataResponseResult<Any> {
        // Only the deviceId is sent; the response body is ignored and result.data is never set.
        val response = apiService.androidAuth(deviceId)
        val result = DataResponseResult<Any>()
        if (response.isSuccess()) {
            result.result = true
        } else {
            // No error code or text is copied, so callers see only the false flag.
            result.result = false
        }
        return result
    }

    override suspend fun registerUser(login: String, password: String, email: String, code: String): DataResponseResult<TextMessageDto> {
        // osType and version keep the defaults of UserRegistrationRequest, so every registration
        // from here sends those fixed values.
        val response = apiService.register(UserRegistrationRequest(login = login, password = password, email = email, code = code))
        val result = DataResponseResult<TextMessageDto>()
        if (response.isSuccess()) {
            // When the body has no message, a fixed default text is used instead of an empty
            // string, unlike userCodeConfirm and bindLs.
            val dto = TextMessageDto(response.asSuccess().value.data?.message ?: "Код подтверждения отправлен на телефон.")
            result.result = true
            result.data = dto
        } else {
            try {
                val e = response.asFailure().error as HttpException
                val statusCode = e.statusCode
                val statusMessage = e.statusMessage
                result.result = false
                result.errorCode = statusCode
                result.errorText = statusMessage
            } catch (t: Throwable) {
                result.setInternalError()
            }
        }
        return result
    }


}
