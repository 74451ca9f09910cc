/*
 * Pins the package's pure helpers with fixed inputs: kopeck and ruble conversion and formatting,
 * phone normalising, date reformatting, month names and the salt digest used by the sign-up
 * handshake. The salt test rebuilds the expected digest step by step, so a change to any step
 * shows up.
 */
package ru.callelia.mobile.domain.ext

import java.math.BigInteger
import java.security.MessageDigest
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.callelia.mobile.domain.entity.SData

/** The money, phone, date and SMS-salt rules that the screens and the sign-up handshake rest on. */
class AtomExtTest {

    @Test
    fun moneyConvertsBetweenKopecksAndRubles() {
        assertEquals("123.45", kopecksToRubles("12345"))
        // 1.5 kopecks is 0.015 rubles and comes out as 0.02, so a half kopeck rounds up here.
        assertEquals("0.02", kopecksToRubles("1.5"))
        // Null and non-numeric input both fall back to zero instead of throwing.
        assertEquals("0.00", kopecksToRubles(null))
        assertEquals("0.00", kopecksToRubles("abc"))
        // Spaces, the ruble sign and the point are dropped: "1 500.50" becomes 150050 kopecks.
        // With no digits at all, the result is empty.
        assertEquals("150050", "1 500.50 ₽".rublesToKopecks())
        assertEquals("", "₽".rublesToKopecks())
        assertEquals("12.50 ₽", formatRubles("12.5"))
    }

    @Test
    fun phoneIsNormalisedToDigits() {
        assertEquals("79001234567", "+7 (900) 123-45-67".normalizePhone())
    }

    @Test
    fun datesAreReformatted() {
        assertEquals("31.01.2024", reformatIsoDate("2024-01-31T10:00:00.000"))
        // Input that does not parse as a date is returned unchanged.
        assertEquals("not a date", reformatIsoDate("not a date"))
        assertEquals("31.01.2024 10:05", "2024-01-31T10:05:00".formatDateTime("dd.MM.yyyy HH:mm"))
        // Only the first ten characters, the date part, are compared.
        assertEquals("2024-01-31", "31.01.2024".parseDateToNow().substring(0, 10))
        assertEquals("Март", monthName(3))
        // Months are numbered from 1, and a number past 12 gives an empty name.
        assertEquals("", monthName(13))
    }

    @Test
    fun smsSaltDigestTakesTheMarkedSubstring() {
        // first digit skipped, "2" is the start, "7" (>= 5) the length: substring(2, 9)
        val salt = "a1b2c7defghijk"
        // The expected value is the MD5 of the marked substring, written as a hex number and
        // left-padded with spaces to 32 characters, then Base64-encoded.
        val md5 = MessageDigest.getInstance("MD5").digest(salt.substring(2, 9).toByteArray())
        val expected = Base64.getEncoder()
            .encodeToString(BigInteger(1, md5).toString(16).padStart(32).toByteArray())
        assertEquals(expected, digestDigitSubstring(SData(salt)))
        // Here the length digit is 3, under 5, so no substring is marked and the digest is empty.
        assertEquals("", digestDigitSubstring(SData("a1b2c3")))
    }
}
