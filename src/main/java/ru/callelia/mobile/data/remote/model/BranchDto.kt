/*
 * Serializable branch record holding office id, name and address as strings.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.Serializable

@Serializable
data class BranchDto(
    val officeId: String,
    val name: String,
    val address: String
)
