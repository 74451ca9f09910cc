/*
 * Carries one decoded poll entry with its name, link and branch id.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class PollsDto(
    val name: String,
    val link: String,
    val branchId: Int
)
