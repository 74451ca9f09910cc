/*
 * Mutable list result implementing ErrorRepository that starts as an empty success until reset
 * turns it into a failure.
 */
package ru.callelia.mobile.data.remote.model

import ru.callelia.mobile.domain.repository.ErrorRepository

data class DataListResponseResult<T>(
    var success: Boolean = true,
    var data: List<T> = listOf(),
    var errorCode: Int? = null,
    var errorText: String? = null,
) : ErrorRepository {
    /**
     * Switches to failure, drops data, sets code 500 and a generic server-fault message.
     */
    fun reset() {
        success = false
        data = ArrayList()
        errorCode = 500
        errorText = "На сервере возникли неполадки, но скоро мы все исправим. Пожалуйста, попробуйте позднее"
    }
}
