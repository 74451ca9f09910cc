package ru.callelia.mobile.presentation.bindaccount

import androidx.lifecycle.MutableLiveData
import ru.callelia.mobile.core.ui.Event

/**
 * What the bind-account screen asks of its view model: the result state and the two ways to bind.
 */
interface BindLsView {
    val uiStateAlias: MutableLiveData<Event<BindLsViewModel.UiState>>
    fun onBindLsWithSurname(lsNumber: String, surname: String, token: String?)
    fun onBindLsWithAmount(lsNumber: String, amount: String, token: String?)
}
