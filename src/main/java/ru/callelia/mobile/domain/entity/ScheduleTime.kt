/*
 * Wraps one schedule time string as a list Item; equality compares only value.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class ScheduleTime(
    val value: String
) : Item
