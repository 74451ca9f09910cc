/*
 * Models one account as a data class whose constructor values take part in equals, hashCode, copy
 * and toString. The list of items, the loading flag and the selection flag are declared in the
 * body, so they are left out of all four. A few read-only properties give other names to
 * constructor values, and accountName reads and writes lsName.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.data.models.AdditionalFunctionality

/**
 * One account (ls) with its balance, address, charges and payments, as the backend describes it.
 * [items] holds what the account screen lists for it (the extra functions among them).
 */
data class AccountData(
    val mobileCheck: String = "",
    val billingObjectId: String = "",
    var lsName: String = "",
    var mainLs: String = "0",
    val emailCheck: String = "",
    val address: String = "",
    val addressDetails: AccountAddressData? = null,
    val balance: Float = 0f,
    val housePenalty: String = "",
    val legalCase: String = "",
    val documentsCollected: String = "",
    val debtAmount: String = "",
    val livingArea: String = "",
    val penaltyPaid: String = "",
    val quality: String = "",
    val rooms: String = "",
    val payments: String = "",
    val paymentPenalty: String = "",
    val personalAccount: String = "",
    val charged: String = "",
    val totalArea: String = "",
    val paid: String = "",
    val paidWithdrawn: String = "",
    val paidPenaltyAmount: String = "",
    val paidPenaltyWithdrawn: String = "",
    val paidPenaltyTotal: String = "",
    val penaltyCharge: String = "",
    val houseBalance: String = "",
    val penny: String = "",
    val recalculation: String = "",
    val strI: String = "",
    val strO: String = "",
    val strF: String = "",
    val phoneCheckList: String = "",
    val phonesAnim: String = "",
    val fioAnim: String = "",
    val fio: String = "",
    val propertyShare: String = "",
    val urgentPayment: Boolean = false,
    val ls: String = "",
    val services: MutableList<ServiceData> = mutableListOf(),
    val additionalFunctionality: AdditionalFunctionality? = null
) : Item {

    /**
     * Because it is declared in the body, copy() gives the new instance a fresh empty list, and
     * two accounts that differ only in items are equal.
     */
    val items: MutableList<Item> = mutableListOf()

    /**
     * Not part of equals or copy, so a copy starts with false.
     */
    var loading = false

    /**
     * Marks the account chosen in the change-account list.
     */
    var selected = false

    /**
     * Backed by lsName, not a field of its own, so writing accountName changes lsName and with it
     * the value that equals compares.
     */
    var accountName: String
        get() = lsName
        set(value) { lsName = value }

    val accountNumber: String get() = ls

    val emailVerification: String get() = emailCheck

    val phoneForNotices: String get() = phoneCheckList

    val fullNameForNotices: String get() = fio
}
