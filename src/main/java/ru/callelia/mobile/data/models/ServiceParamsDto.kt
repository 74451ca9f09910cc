/*
 * Serializable model with three optional boolean flags, each null when not given.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ServiceParamsDto(
    val services: Boolean? = null,
    val counters: Boolean? = null,
    val payments: Boolean? = null,
)
