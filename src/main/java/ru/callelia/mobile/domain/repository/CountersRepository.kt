package ru.callelia.mobile.domain.repository

/**
 * sendCounterReadings takes count separately from readings. Nothing here ties count to
 * readings.size.
 */
interface CountersRepository {
    suspend fun getCounters(authToken: String, rtypeOper: String): Any?
    suspend fun submitCounter(auth: String, token: String, value: String, counterType: String, counterId: String): Any?
    suspend fun updateCounter(authToken: String, token: String, value: String, counterType: String, counterId: String): Any?
    suspend fun sendCounterReadings(authToken: String, terr: String, token: String, counterType: String, readings: List<Any?>, count: Int): Any?
}
