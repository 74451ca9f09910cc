/*
 * Wraps a title string as a list Item; value can change after creation.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class TitleValue(
    var value: String
) : Item
