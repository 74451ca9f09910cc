/*
 * Serializable set of nullable Boolean flags, keyed by their property names, plus a nullable
 * storeLink string next to hasStore.
 */
package ru.callelia.mobile.data.models

import kotlinx.serialization.Serializable

@Serializable
data class AdditionalFunctionality(
    val hasRecord: Boolean?,
    val hasGraph: Boolean?,
    val hasStore: Boolean?,
    val storeLink: String?,
    val hasPoll: Boolean?,
    val hasFaq: Boolean?,
    val hasSun: Boolean?,
    val hasVideo: Boolean?,
    val hasCounters: Boolean?,
    val hasSmartCounters: Boolean?,
)
