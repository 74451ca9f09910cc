package ru.melrano.mobile.clickstream.db.processor.entities

import androidx.room.Entity
import java.util.SortedMap

/**
 * @param ownId - id
 * @param profileMap - profile map
 */
@Entity
data class SberbankAnalyticsProfileDBEntity(
    @JvmField val ownId: Int = 0,
    val profileMap: SortedMap<String, String>? = null
) {

    // Equality and hash ignore ownId and depend on the map only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so subclass instances are never equal.
        if (javaClass != other?.javaClass) return false

        other as SberbankAnalyticsProfileDBEntity

        if (profileMap != other.profileMap) return false

        return true
    }

    /**
     * Two rows with equal maps but different ownId are equal; a null map hashes to 0.
     */
    override fun hashCode(): Int {
        return profileMap?.hashCode() ?: 0
    }
}
