/*
 * Branches on whether lsItems has any selected item. With none, it posts the completion event on
 * Main; otherwise it launches bindSelectedLsList in the view model's scope without waiting for it.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal val checkSelectedItemsWork: SignupViewModel.() -> suspend CoroutineScope.() -> Unit = checkSelectedItemsWork@{
    {
        val selectedItem = lsItems.firstOrNull { it.selected }
        if (null == selectedItem) {
            withContext(Dispatchers.Main, block = checkSelectedItemsCompleted(this@checkSelectedItemsWork))
        } else {
            scope.launch(block = bindSelectedLsList(this@checkSelectedItemsWork))
        }
    }
}
