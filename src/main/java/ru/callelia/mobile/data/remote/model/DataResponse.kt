/*
 * Serializable envelope for a server reply: a success flag, an optional payload of type T, an
 * optional error code and text, and an optional message. Equality and hashing cover these five
 * properties, and the payload is compared through its own equals.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.TextMessageResponse

@Serializable
class DataResponse<T>(
    val result: Boolean,
    val data: T?,
    val errorCode: Int?,
    val errorText: String?,
    val message: String?
) : TextMessageResponse() {

    /**
     * The check uses DataResponse<*> because T is erased at runtime, so instances with different
     * declared T but equal values compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataResponse<*>) return false

        if (result != other.result) return false
        if (data != other.data) return false
        if (errorCode != other.errorCode) return false
        if (errorText != other.errorText) return false
        if (message != other.message) return false
        if (null != null) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from 1 or 0 for the flag, then each property multiplies by 31 and adds its hash,
        // with null counting as 0; true with all nulls gives 923521 after the message step.
        var result1 = if (result) 1 else 0
        result1 = 31 * result1 + (data?.hashCode() ?: 0)
        result1 = 31 * result1 + (errorCode?.hashCode() ?: 0)
        result1 = 31 * result1 + (errorText?.hashCode() ?: 0)
        result1 = 31 * result1 + (message?.hashCode() ?: 0)
        result1 = 31 * result1 + (null?.hashCode() ?: 0)
        return result1
    }

    override fun toString(): String {
        return "DataResponse(" +
            "result=$result, " +
            "data=$data, " +
            "errorCode=$errorCode, " +
            "errorText=$errorText, " +
            "message=$message, " +
            "dbg=null)"
    }
}
