/*
 * Applies one list-item selection change on the Default dispatcher; setLsItemToQuickBindUpdate
 * then switches to Main to publish the button state.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.callelia.mobile.domain.entity.LsListItem

internal suspend fun SignupViewModel.setLsItemToQuickBindCoroutine(item: LsListItem) {
    withContext(Dispatchers.Default) {
        setLsItemToQuickBindUpdate(item)
    }
}
