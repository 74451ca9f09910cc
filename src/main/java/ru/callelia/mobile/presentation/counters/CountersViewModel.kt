/*
 * Exposes the injected AccountsModel, which the host fragment reads to find the current account
 * for payment.
 */
package ru.callelia.mobile.presentation.counters

import javax.inject.Inject
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.presentation.main.AccountsModel

class CountersViewModel @Inject constructor(
    val accountsModel: AccountsModel
) : BaseViewModel(), ICountersView
