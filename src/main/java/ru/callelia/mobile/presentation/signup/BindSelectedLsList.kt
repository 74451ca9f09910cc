/*
 * Builds the SignupViewModel step that runs bindSelectedLsListWork on the Default dispatcher and
 * suspends the caller until that work finishes.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal val bindSelectedLsList: SignupViewModel.() -> suspend CoroutineScope.() -> Unit = bindSelectedLsList@{
    {
        withContext(Dispatchers.Default, block = bindSelectedLsListWork(this@bindSelectedLsList))
    }
}
