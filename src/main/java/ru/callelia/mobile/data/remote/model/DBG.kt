/*
 * Plain data class pairing salt and lieTime strings, not serializable.
 */
package ru.callelia.mobile.data.remote.model

data class DBG(
    val salt: String,
    val lieTime: String
)
