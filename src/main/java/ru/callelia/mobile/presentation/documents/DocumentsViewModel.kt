/*
 * Fetches document report links and receipt dates for the current account and publishes them to
 * the view. Each public method launches in viewModelScope, moves to Dispatchers.Default, posts a
 * progress-on event to the inherited stateLiveData on Main, reads an auth token and the current
 * account name, calls one use case, then posts progress-off and a ReportState event on Main.
 * Progress and outcomes travel on separate LiveData streams, each value wrapped in Event. The
 * methods are independent, so overlapping calls can interleave their progress events.
 */
package ru.callelia.mobile.presentation.documents

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.callelia.mobile.core.ui.Event
import ru.callelia.mobile.domain.common.BaseViewModel
import ru.callelia.mobile.domain.ext.DateUtils
import ru.callelia.mobile.domain.ext.parseDateToNow
import ru.callelia.mobile.domain.state.LoadingState
import ru.callelia.mobile.domain.usecase.GetAuthTokenUseCase
import ru.callelia.mobile.domain.usecase.GetAvailableReceiptsUseCase
import ru.callelia.mobile.domain.usecase.GetReportConsumerCardUseCase
import ru.callelia.mobile.domain.usecase.GetReportLsUseCase
import ru.callelia.mobile.domain.usecase.GetReportReceiptUseCase
import ru.callelia.mobile.presentation.main.AccountsModel

class DocumentsViewModel @Inject constructor(
    private val accountsModel: AccountsModel,
    private val getAuthTokenUseCase: GetAuthTokenUseCase,
    private val getReportConsumerCardUseCase: GetReportConsumerCardUseCase,
    private val getReportLsUseCase: GetReportLsUseCase,
    private val getReportReceiptUseCase: GetReportReceiptUseCase,
    private val getAvailableReceiptsUseCase: GetAvailableReceiptsUseCase,
) : BaseViewModel(), IDocumentsView {

    /**
     * Reused across calls. The same instance goes into AvailableReceiptDatesState, so a later
     * getAvailableReceipts call clears and refills the list an earlier event still holds.
     */
    private val availableDates = ArrayList<String>()

    private val reportStates = MutableLiveData<Event<ReportState>>()
    /**
     * Exposes the very same MutableLiveData object as reportStates, typed as mutable.
     */
    val reportStateView: MutableLiveData<Event<ReportState>> = reportStates

    /**
     * Outcome of one request: one success variant per report kind carrying its url, one carrying
     * receipt dates, and Failure carrying error text.
     */
    sealed class ReportState {
        data class AvailableReceiptDatesState(val dates: ArrayList<String>) : ReportState()
        data class ReportLs(val url: String) : ReportState()
        data class ReportReceipt(val url: String) : ReportState()
        data class ReportConsumerCard(val url: String) : ReportState()
        data class Failure(val error: String) : ReportState()
    }

    /**
     * Reads result.data directly with no check of a result flag, so this path never posts Failure,
     * unlike the three report methods.
     */
    fun getAvailableReceipts() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // LiveData.value may only be set on the main thread, hence each hop back to
                // Dispatchers.Main before writing.
                withContext(Dispatchers.Main) { stateLiveData.value = Event(LoadingState.Progress(true)) }
                val token = getAuthTokenUseCase()
                val accountId = accountsModel.currentAccountName

                val result = getAvailableReceiptsUseCase(token, accountId)

                // Clearing first means the list holds only the dates of the latest response. An
                // empty response posts an empty list.
                availableDates.clear()
                availableDates.addAll(result.data.map { it.date })

                withContext(Dispatchers.Main) {
                    stateLiveData.value = Event(LoadingState.Progress(false))
                    reportStates.value = Event(ReportState.AvailableReceiptDatesState(availableDates))
                }
            }
        }
    }

    /**
     * The period strings are forwarded unchanged; their format is left to the caller and the use
     * case.
     */
    fun getReportConsumerCard(periodStart: String, periodEnd: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) { stateLiveData.value = Event(LoadingState.Progress(true)) }
                val token = getAuthTokenUseCase()
                val accountId = accountsModel.currentAccountName

                val url = getReportConsumerCardUseCase(token, accountId, periodStart, periodEnd)

                // Progress is switched off before the branch, so the spinner clears on both
                // success and failure.
                withContext(Dispatchers.Main) { stateLiveData.value = Event(LoadingState.Progress(false)) }
                if (url.result) {
                    withContext(Dispatchers.Main) {
                        // A null data or url becomes an empty string, so the view then gets
                        // ReportConsumerCard with "" rather than Failure.
                        reportStates.value = Event(ReportState.ReportConsumerCard(url.data?.url ?: ""))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        reportStates.value = Event(ReportState.Failure(url.errorText ?: ""))
                    }
                }
            }
        }
    }

    /**
     * Builds its own period, one year back from now up to now, and takes no arguments.
     */
    fun getReportLs() {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) { stateLiveData.value = Event(LoadingState.Progress(true)) }
                val token = getAuthTokenUseCase()
                val accountId = accountsModel.currentAccountName

                val nowPeriodStart = LocalDate.now()
                val localTime1 = LocalTime.now()
                // Only the year is taken from DateUtils.minusOneYear. Month, day and time all
                // come from the current clock (29 February becomes 28 February in a non-leap
                // year), so the range covers one year back to now. toString
                // gives ISO-8601 local text without a zone, as yyyy-MM-ddTHH:mm:ss.fraction.
                // Seconds are dropped when seconds and nanos are both zero.
                val periodStart = LocalDateTime.of(
                    nowPeriodStart.withYear(DateUtils.minusOneYear(nowPeriodStart).year),
                    localTime1
                ).toString()

                // The clock is read a second time, so the end's time of day is slightly later than
                // the start's. For example, at 10:20:30.5 the two strings share that time and
                // differ only in year.
                val nowPeriodEnd = LocalDate.now()
                val localTime2 = LocalTime.now()
                // Building from components gives the same value as LocalDateTime.of(nowPeriodEnd,
                // localTime2), with the same toString format as periodStart.
                val periodEnd = LocalDateTime.of(
                    nowPeriodEnd.year,
                    nowPeriodEnd.month,
                    nowPeriodEnd.dayOfMonth,
                    localTime2.hour, localTime2.minute, localTime2.second, localTime2.nano
                ).toString()

                val url = getReportLsUseCase(token, accountId, periodStart, periodEnd)

                withContext(Dispatchers.Main) { stateLiveData.value = Event(LoadingState.Progress(false)) }
                if (url.result) {
                    withContext(Dispatchers.Main) {
                        // As in the other report methods, a missing url becomes "" inside a
                        // success state.
                        reportStates.value = Event(ReportState.ReportLs(url.data?.url ?: ""))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        reportStates.value = Event(ReportState.Failure(url.errorText ?: ""))
                    }
                }
            }
        }
    }

    /**
     * Fetches the receipt report for a single date picked by the caller, typically one from the
     * available receipt dates.
     */
    fun getReportReceipt(sourceDate: String) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                withContext(Dispatchers.Main) { stateLiveData.value = Event(LoadingState.Progress(true)) }
                val token = getAuthTokenUseCase()
                val accountId = accountsModel.currentAccountName
                // The caller's date string goes through parseDateToNow, and only the result of
                // that conversion reaches the use case.
                val _date = sourceDate.parseDateToNow()
                val url = getReportReceiptUseCase(token, accountId, _date)

                // The same ordering as the other report methods: progress off first, then exactly
                // one outcome event.
                withContext(Dispatchers.Main) { stateLiveData.value = Event(LoadingState.Progress(false)) }
                if (url.result) {
                    withContext(Dispatchers.Main) {
                        reportStates.value = Event(ReportState.ReportReceipt(url.data?.url ?: ""))
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // A null errorText still posts Failure, carrying "" as its text.
                        reportStates.value = Event(ReportState.Failure(url.errorText ?: ""))
                    }
                }
            }
        }
    }

}
