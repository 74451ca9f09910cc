package ru.melrano.mobile.clickstream.db.processor.entities

import androidx.room.Entity
import java.util.SortedMap

/**
 * @param ownId - id
 * @param metaId - id meta section
 * @param profileId - id profile section
 * @param isSending - flag is sending
 * @param eventCategory - category
 * @param eventAction - action
 * @param eventType - type
 * @param value - value
 * @param timeStamp - timeStamp
 * @param geoLatitude - geoLatitude
 * @param geoLongitude - geoLongitude
 * @param cellularProvider - cellularProvider
 * @param batteryLevel - batteryLevel
 * @param connectionType - connectionType
 * @param internalIP - internalIP
 * @param propertiesMap - propertiesMap
 */
@Suppress("LongParameterList")
@Entity
data class SberbankAnalyticsDataDBEntity(
    val ownId: Long = 0,
    val metaId: Int = 0,
    val profileId: Int = 0,
    val isSending: Boolean = false,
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
    val propertiesMap: SortedMap<String, String>? = null
)
