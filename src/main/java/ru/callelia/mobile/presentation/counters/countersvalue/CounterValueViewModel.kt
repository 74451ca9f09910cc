/*
 * Keeps the state of a counter readings screen, where readings typed per counter are stored by
 * tariff number in valuesByCounter. Each change to that map is mirrored into counterValues and
 * counterValuesCopy. submit checks those maps before it hands the view model to submitValues, and
 * getCounters passes it to loadCounters in the same way, both inside coroutines on the base
 * class's scope. Screen updates go out as one-shot Event-wrapped UiState values through uiState,
 * which uiStateLiveData exposes read-only.
 */
package ru.callelia.mobile.presentation.counters.countersvalue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.data.remote.model.Counter
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.CounterData
import ru.callelia.mobile.domain.entity.CounterDataModel
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCase
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCaseTest
import ru.callelia.mobile.domain.usecase.AddCounterValuesUseCaseTestStep2
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetCountersListUseCase
import ru.callelia.mobile.domain.usecase.RemoveCounterValuesUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class CounterValueViewModel @Inject constructor(
    val accountsModel: AccountsModel,
    val getAuthTokenUseCase: GetAuthTokenUseCase,
    val getCountersListUseCase: GetCountersListUseCase,
    val addCounterValuesUseCase: AddCounterValuesUseCase,
    addCounterValuesUseCaseTest: AddCounterValuesUseCaseTest,
    addCounterValuesUseCaseTestStep2: AddCounterValuesUseCaseTestStep2,
    val removeCounterValuesUseCase: RemoveCounterValuesUseCase
) : BaseViewModel(), ICounterValueView {
    val pendingValues = mutableListOf<CounterDataModel>()
    val submittedValues = mutableListOf<DataResponseResult<Any?>>()
    val changedCounters = mutableListOf<DataResponseResult<Any?>>()

    val valuesByCounter = mutableMapOf<CounterData, MutableList<Counter.AddCounterValueData>>()
    /**
     * Both maps are rebuilt from valuesByCounter on every change, but they share its lists. A
     * later removeAll or newValue edit therefore shows through them as well.
     */
    var counterValues: MutableMap<CounterData, List<Counter.AddCounterValueData>> = linkedMapOf()
    var counterValuesCopy: MutableMap<CounterData, List<Counter.AddCounterValueData>> = linkedMapOf()

    val uiState = MutableLiveData<Event<UiState>>()
    /**
     * The same object as uiState, typed as LiveData so observers cannot post to it.
     */
    val uiStateLiveData: LiveData<Event<UiState>> = uiState

    var dateFilter = ""

    /** Position of the last reading row the user worked on. */
    var counterPosition = 0

    fun saveCounterPosition(position: Int) {
        counterPosition = position
    }

    fun submit(list: List<*>) {
        // counterValues is filled only by addNewCounterValue, so submit does nothing until at
        // least one value is recorded and not cleared again.
        if (counterValues.values.all { it.isEmpty() }) return

        // submitValues receives this view model, so it works on the maps as they stand when the
        // coroutine runs.
        scope.launch {
            submitValues(this@CounterValueViewModel)
        }
    }

    fun getCounters() {
        scope.launch {
            loadCounters(this@CounterValueViewModel)
        }
    }

    fun disableSubmitNewCounterValues(fromDateStr: String, toDateStr: String) {
        scope.launch {
            // periodSuccess keeps its default of false here, so the screen is told the period did
            // not pass.
            uiState.setValue(
                Event(
                    UiState.SubmitNewCounterValue(
                        fromDateStr = fromDateStr,
                        toDateStr = toDateStr
                    )
                )
            )
        }
    }

    fun addNewCounterValue(fromDate: String, toDate: String, counterKey: String) {
        // Runs on the main dispatcher, so the maps are only changed from the main thread.
        scope.launch(Dispatchers.Main) {
            val addCounterValueData = Counter.AddCounterValueData(fromDate, toDate)

            try {
                // first throws NoSuchElementException when no counter has this factoryNumber. The
                // catch below then prints it and leaves all maps unchanged.
                val counterData = valuesByCounter.keys.first { key ->
                    key.factoryNumber == counterKey
                }
                // An empty value drops the tariff's entry. An entry with the same tariff gets
                // the new value, otherwise the entry is appended
                if (fromDate.isEmpty()) {
                    valuesByCounter[counterData]?.removeAll { it.tariffNumber == toDate }
                } else if (valuesByCounter[counterData]?.firstOrNull { it.tariffNumber == toDate } == null) {
                    valuesByCounter[counterData]?.add(addCounterValueData)
                } else {
                    // Example: the list holds tariff "1" with value "10". A call with fromDate
                    // "12" and toDate "1" reaches this branch and sets the value to "12". A call
                    // with toDate "2" instead appends a new entry. The index cannot be -1 here,
                    // because the branch above rules out a missing tariff.
                    val index = valuesByCounter[counterData]
                        ?.indexOfFirst { it.tariffNumber == toDate }
                    valuesByCounter[counterData]?.get(index!!)?.newValue = fromDate
                }
                // Fresh map objects are assigned so that observers comparing references see a
                // change.
                counterValues = valuesByCounter.toMutableMap()
                counterValuesCopy = valuesByCounter.toMutableMap()
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
        }
    }


    sealed class UiState {
        data class Account(val name: String) : UiState()
        data class Success(val message: String) : UiState()
        data class SubmitNewCounterValue(
            val periodSuccess: Boolean = false,
            val fromDateStr: String,
            val toDateStr: String
        ) : UiState()
        data class ValidationState(val validationSuccess: Boolean) : UiState()
        data class CheckAvgFailedResult(
            val message: String
        ) : UiState()

        data class CountersBaseFailure(
            val message: String,
            val needToSubmit: Boolean = false
        ) : UiState()

        /**
         * Data carries the loaded list, while ModifiedData also carries a row position, which
         * defaults to 0.
         */
        data class Data(val counters: MutableList<CounterDataModel>) : UiState()
        data class ModifiedData(val counters: MutableList<CounterDataModel>, val position: Int = 0) :
            UiState()

        /**
         * The protected constructor means this state can only be built from inside the UiState
         * hierarchy.
         */
        data class AvgCounterRatesError protected constructor(val message: String) :
            UiState()

        data object OnlyAutoCountersData : UiState()
    }
}
