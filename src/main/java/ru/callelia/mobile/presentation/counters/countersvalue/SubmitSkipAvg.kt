/*
 * Submits each non-empty entered counter value to the server off the main thread, with a loading
 * state shown on Main around the requests. Responses are kept per counter, succeeded counters
 * leave counterValuesCopy, and every response goes into changedCounters. Only if all succeed are
 * both value maps cleared, success shown and counters reloaded in scope.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.CounterData

suspend fun CounterValueViewModel.submitSkipAvgLaunchBlock() {
    // Runs the whole block on Dispatchers.Default; its UI calls switch back to Main themselves.
    withContext(Dispatchers.Default) {
        submitSkipAvgBlock()
    }
}

class CounterValueViewModelKt

suspend fun CounterValueViewModel.submitSkipAvgBlock() {

    withContext(Dispatchers.Main) {
        showSubmitLoading()
    }

    val authToken = getAuthTokenUseCase()

    val dataResponses = mutableMapOf<CounterData, DataResponseResult<Any?>>()

    // Cleared first so changedCounters holds only this run's responses.
    changedCounters.clear()

    // Counters whose value is empty are skipped and get no entry in dataResponses.
    for ((counter, value) in counterValuesCopy) {
        if (value.isNotEmpty()) {
            val counterId = counter.id //Хранить где-то??
            val dataResponse =
                addCounterValuesUseCase(
                    token = authToken,
                    accountsModel.currentAccountName,
                    counterId,
                    counter.numberOfServiceForBilling,
                    value,
                    0
                )
            dataResponses[counter] = dataResponse
        }
    }

    // Succeeded counters leave counterValuesCopy; failed ones stay in it.
    for ((counter, dataResponseResult) in dataResponses) {
        if (dataResponseResult.result) {
            counterValuesCopy.remove(counter)
        }

        changedCounters.add(dataResponseResult)
    }
    withContext(Dispatchers.Main) {
        hideSubmitLoading()
    }

    // Any failed response stops the flow here. showAvgCheckFailed gets the first failure, and
    // counterValues is left intact.
    val unresultChangedDataResponse = changedCounters.filter { !it.result }

    if (unresultChangedDataResponse.isNotEmpty()) {
        val unresultDataResponse = unresultChangedDataResponse.first { !it.result }

        withContext(Dispatchers.Main) {
            showAvgCheckFailed(this@submitSkipAvgBlock, unresultDataResponse)
        }

        return
    }

    counterValues.clear()
    counterValuesCopy.clear()

    withContext(Dispatchers.Main) {
        showSkipAvgSuccess(this@submitSkipAvgBlock)
    }


    var skipLoadingDialog = false
    for ((counter, _) in valuesByCounter) {

        if (counter.numberOfServiceForBilling == "0100") {
            skipLoadingDialog = true
            break
        }
    }

    // The reload starts as a new coroutine in scope, so this function returns without waiting for
    // it.
    scope.launch {
        loadCounters(this@submitSkipAvgBlock)
    }
}
