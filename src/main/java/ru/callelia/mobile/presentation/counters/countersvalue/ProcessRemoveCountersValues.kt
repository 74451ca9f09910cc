/*
 * Removes one submitted meter reading. It finds the pending value by counter id and rate name,
 * then calls the removal use case. After that it reloads the counters and shows either success or
 * an error. Spinner changes run on the main dispatcher, while the lookup and the use case call
 * stay on the caller's context.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.data.models.TextMessageDto

internal suspend fun CounterValueViewModel.processRemoveCountersValues(
    counterId: String,
    rateCode: String
) {
    // The spinner starts before the lookup, so each early return below must hide it again.
    withContext(Dispatchers.Main) {
        showLoadingStarted(this@processRemoveCountersValues)
    }

    // Находим значение
    val valueModel = pendingValues
        .filter { it.id == counterId }
        .firstOrNull { it.rate?.rateName == rateCode }
        ?: run {
            withContext(Dispatchers.Main) { hideRemoveLoading() }
            return
        }

    val rate = valueModel.rate ?: run {
        withContext(Dispatchers.Main) { hideRemoveLoading() }
        return
    }

    val token = getAuthTokenUseCase()
    val accountId = accountsModel.currentAccountName

    val invoiceSmall = rate.rateNumber!!.toString()
    val valueDate = rate.valueDate!!

    val result = removeCounterValuesUseCase(token, accountId, counterId, invoiceSmall, valueDate)

    // The spinner is hidden whatever the result, before the counters are reloaded or an error is
    // shown.
    withContext(Dispatchers.Main) {
        hideRemoveLoading()
    }

    if (result.result) {
        // Falls back to a fixed success text when the response carries no message.
        val msg = (result.data as TextMessageDto?)?.message ?: "Показания успешно удалены"

        // подгрузить обновлённые данные
        getCounters()

        withContext(Dispatchers.Main) {
            showCountersRemoved(msg)
        }
    } else {
        val errorText = result.errorText.orEmpty()
        showError("Ошибка!", errorText)
    }
}
