/*
 * Names a selectable theme; selected is a var so it can be toggled in place.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class RecordThemeItem(
    val id: String,
    val name: String,
    var selected: Boolean
) : Item
