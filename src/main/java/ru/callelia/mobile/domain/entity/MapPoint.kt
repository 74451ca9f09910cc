package ru.callelia.mobile.domain.entity

/**
 * A location with postal code, address, phones, email, schedule and float coordinates, compared by
 * value over all seven properties, with hashCode folding them in the same order.
 */
class MapPoint(
    val postCode: String,
    val address: String,
    val phones: List<String>,
    val email: String,
    val schedule: List<ScheduleTime>,
    val lat: Float,
    val lon: Float
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MapPoint) return false

        if (postCode != other.postCode) return false
        if (address != other.address) return false
        // phones and schedule compare element by element and in order; schedule entries rely on
        // ScheduleTime's own equals.
        if (phones != other.phones) return false
        if (email != other.email) return false
        if (schedule != other.schedule) return false
        // Coordinates compare with compareTo, so NaN equals NaN and 0.0f differs from -0.0f. This
        // matches how Float.hashCode treats the same values, which keeps equal points hashing
        // alike.
        if (lat.compareTo(other.lat) != 0) return false
        if (lon.compareTo(other.lon) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = postCode.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + phones.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + schedule.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + lon.hashCode()
        return result
    }

    override fun toString(): String {
        return "MapPoint(postCode=$postCode, address=$address, phones=$phones, email=$email, schedule=$schedule, lat=$lat, lon=$lon)"
    }
}
