/*
 * Adapts the remote meter-reading API to domain results. Each method calls one AtomApiService
 * endpoint with the token and a request object, then turns the success-or-failure result into a
 * response object filled inside apply. On success, remote models are mapped to domain entities or
 * passed through. On failure, an HttpException's status code and message are copied into the
 * response. If any exception is thrown while doing that, runCatching falls back to
 * setInternalError or reset. The class keeps no state between calls beyond the injected service.
 */
package ru.callelia.mobile.data.repository

import javax.inject.Inject
import ru.callelia.mobile.core.result.HttpException
import ru.callelia.mobile.core.result.asFailure
import ru.callelia.mobile.core.result.asSuccess
import ru.callelia.mobile.core.result.isSuccess
import ru.callelia.mobile.data.remote.AtomApiService
import ru.callelia.mobile.data.remote.model.Counter
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.data.remote.requestparams.AccountNumberRequest
import ru.callelia.mobile.domain.entity.CounterData
import ru.callelia.mobile.domain.entity.CounterValuePeriod
import ru.callelia.mobile.domain.entity.Rate
import ru.callelia.mobile.domain.entity.RateDataItem
import ru.callelia.mobile.domain.repository.CountersRepository

/**
 * Built by the dependency injector through the annotated constructor; the service is its only
 * dependency.
 */
class CountersRepositoryImpl @Inject constructor(
    private val service: AtomApiService
) : CountersRepository {

    override suspend fun getCounters(
        token: String,
        accountNumber: String
    ): DataResponseResult<Pair<List<CounterData>, CounterValuePeriod>> {
        val res = service.getCounters(
            token,
            AccountNumberRequest(accountNumber)
        )

        return DataResponseResult<Pair<List<CounterData>, CounterValuePeriod>>().apply {
            // A success whose payload data is null sets nothing, so the response keeps the field
            // values it was created with.
            if (res.isSuccess) {
                res.asSuccess().value.let {
                    val data = it.data

                    if (data != null) {
                        // The sequence comes from parsing type with toInt, which throws for a
                        // non-numeric string; that exception is not caught here and leaves
                        // getCounters. Value is taken from maxRateDelta. A null rates list becomes
                        // an empty mutable list. Every counter starts inactive.
                        val counters = data.counters.map { c ->
                            CounterData(
                                sequence = c.type.toInt(),
                                id = c.id,
                                factoryNumber = c.factoryNumber,
                                bitness = c.bitness,
                                tariffRate = c.tariffRate,
                                rateOfTransformation = c.rateOfTransformation,
                                serviceName = c.serviceName,
                                numberOfServiceForBilling = c.numberOfServiceForBilling,
                                errorCode = c.errorCode,
                                errorMessage = c.errorMessage,
                                value = c.maxRateDelta,
                                rates = c.rates?.map { r ->
                                    CounterData.CounterRate(
                                        rateNumber = r.rateNumber,
                                        canRemove = r.canRemove,
                                        value = r.value,
                                        valueDate = r.valueDate,
                                        rateName = r.rateName
                                    )
                                }?.toMutableList() ?: mutableListOf(),
                                active = false
                            )
                        }.toMutableList()

                        val period = CounterValuePeriod(
                            beforeDate = data.period.beforeDate,
                            afterDate = data.period.afterDate
                        )

                        // Result and data are set together and only when both counters and period
                        // were built, so callers never see result true with a partial pair.
                        result = true
                        this.data = Pair(counters, period)
                    }
                }
            } else {
                // The cast fails for any error that is not an HttpException; the resulting
                // exception is caught by runCatching and turned into setInternalError.
                runCatching {
                    val it = res.asFailure().error as HttpException

                    result = false
                    data = null
                    errorCode = it.statusCode
                    errorText = it.statusMessage
                }.onFailure { setInternalError() }
            }
        }
    }

    override suspend fun getCounterRatesHistory(
        token: String,
        accountNumber: String,
        counterId: String,
        startDate: String,
        endDate: String
    ): DataListResponseResult<RateDataItem> {
        // The history request carries the account, counter and date range exactly as given; no
        // date validation happens here.
        val response = service.getCounterRatesHistory(
            token,
            Counter.CounterPageRequest(
                accountNumber = accountNumber,
                counterId = counterId,
                startDate = startDate,
                endDate = endDate
            )
        )

        return DataListResponseResult<RateDataItem>().apply {
            if (response.isSuccess) {
                // Success is set before mapping, so a successful body with null data still reports
                // success with an empty list. For example, data null gives success true and data
                // [].
                success = true

                // Missing date, full amount, rate amount and rate source become empty strings so
                // the domain items hold non-null text.
                data = response.asSuccess().value.data?.map {
                    RateDataItem(
                        date = it.date ?: "",
                        factoryNumber = it.factoryNumber,
                        title = it.title,
                        period = it.period,
                        bitness = it.bitness,
                        id = it.id,
                        fullAmount = it.fullAmount ?: "",
                        rates = ArrayList<Rate>(it.rates.map { r ->
                            Rate(
                                id = r.id,
                                rateTitle = r.rateTitle,
                                rateAmount = r.rateAmount ?: "",
                                fullAmount = r.fullAmount ?: "",
                                rateSource = r.rateSource ?: ""
                            )
                        })
                    )
                }?.toMutableList() ?: mutableListOf()
            } else {
                // Unlike the other methods, a failure here leaves data as an empty list rather
                // than null. Any exception while reading the error calls reset instead of
                // setInternalError.
                runCatching {
                    val it = response.asFailure().error as HttpException

                    success = false
                    data = mutableListOf()
                    errorCode = it.statusCode
                    errorText = it.statusMessage
                }.onFailure { reset() }
            }
        }
    }

    override suspend fun removeCounterValues(
        token: String,
        accountNumber: String,
        counterId: String,
        counterTariff: String,
        date: String
    ): DataResponseResult<Any?> {
        // The account number is sent under the accountNumberId field of the rate request.
        val res = service.removeCounterValues(
            token,
            Counter.CounterRateRequest(
                accountNumberId = accountNumber,
                counterId = counterId,
                counterTariff = counterTariff,
                date = date
            )
        )

        return DataResponseResult<Any?>().apply {
            if (res.isSuccess) {
                result = true
                // The whole response body is stored as data, whereas addCounterValues stores only
                // the body's data field.
                data = res.asSuccess().value
            } else {
                runCatching {
                    val it = res.asFailure().error as HttpException

                    result = false
                    data = null
                    errorCode = it.statusCode
                    errorText = it.statusMessage
                }.onFailure { setInternalError() }
            }
        }
    }

    /**
     * Ls and rowId are forwarded unchanged; checkAvg is passed as an integer flag to the request.
     */
    override suspend fun addCounterValues(
        token: String,
        ls: String,
        rowId: String,
        numberOfService: String,
        counterValueData: List<Counter.AddCounterValueData>,
        checkAvg: Int
    ): DataResponseResult<Any?> {
        // The counter values keep the order of the given list.
        val res = service.addCounterValues(
            token,
            Counter.AddCounterValueRequest(
                ls = ls,
                rowId = rowId,
                numberOfService = numberOfService,
                counterValueData = counterValueData,
                checkAvg = checkAvg
            )
        )

        return DataResponseResult<Any?>().apply {
            if (res.isSuccess) {
                result = true
                // Only the inner data of the body is kept; the result is true even when that data
                // is null.
                data = res.asSuccess().value.data
            } else {
                runCatching {
                    // The same cast guard as the other methods: a non-HTTP error ends in
                    // setInternalError.
                    val it = res.asFailure().error as HttpException

                    result = false
                    data = null
                    errorCode = it.statusCode
                    errorText = it.statusMessage
                }.onFailure { setInternalError() }
            }
        }
    }
}
