/*
 * Describes one transaction row as an Item; amount is a String and only date may be null.
 */
package ru.callelia.mobile.domain.entity

import ru.callelia.mobile.core.ui.fingerprintadapter.Item

data class Transaction(
    val rowId: String,
    val date: String?,
    val paymentSource: String,
    val amount: String,
    val transactionCheckId: String
) : Item
