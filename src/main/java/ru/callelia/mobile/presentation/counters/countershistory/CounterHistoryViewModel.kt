/*
 * Loads the account's counters, keeps one of them selected, and fetches that counter's reading
 * history for a date range, publishing each step to the view as one-shot `Event`-wrapped `UiState`
 * values on a single `MutableLiveData`. `getCounters` fills the counter lists, makes the first
 * counter active and selected, then calls `loadCounterHistory`. `switchCounter` toggles a counter
 * and reloads history with the stored `selectedDates`, so `initData`, `getCounters` or
 * `applyDates` must have set both dates first. History rows are filtered to the selected counter's
 * factory number and grouped by month into a flat list of alternating `TitleValue` headers and
 * `RateDataItemModel` entries.
 */
package ru.callelia.mobile.presentation.counters.countershistory

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.toJavaLocalDateTime
import javax.inject.Inject
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.core.ui.fingerprintadapter.Item
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.entity.CounterData
import ru.callelia.mobile.domain.entity.MonthRatesModel
import ru.callelia.mobile.domain.entity.RateDataItem
import ru.callelia.mobile.domain.entity.RateDataItemModel
import ru.callelia.mobile.domain.entity.TitleValue
import ru.callelia.mobile.domain.ext.currentDateTimeString
import ru.callelia.mobile.domain.ext.currentLocalDateTimeString
import ru.callelia.mobile.domain.ext.formatDateTime
import ru.callelia.mobile.domain.ext.monthName
import ru.callelia.mobile.domain.ext.parseDateToNow
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetCounterRatesHistoryUseCase
import ru.callelia.mobile.domain.usecase.GetCountersListUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class CounterHistoryViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getCounterRatesHistoryUseCase: GetCounterRatesHistoryUseCase,
    private val getCountersListUseCase: GetCountersListUseCase
) : BaseViewModel() {

    /**
     * Set by `getCounters` and `switchCounter` and read by `loadCounterHistory`; while it is null,
     * a history load publishes an empty `Rates` list without any request.
     */
    var selectedCounter: CounterData? = null
    /**
     * Sent with both the counter-list request and the history request; it starts empty until the
     * view assigns it.
     */
    var filterQuery: String = ""
    /**
     * Working copy that `switchCounter` edits in place; it is replaced only when a successful
     * response returns a non-empty list.
     */
    private val counters = mutableListOf<CounterData>()
    /**
     * The exact instance handed to every `Counters` state, so the view receives a live mutable
     * list rather than a snapshot. It is cleared on each successful response, but a failed
     * response republishes whatever it already held.
     */
    private val counterItems = mutableListOf<CounterData>()
    /**
     * Holds a copy of the last history list published as `Rates`, and is written only on the main
     * thread.
     */
    private val rateItems = mutableListOf<Item>()

    /**
     * First is the start and second the end; `switchCounter` force-unwraps both.
     */
    var selectedDates: Pair<String?, String?> = Pair(null, null)

    /**
     * Lazy, so it is computed on first access and every later `initData` call reuses the same
     * value.
     */
    val fromInitialDate: String by lazy { currentDateTimeString() }

    val toInitialDate: String by lazy { currentLocalDateTimeString() }

    sealed class UiState {

        data class DatePeriod(val period: String) : UiState()

        data class CountersSelector(
            val items: List<Item>
        ) : UiState()

        data class Counters(val selectableCounterItems: List<CounterData>) :
            UiState()

        data class Rates(val historyRates: List<Item>) : UiState()

        /**
         * Only `message` is filled in this class, so `code` stays at its empty default.
         */
        data class RatesError(val code: String = "", val message: String) : UiState()

        data class Progress(val loading: Boolean) : UiState()

        data class AccountName(val name: String) : UiState()
    }

    private val uiState = MutableLiveData<Event<UiState>>()
    /**
     * Exposes the same LiveData instance as `uiState`, not a read-only view of it.
     */
    val uiStateView: MutableLiveData<Event<UiState>> = uiState

    fun initData() {
        scope.launch {
            withContext(Dispatchers.Default) {
                selectedDates = Pair(fromInitialDate, toInitialDate)

                // `AccountName` is set synchronously on the main thread before `DatePeriod` is
                // queued with `postValue`, so the view sees the account name first. An empty name
                // is sent when the current account has no address.
                withContext(Dispatchers.Main) {
                    uiState.value = Event(
                        UiState.AccountName(accountsModel.currentAccount.account?.address ?: "")
                    )
                }

                // The label joins both initial dates in day/month/year form with " - " between
                // them.
                uiState.postValue(
                    Event(
                        UiState.DatePeriod(
                            StringBuilder()
                                .append(fromInitialDate.formatDateTime("dd/MM/yyyy"))
                                .append(" - ")
                                .append(toInitialDate.formatDateTime("dd/MM/yyyy"))
                                .toString()
                        )
                    )
                )
            }
        }
    }

    fun switchCounter(counter: CounterData) {
        scope.launch {
            withContext(Dispatchers.Default) {
                // The lookup relies on `CounterData` equality. If the passed counter is no longer
                // in the list, for example after a reload, the call does nothing.
                val counterIndex = counters.indexOf(counter)
                if (counterIndex == -1) return@withContext
                // Tapping the counter that is already active deactivates it, yet it still becomes
                // `selectedCounter` below, and its history is still loaded.
                val isActive = !counter.active

                // Every field is copied into a new object that replaces the old one at the same
                // index, instead of changing `counter` itself.
                val changedItem = CounterData(
                    sequence = counter.sequence,
                    id = counter.id,
                    factoryNumber = counter.factoryNumber,
                    bitness = counter.bitness,
                    tariffRate = counter.tariffRate,
                    rateOfTransformation = counter.rateOfTransformation,
                    serviceName = counter.serviceName,
                    numberOfServiceForBilling = counter.numberOfServiceForBilling,
                    errorCode = counter.errorCode,
                    errorMessage = counter.errorMessage,
                    value = counter.value,
                    rates = counter.rates,
                    active = isActive
                )

                counters.removeAt(counterIndex)
                counters.add(counterIndex, changedItem)

                // The other counters are changed in place, which leaves at most one counter
                // active.
                counters.forEach { item ->
                    if (item.id != changedItem.id) {
                        item.active = false
                    }
                }

                selectedCounter = changedItem

                withContext(Dispatchers.Main) {
                    // `toList()` publishes a snapshot, so later edits to `counters` do not change
                    // this state.
                    uiState.value = Event(UiState.CountersSelector(counters.toList()))
                }

                val datesPair = selectedDates
                // This throws if no dates were stored yet. It runs on the current coroutine, and
                // `loadCounterHistory` launches its own job.
                loadCounterHistory(startDate = datesPair.first!!, endDate = datesPair.second!!)
            }
        }
    }

    fun getCounters(startDate: String, endDate: String) {
        scope.launch {
            withContext(Dispatchers.Default) {
                val authToken = getAuthTokenUseCase()

                val counters = getCountersListUseCase.repository
                    .getCounters(authToken, filterQuery)

                // On a failed result, the previous `counterItems` are republished unchanged and no
                // history is requested.
                if (!counters.result) {
                    withContext(Dispatchers.Main) {
                        uiState.value = Event(UiState.Counters(counterItems))
                    }
                    return@withContext
                }

                // The payload is expected to be a Pair whose first element is the counter list.
                // The final cast is non-nullable, so null data or a different shape throws instead
                // of reading as empty.
                val selectedAccountCounters =
                    (counters.data as Pair<*, *>?)?.first as MutableList<CounterData>

                this@CounterHistoryViewModel.counterItems.clear()
                // An empty list publishes an empty `Counters` state but leaves `counters`,
                // `selectedCounter` and the history untouched.
                if (selectedAccountCounters.isEmpty()) {
                    withContext(Dispatchers.Main) {
                        uiState.value = Event(UiState.Counters(counterItems))
                    }
                } else {
                    // Refilled on each successful load from the latest response.
                    this@CounterHistoryViewModel.counters.clear()
                    this@CounterHistoryViewModel.counters.addAll(
                        selectedAccountCounters
                    )

                    if (this@CounterHistoryViewModel.counters.isEmpty()) return@withContext

                    // The first counter is always made active and all others are made inactive.
                    this@CounterHistoryViewModel.counters.forEach { it.active = false }
                    // For example, with three counters returned, index 0 becomes active and
                    // selected, and indices 1 and 2 become inactive.
                    this@CounterHistoryViewModel.counters[0].active = true
                    selectedCounter =
                        this@CounterHistoryViewModel.counters[0]

                    counterItems.addAll(
                        this@CounterHistoryViewModel.counters
                    )
                    withContext(Dispatchers.Main) {
                        uiState.value = Event(UiState.Counters(counterItems))
                    }

                    // Stored so that a later `switchCounter` reloads history over this same range.
                    selectedDates = Pair(startDate, endDate)
                    loadCounterHistory(startDate = startDate, endDate = endDate)
                }
            }
        }
    }

    /**
     * This only records the range and updates the label. It does not reload history, so the new
     * dates take effect on the next `switchCounter` or `getCounters` call.
     */
    fun applyDates(startDate: String, endDate: String) {
        scope.launch {
            withContext(Dispatchers.Default) {
                // The stored values go through `parseDateToNow`, while the label below shows the
                // raw input strings.
                selectedDates =
                    Pair(startDate.parseDateToNow(), endDate.parseDateToNow())

                withContext(Dispatchers.Main) {
                    uiState.value = Event(UiState.DatePeriod("$startDate - $endDate"))
                }
            }
        }
    }

    /**
     * Builds the flat history list: each month contributes one title and one model, in the order
     * its first row appears in the response.
     */
    fun loadCounterHistory(startDate: String, endDate: String) {
        if (selectedCounter == null) {
            scope.launch {
                withContext(Dispatchers.Main) {
                    uiState.value = Event(UiState.Rates(ArrayList()))
                }
            }
            return
        }

        scope.launch {
            withContext(Dispatchers.Default) {
                // Each call waits half a second before the progress indicator is shown and the
                // request is sent.
                delay(500L)
                withContext(Dispatchers.Main) {
                    uiState.value = Event(UiState.Progress(true))
                }
                val authToken = getAuthTokenUseCase()

                // `selectedCounter` is read after the delay, so a selection made during that wait
                // decides which counter is requested.
                val response = getCounterRatesHistoryUseCase(
                    authToken,
                    filterQuery,
                    selectedCounter!!.id,
                    startDate,
                    endDate
                )

                val historyItems = mutableListOf<Item>()
                if (response.success) {
                    (response.data as List<RateDataItem>)
                        .takeIf { it.isNotEmpty() }
                        ?.also { items ->
                            val selectedFactoryNumber = selectedCounter!!.factoryNumber
                            // Rows from other factory numbers are dropped. If no row matches the
                            // selected counter, the published list is empty.
                            val itemsByFactoryNumberMap = items
                                .groupBy { it.factoryNumber }

                            historyItems.clear()

                            itemsByFactoryNumberMap[selectedFactoryNumber]?.also { its ->
                                val map = its
                                    .groupBy {
                                        // `period` is parsed as an ISO date-time, and only its
                                        // date part is kept. The key is the month name followed by
                                        // the year, so rows from the same month of different years
                                        // form separate sections.
                                        val ld = LocalDateTime.parse(it.period)
                                            .toJavaLocalDateTime()
                                            .toLocalDate()
                                        "${monthName(ld.monthValue)} ${ld.year}"
                                    }
                                map.entries
                                    .onEachIndexed { _, entry ->
                                        val rateItemTitle = TitleValue(entry.key)
                                        // Each section adds two entries to the list: the month
                                        // title, then the model built from that month's rows.
                                        historyItems.add(rateItemTitle)

                                        val rateData = RateDataItemModel()
                                        // The section header takes its identity fields and
                                        // `lastRates` from the month's first row only.
                                        entry.value.first().also {
                                            rateData.factoryNumber = it.factoryNumber
                                            rateData.title = it.title
                                            rateData.bitness = it.bitness
                                            rateData.id = it.id
                                            // The total is reset to 0 and then accumulated below.
                                            // For example, rows with `fullAmount` values of 12 and
                                            // 30 give 42.
                                            rateData.fullAmountFromAllDates = 0
                                            rateData.lastRates.addAll(it.rates)
                                        }
                                        // Each row of the month adds one `MonthRatesModel` with
                                        // its own date and rates.
                                        entry.value.forEach { historyRateDataItem ->
                                            MonthRatesModel().also {
                                                it.date = historyRateDataItem.date
                                                it.allRatesByMonth.addAll(
                                                    historyRateDataItem.rates.toMutableList()
                                                )
                                                rateData.fullAmountFromAllDates =
                                                    rateData.fullAmountFromAllDates + historyRateDataItem.fullAmount.toInt()
                                                rateData.monthRatesList.add(it)
                                            }
                                        }

                                        historyItems.add(rateData)
                                    }
                            }
                        } ?: historyItems.clear()

                    withContext(Dispatchers.Main) {
                        // Both values are set synchronously on the main thread, so observers
                        // receive `Progress(false)` and then `Rates` in that order.
                        uiState.value = Event(UiState.Progress(false))
                        rateItems.clear()
                        rateItems.addAll(historyItems)
                        // The same `historyItems` instance is published, while `rateItems` keeps
                        // its own copy.
                        uiState.value = Event(UiState.Rates(historyItems))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        uiState.value = Event(UiState.Progress(false))
                        // A null `errorText` becomes an empty message.
                        uiState.value = Event(
                            UiState.RatesError(message = response.errorText ?: "")
                        )
                    }
                }
            }
        }
    }
}
