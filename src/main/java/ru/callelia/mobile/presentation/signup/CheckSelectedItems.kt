/*
 * Builds the SignupViewModel step that moves to the Default dispatcher and runs
 * checkSelectedItemsWork there, suspending until it finishes.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal val checkSelectedItems: SignupViewModel.() -> suspend CoroutineScope.() -> Unit = checkSelectedItems@{
    {
        withContext(Dispatchers.Default, block = checkSelectedItemsWork(this@checkSelectedItems))
    }

}
