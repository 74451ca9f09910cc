/*
 * Russian-locale currency formatter built on first use, with default-locale symbols and "₽" as the
 * currency symbol.
 */
package ru.callelia.mobile.domain.ext

import java.text.DecimalFormat
import java.text.NumberFormat

val NUMBER_FORMAT_CURRENCY: NumberFormat by lazy {
    NumberFormat.getCurrencyInstance(russianLocale).also { format ->
        if (format is DecimalFormat) {
            format.decimalFormatSymbols = (DecimalFormat()).decimalFormatSymbols.apply {
                currency = format.currency
                currencySymbol = "₽"
            }
        }
    }
}
