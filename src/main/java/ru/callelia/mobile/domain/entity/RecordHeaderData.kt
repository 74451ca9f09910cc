/*
 * Wraps a single header string so it can be shown as a list Item.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class RecordHeaderData(
    val value: String
) : Item
