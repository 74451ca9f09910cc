/*
 * Serializable holder for an auth token, which may be null.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AuthToken(
    val token: String?
) {
    companion object {
        val EMPTY = ""
    }
}
