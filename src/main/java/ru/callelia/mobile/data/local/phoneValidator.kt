package ru.callelia.mobile.data.local

import ru.callelia.mobile.domain.ext.normalizePhone

/**
 * Checks a phone typed through the "+7 (XXX) XXX-XX-XX" mask: complete means 11 digits.
 */
object phoneValidator {
    fun isValid(phone: String): Boolean = phone.normalizePhone().let { it.length == 11 && it.all(Char::isDigit) }
}
