/*
 * Immutable address record of nine string fields, each defaulting to an empty string; it
 * implements Item from the fingerprintadapter package.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class AccountAddressData(
        val dom: String = "",
        val kvartira: String = "",
        val komnata: String = "",
        val korp: String = "",
        val litera: String = "",
        val lu: String = "",
        val np: String = "",
        val rayon: String = "",
        val ulica: String = ""
): Item
