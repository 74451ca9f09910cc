/*
 * Fetches the user-agreement link by asking the common repository, with no arguments and no work
 * of its own.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.core.result.Result
import ru.callelia.mobile.data.models.WebLinkDto
import ru.callelia.mobile.data.remote.model.DataResponse
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the link to the user agreement.
 */
class AgreementUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Suspends, so it must be called from a coroutine.
     */
    suspend operator fun invoke(): Result<DataResponse<WebLinkDto>> = repository.getAgreementLink()
}
