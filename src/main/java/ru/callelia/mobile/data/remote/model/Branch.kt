/*
 * Serializable request and response shapes for a branch call: a request keyed by office id, with
 * fixed default platform and version values, and a schedule response holding month and time lists.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

class Branch {
    // region # Request
    @Serializable
    data class BranchIdRequest(
        val officeId: String,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams()
    // endregion

    // region # Response
    @Serializable
    data class ScheduleResponse(
        val total: Int,
        val monthDATA: List<ScheduleItemDto>,
        val timeDATA: List<ScheduleItemDto>
    )

    /**
     * One item type serves both the month and the time lists, and each entry keeps its two fields
     * as plain unparsed strings.
     */
    @Serializable
    data class ScheduleItemDto(
        val string: String,
        val data: String
    )
    // endregion
}
