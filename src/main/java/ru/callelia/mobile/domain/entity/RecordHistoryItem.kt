/*
 * Describes one past record as a list Item that is also Parcelable.
 */
package ru.callelia.mobile.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.callelia.mobile.core.ui.fingerprintadapter.Item

@Parcelize
data class RecordHistoryItem(
    val id: String,
    val completion: Boolean,
    val service: String,
    val serviceId: String,
    val branch: String,
    val branchId: String,
    val date: String,
    val code: String
) : Item, Parcelable
