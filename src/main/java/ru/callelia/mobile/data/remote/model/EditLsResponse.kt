/*
 * Serializable reply that carries one nullable name, and two replies are equal when those names
 * match.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class EditLsResponse(
    @SerialName("ls_name")
    val lsName: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditLsResponse) return false

        if (lsName != other.lsName) return false

        return true
    }

    override fun hashCode(): Int {
        return lsName?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "EditLsResponse(lsName=$lsName)"
    }
}
