/*
 * Selection events, where BankSelected pairs a bank with the resolved status of its link.
 */
package bank.search

import deeplink.DeepLinkStatus
import sbp.payments.sdk.entity.BankDictionary

sealed interface SelectionState {
    data class BankSelected(val bankDictionary: BankDictionary, val isResolved: DeepLinkStatus) : SelectionState
}
