/*
 * Serializable form submission body: ls, a numeric service, an id and the list of field values.
 */
package ru.callelia.mobile.data.remote.requestparams

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.models.FieldValueDto

@Serializable
data class UserFormBody(
    val ls: String,
    val service: Int,
    val id: String,
    val fields: List<FieldValueDto>
)
