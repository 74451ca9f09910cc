/*
 * Publishes the bind-button state, which is enabled only when the count is above zero.
 */
package ru.callelia.mobile.presentation.signup

import ru.callelia.mobile.core.ui.Event

internal fun SignupViewModel.setLsItemToQuickBindCount(count: Int) {
    uiState.value =
        Event(SignupViewModel.LsListUiState.BindButtonState(enable = count > 0))

}
