/*
 * Each call is a suspend function. Typed results carry a TextMessageDto, an SData or a list of
 * LsListItem. userAuth, userCodeSuccess, removeLs, confirmRegistration and androidAuth return Any,
 * so callers must check the payload type.
 */
package ru.callelia.mobile.domain.repository

import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.LsListItem
import ru.callelia.mobile.domain.entity.SData

/**
 * Sign-in, registration, SMS codes and account binding. Calls that take a token send it to the
 * backend; the others run before sign-in.
 */
interface AuthRepository {
    suspend fun userAuth(login: String, password: String): DataResponseResult<Any>
    suspend fun userCodeSend(phone: String, code: String): DataResponseResult<TextMessageDto>
    /**
     * Both password fields are passed separately along with the phone and code.
     */
    suspend fun userCodeSuccess(phone: String, code: String, password1: String, password2: String): DataResponseResult<Any>
    suspend fun userCodeConfirm(phone: String, code: String): DataResponseResult<TextMessageDto>
    suspend fun removeLs(token: String, ls: String): DataResponseResult<Any>
    suspend fun confirmRegistration(login: String, password: String, email: String, sms: String): DataResponseResult<Any>
    suspend fun getSignupSaltCode(phone: String): DataResponseResult<SData>
    suspend fun getLsList(token: String): DataListResponseResult<LsListItem>
    /**
     * balanceOrSurname is one field, and skipConfirm is sent with the binding request as given.
     */
    suspend fun bindLs(token: String, lsNumber: String, balanceOrSurname: String, lsName: String, skipConfirm: Boolean): DataResponseResult<TextMessageDto>
    /**
     * Signs in from a deviceId alone, without login or password.
     */
    suspend fun androidAuth(deviceId: String): DataResponseResult<Any>
    suspend fun registerUser(login: String, password: String, email: String, code: String): DataResponseResult<TextMessageDto>
}
