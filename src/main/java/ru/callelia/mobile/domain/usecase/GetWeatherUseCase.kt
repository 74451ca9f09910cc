/*
 * Wraps a single repository call, adding no logic of its own: invoking the instance forwards both
 * strings to CommonRepository.getWeather and returns the result unchanged.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the weather at an account's address.
 */
class GetWeatherUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Suspending, so call it from a coroutine; the payload is typed Any.
     */
    suspend operator fun invoke(token: String, accountNumber: String): DataResponseResult<Any> =
        repository.getWeather(token, accountNumber)
}
