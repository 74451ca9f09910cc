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
    @JvmField val ownId: Long = 0,
    @JvmField val metaId: Int = 0,
    @JvmField val profileId: Int = 0,
    @JvmField val isSending: Boolean = false,
    @JvmField val eventCategory: String? = null,
    @JvmField val eventAction: String = "",
    @JvmField val eventType: String? = null,
    @JvmField val value: String? = null,
    @JvmField val timeStamp: String = "",
    @JvmField val geoLatitude: String? = null,
    @JvmField val geoLongitude: String? = null,
    @JvmField val cellularProvider: String? = null,
    @JvmField val batteryLevel: String? = null,
    @JvmField val connectionType: String? = null,
    @JvmField val internalIP: String? = null,
    @JvmField val propertiesMap: SortedMap<String, String>? = null
)
