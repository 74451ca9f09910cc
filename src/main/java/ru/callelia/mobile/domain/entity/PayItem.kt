/*
 * List item carrying only an id, which defaults to 101.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class PayItem(val id: Long = 101) : Item
