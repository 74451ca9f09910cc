/*
 * Holds an office id, name and address; @Parcelize generates the Parcelable code, so instances can
 * be written into a Bundle.
 */
package ru.callelia.mobile.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.callelia.mobile.core.ui.fingerprintadapter.Item

@Parcelize
data class BranchData(
    val officeId: String,
    val name: String,
    val address: String,
) : Item, Parcelable
