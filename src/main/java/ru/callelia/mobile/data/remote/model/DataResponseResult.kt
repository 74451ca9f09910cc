/*
 * Mutable result holder that starts as a success with no data and can be switched to a failure by
 * setInternalError. Equality and hashing cover all four properties.
 */
package ru.callelia.mobile.data.remote.model

import ru.callelia.mobile.domain.repository.ErrorRepository

class DataResponseResult<T>: ErrorRepository {

    /**
     * Defaults to true, so a fresh instance reads as a success until a caller changes it.
     */
    var result: Boolean = true
    var data: T? = null
    var errorCode: Int? = null
    var errorText: String? = null

    fun getErrorCode(): String {
        // Returns "" when no code is set, so callers never receive null.
        return errorCode?.toString() ?: ""
    }

    /**
     * Sets all four fields together, so a stale payload or code cannot remain after switching to
     * failure.
     */
    fun setInternalError() {
        result = false
        data = null
        errorCode = 500
        errorText = "На сервере возникли неполадки, но скоро мы все исправим. Пожалуйста, попробуйте позднее"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataResponseResult<*>) return false
        if (result != other.result) return false
        if (data != other.data) return false
        if (errorCode != other.errorCode) return false
        if (errorText != other.errorText) return false
        return true
    }

    /**
     * All four fields are var, so the hash changes whenever they are modified.
     */
    override fun hashCode(): Int {
        var result1 = if (result) 1 else 0
        result1 = 31 * result1 + (data?.hashCode() ?: 0)
        result1 = 31 * result1 + (errorCode?.hashCode() ?: 0)
        result1 = 31 * result1 + (errorText?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "DataResponseResult(result=$result, data=$data, errorCode=$errorCode, errorText=$errorText)"
    }
}
