/*
 * Adapter item holding a poll's name, link and branch id.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class PollsData(val name: String, val link: String, val branchId: Int): Item
