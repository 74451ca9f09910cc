package ru.callelia.mobile.presentation.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resolves the name of the account at the given index and applies it
 * #CoroutineContext: MainDispatcher (step 1)
 *
 * @param accountIndex [Int] index of account
 */
internal suspend fun MainScreenViewModel.setAccountName(
    accountIndex: Int
) {
    //#CoroutineContext: MainDispatcher (step 1)
    withContext(Dispatchers.Main) {
        // This step finishes on the main dispatcher before the name lookup below starts.
        setAccountNameLoading()
    }

    //#CoroutineContext: DefaultDispatcher (step 2)
    withContext(Dispatchers.Default) {
        // The name lookup runs on the default dispatcher, keeping it off the main thread.
        val name = accountsModel.getAccountTitle(accountIndex)

        //#CoroutineContext: MainDispatcher (step 3)
        withContext(Dispatchers.Main) {
            // The name is applied on the main dispatcher, only after the lookup has returned.
            setAccountNameSuccess(name)
        }
    }
}
