/*
 * Declares the meter-reading calls; each one suspends and takes a token and an account number.
 * getCounters returns both the meters and the entry period in a single Pair.
 */
package ru.callelia.mobile.domain.repository

import ru.callelia.mobile.data.remote.model.Counter
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.CounterData
import ru.callelia.mobile.domain.entity.CounterValuePeriod
import ru.callelia.mobile.domain.entity.RateDataItem

/**
 * Meter readings of an account: the meters with the entry period, the reading history, and adding
 * and removing readings.
 */
interface CountersRepository {
    /**
     * first holds the CounterData list and second holds the CounterValuePeriod.
     */
    suspend fun getCounters(token: String, accountNumber: String): DataResponseResult<Pair<List<CounterData>, CounterValuePeriod>>
    suspend fun getCounterRatesHistory(token: String, accountNumber: String, counterId: String, startDate: String, endDate: String): DataListResponseResult<RateDataItem>
    /**
     * A reading to remove is identified by counterId, counterTariff and date together.
     */
    suspend fun removeCounterValues(token: String, accountNumber: String, counterId: String, counterTariff: String, date: String): DataResponseResult<Any?>
    /**
     * Sends several readings in one call as a list of AddCounterValueData.
     */
    suspend fun addCounterValues(token: String, ls: String, rowId: String, numberOfService: String, counterValueData: List<Counter.AddCounterValueData>, checkAvg: Int): DataResponseResult<Any?>
}
