/*
 * Handles the Done action of the main screen's name input by renaming the current account off the
 * main thread. The trimmed text and pendingPosition are read when Done is pressed. A coroutine on
 * the view model's scope then fetches an auth token and calls the rename repository. It posts
 * Loading(true), Loading(false) and a final Success state to accountNameLiveData on the main
 * thread, in that order.
 */
package ru.callelia.mobile.presentation.main

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.entity.AccountName

/**
 * Renames the current account when Done is pressed on the name input, reporting loading and the
 * result through accountNameLiveData.
 */
class EditAccountActionListener(private val fragment: MainScreenFragment) : TextView.OnEditorActionListener {
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        with (fragment) {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                try {
                    val model = viewModel
                    // Surrounding whitespace is dropped, so "  Home " is sent as "Home"; an empty
                    // result is still sent.
                    val newName = binding.searchInput.text.toString().trim()
                    // Read once at the press, so the later update targets the position that was
                    // pending at that moment.
                    val pos = pendingPosition
                    // Without a current account nothing is launched and the typed text is left
                    // unused.
                    if (model.accountsModel.currentAccount.account != null) {
                        model.scope.launch {
                            withContext(Dispatchers.Default) {
                                // LiveData values are set on the main thread, so each state change
                                // switches back to Main before assigning.
                                withContext(Dispatchers.Main) {
                                    model.accountNameLiveData.value =
                                        Event(MainScreenViewModel.AccountNameState.Loading(true))
                                }
                                val token = model.authTokenUseCase.repository.getAuthToken()
                                val account = model.accountsModel.currentAccount.account!!

                                val result = model.editAccountNameUseCase.repository
                                    .editAccountName(token, account.accountNumber, newName)

                                withContext(Dispatchers.Main) {
                                    model.accountNameLiveData.value =
                                        Event(MainScreenViewModel.AccountNameState.Loading(false))
                                }

                                // Cleared on both outcomes, before the final state is posted.
                                model.accountSelectExpanded = false
                                if (result.result) {
                                    // The server's returned name wins; when data is null the
                                    // trimmed input is stored instead.
                                    val name = (result.data as AccountName?)?.name ?: newName
                                    // The entry is updated first so that getAccountTitle(pos)
                                    // below builds the title from the new name.
                                    model.accountsModel.accounts[pos].accountName = name
                                    withContext(Dispatchers.Main) {
                                        model.accountNameLiveData.value =
                                            Event(
                                                MainScreenViewModel.AccountNameState.Success(
                                                    model.accountsModel.getAccountTitle(pos)
                                                )
                                            )
                                    }
                                } else {
                                    // On failure the current account number is shown instead of a name
                                    withContext(Dispatchers.Main) {
                                        model.accountNameLiveData.value =
                                            Event(
                                                MainScreenViewModel.AccountNameState.Success(
                                                    (model.accountsModel.currentAccount.account)!!
                                                        .accountNumber
                                                )
                                            )
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Throwable) {
                    // Only exceptions thrown while starting the coroutine reach this handler;
                    // exceptions inside the launched block are not caught by this try.
                    e.printStackTrace()
                }
            }
            // Returning false leaves every action unconsumed, so the editor's default handling
            // still runs, including for Done.
            return false
        }
    }
}
