/*
 * Wraps CommonRepository.getPolls as an injectable function object.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.PollsData
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the polls.
 */
class GetPollsUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Hands the token straight through and returns the list result unchanged; the call suspends,
     * so call it from a coroutine.
     */
    suspend operator fun invoke(token: String): DataListResponseResult<PollsData> =
        repository.getPolls(token)
}
