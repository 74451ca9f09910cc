package ru.callelia.mobile.presentation.main

import ru.callelia.mobile.domain.entity.AccountData

/**
 * Matches accounts that have the same account number as the captured one.
 */
internal class AccountMatchPredicate(private val account: AccountData) : (AccountData) -> Boolean {

    /**
     * Only accountNumber is compared, so records that differ in other fields still match.
     */
    override fun invoke(item: AccountData): Boolean {
        return item.accountNumber == account.accountNumber
    }
}
