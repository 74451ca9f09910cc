/*
 * Keeps lsItems as the selected items, matched by rowId, then reports how many are selected to the
 * UI on the Main dispatcher.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.callelia.mobile.domain.entity.LsListItem

internal suspend fun SignupViewModel.setLsItemToQuickBindUpdate(item: LsListItem) {
    val existItem = lsItems.find { it.rowId == item.rowId }
    existItem.let {
        // An unknown rowId is added only when selected, and a known rowId is removed only when
        // deselected, so repeated identical updates leave the list unchanged.
        if (existItem == null) {
            if (item.selected) {
                lsItems.add(item)
            }
        } else {
            if (!item.selected) {
                lsItems.remove(existItem)
            }
        }
    }
    val count = lsItems.count { it.selected }
    // uiState is written on Main because this runs on Default when called through
    // setLsItemToQuickBindCoroutine.
    withContext(Dispatchers.Main) {
        setLsItemToQuickBindCount(count)
    }
}
