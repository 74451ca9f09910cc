package ru.callelia.mobile.presentation.payment

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets an amount field take rubles with at most two decimal digits (kopecks), written with a
 * point, so that the text still parses with toFloat(): "120.5" and "99.99" pass, "1.234" and "1,5"
 * are refused.
 */
class DecimalDigitsInputFilter : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (AMOUNT.matches(result)) null else ""
    }

    private companion object {
        val AMOUNT = Regex("\\d*(\\.\\d{0,2})?")
    }
}
