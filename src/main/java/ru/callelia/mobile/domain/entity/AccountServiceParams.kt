/*
 * Carries three nullable on/off flags and can be passed as an Item.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class AccountServiceParams(
    val services: Boolean?,
    val counters: Boolean?,
    val payments: Boolean?
) : Item
