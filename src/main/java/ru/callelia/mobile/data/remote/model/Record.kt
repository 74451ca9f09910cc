/*
 * Defines the serializable request and response shapes for booking records: record history items,
 * date and time lookups for a service at an office, and registering, editing and removing a
 * record. Most requests extend RequestBaseParams and default osType to "android" and version to
 * "1.1".
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

/**
 * Record holds no state of its own; callers reach the nested types as Record.Name.
 */
class Record {
    @Serializable
    data class RecordHistoryItemDto(
        val id: String,
        val completion: Boolean,
        val service: String,
        val serviceId: String,
        val branch: String,
        val branchId: String,
        val date: String,
        val code: String,
    )

    @Serializable
    data class GetDateForRecordRequest(
        val officeId: String,
        val id: String,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams()

    /**
     * The JSON key "data" maps to the date property.
     */
    @Serializable
    data class RecordDateDto(
        @SerialName("data")
        val date: String
    )

    /**
     * serviceId is read and written under the JSON key "id", so renaming the property leaves the
     * wire format unchanged.
     */
    @Serializable
    data class GetTimeForRecordRequest(
        val officeId: String,
        @SerialName("id")
        val serviceId: String,
        val date: String,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams()

    @Serializable
    data class RegisterRecordRequest(
        val officeId: String,
        val date: String,
        val time: String,
        val serviceName: String,
        val serviceId: String,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams()

    @Serializable
    data class RemoveRecordRequest(
        val id: String,
        val osType: String = "android",
        val version: String = "1.1"

    ) : RequestBaseParams()

    @Serializable
    data class EditRecordRequest(
        val date: String,
        val id: String,
        val time: String,
        val osType: String = "android",
        val version: String = "1.1"
    ): RequestBaseParams()

    /**
     * Unlike the other requests, this one neither extends RequestBaseParams nor carries osType or
     * version.
     */
    @Serializable
    data class RecordThemeRequest(
        val officeId: String
    )
}
