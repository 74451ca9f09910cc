/*
 * A kotlinx.serialization serializer that writes a Date as a "yyyy-MM-dd" string and parses it
 * back through one shared SimpleDateFormat. Time of day is dropped, and text that does not parse
 * throws.
 */
package ru.callelia.mobile.domain.ext

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Serializer(forClass = Date::class)
object DateSerializer : KSerializer<Date> {
    private val format = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)

    override fun deserialize(decoder: Decoder): Date {
        return format.parse(decoder.decodeString())!!
    }

    override fun serialize(encoder: Encoder, value: Date) {
        encoder.encodeString(format.format(value)!!)
    }
}
