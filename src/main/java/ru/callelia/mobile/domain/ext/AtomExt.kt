/*
 * Standalone helpers for date strings built from the clock or from day-month-year text, phone and
 * email cleanup, ISO date reformatting, an MD5 digest of a substring chosen by digits, kopeck and
 * ruble conversions, and a suspend polling loop. None calls another or keeps state; the date
 * helpers also read the system clock.
 */
package ru.callelia.mobile.domain.ext

import android.util.Patterns
import kotlinx.coroutines.delay
import ru.callelia.mobile.domain.entity.SData
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Base64

fun String.parseDateToNow(): String {
    if (isEmpty()) return ""

    // Parts are read as day, month, year, so "05/03/2024" at 14:10 gives "2024-03-05T14:10…". Text
    // with neither separator gives an empty list, and the indexing below throws.
    val dateArr =
        if (contains("/")) split("/") else if (contains(".")) this.split(".") else listOf()
    val time = LocalTime.now()
    return LocalDateTime.of(
        dateArr[2].toInt(), //year
        dateArr[1].toInt(), //month
        dateArr[0].toInt(), //dayOfMonth
        time.hour,
        time.minute,
        time.second,
        time.nano
    ).toString()
}

fun String.formatDateTime(pattern: String): String {
    return LocalDateTime.parse(this).format(DateTimeFormatter.ofPattern(pattern)).toString()
}

fun currentDateTimeString(): String {
    val ld = LocalDate.now()
    val time = LocalTime.now()
    // Unlike currentLocalDateTimeString, the year comes from DateUtils.minusOneYear.
    val year = DateUtils.minusOneYear(ld).year
    return LocalDateTime.of(
        year,                    //year
        ld.month,                           //month
        minOf(ld.dayOfMonth, YearMonth.of(year, ld.month).lengthOfMonth()), //dayOfMonth
        time.hour,
        time.minute,
        time.second,
        time.nano
    ).toString()
}
fun currentLocalDateTimeString(): String {
    val ld = LocalDate.now()
    val time = LocalTime.now()
    return LocalDateTime.of(
        ld.year,                    //year
        ld.month,                           //month
        ld.dayOfMonth,                      //dayOfMonth
        time.hour,
        time.minute,
        time.second,
        time.nano
    ).toString()
}

fun String.normalizePhone(): String {
    // "+7 (912) 345-67-89" becomes "79123456789"; other characters, such as dots, are kept.
    return this.replace("+", "")
        .replace("\\s+".toRegex(), "")
        .replace("(", "")
        .replace(")", "")
        .replace("-", "")
        .replace("-", "")
}

fun reformatIsoDate(string: String): String {
    return try {
        // "2024-03-05T10:20:30.000" becomes "05.03.2024"; an unparsable string is returned
        // unchanged.
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS").parse(string)
        SimpleDateFormat("dd.MM.yyyy").format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        string
    }
}

fun String.isValidEmail() =
    this.trim().isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(this.trim()).matches()

/**
 * Skips the first digit, takes the second as a start index, then takes the next digit of 5 or more
 * as a length, ignoring lower digits in between. For "a1b2c3d7xyzw" that gives substring(2, 9).
 * The MD5 hex, without leading zeros and left-padded with spaces to 32 characters, is
 * Base64-encoded. Without both numbers the result is empty.
 */
fun digestDigitSubstring(data: SData): String {
    val question = data.sdata
    var start: Int = -1
    var end = 0
    if (question.isNotEmpty()) {
        val length = question.length
        var firstDigit = false
        var index = 0
        while (index < length) {
            val ch = question[index]
            if (Character.isDigit(ch) && ch.toString().toInt() in 0..9) {
                if (!firstDigit) {
                    firstDigit = true
                } else if (start == -1) {
                    start = ch.toString().toInt()
                } else if (ch.toString().toInt() >= 5) {
                    end = ch.toString().toInt()
                    break
                }
            }
            index++
        }
    }
    return if (start >= 0 && end > 0) {
        val substr = question.substring(start, start + end)
        return MessageDigest.getInstance("MD5").digest(substr.toByteArray()).let { md5 ->
            Base64.getEncoder().encodeToString(
                BigInteger(1, md5).toString(16).padStart(32).toByteArray()
            )
        }
    } else {
        ""
    }
}

/**
 * [s] - kopeks
 */
fun kopecksToRubles(s: String?): String {
    // Null or non-numeric input gives "0.00"; "12345" gives "123.45", and ROUND_UP turns "12345.1"
    // into "123.46".
    val decimal = s?.toBigDecimalOrNull() ?: return "0.00"
    return decimal.divide(100.toBigDecimal())
        .setScale(2, BigDecimal.ROUND_UP)
        .toString()
}

/**
 * Converts String that represents rubles  to kopecks.
 *
 * @return string representing kopeks
 */
fun String.rublesToKopecks(): String {
    // Regex removes all characters that are not 0-9 or period
    return replace("[^\\d.]".toRegex(), "")
        .toBigDecimalOrNull()?.multiply(100.toBigDecimal())?.toLong()?.toString() ?: ""
}

fun formatRubles(s: String?): String {
    val pattern = "0.## \u20BD"
    val df = DecimalFormat(pattern)
    // "1234.5" becomes "1234.50 ₽"; the pattern has no grouping, and a comma decimal separator
    // from the locale becomes a dot.
    df.minimumFractionDigits = 2
    return df.format(s?.toFloat()).replace(",", ".")
}

/**
 * Waits delayTo before every check, including the first. Stops on the first true condition or
 * after maxAttempts checks, and a value of 0 or less still checks once.
 */
suspend fun doActionWithDelay(
    delayTo: Long = 0,
    maxAttempts: Int = 1000,
    condition: () -> Boolean
) {
    var counter = 0
    do {
        delay(delayTo)
        counter++
        if (condition.invoke()) break
        if (counter >= maxAttempts) {
            break
        }
    } while (true)
}
