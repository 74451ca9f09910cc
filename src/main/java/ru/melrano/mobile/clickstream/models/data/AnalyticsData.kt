/*
 * Holds one clickstream analytics event as a Serializable value: what happened, when, where, on
 * which carrier and network, at what battery level, plus optional key/value properties.
 */
package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

data class AnalyticsData @JvmOverloads constructor(
    val eventCategory: String? = null,
    val eventAction: String = "",
    val eventType: String? = null,
    val value: String? = null,

    val timeStamp: String = "",

    val geoLatitude: String? = null,
    val geoLongitude: String? = null,

    val cellularProvider: String? = null,
    val batteryLevel: String? = null,

    val connectionType: String? = null,
    val internalIP: String? = null,

    val properties: List<AnalyticsProperty>? = null,

    ) : Serializable {
    @JvmField var sequence: Long = 0
}
