/*
 * Wraps a total amount label string as a list Item; value stays mutable.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class TotalAmountLabel(
    var value: String
) : Item
