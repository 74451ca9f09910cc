/*
 * Fetches a branch's workload from the common repository, keyed by the branch id rather than an
 * account number.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.BranchScheduleContainer
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the workload chart of a branch.
 */
class GetBranchWorkloadUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * Suspends and returns the BranchScheduleContainer result as is.
     */
    suspend operator fun invoke(
        token: String,
        branchId: String
    ): DataResponseResult<BranchScheduleContainer> =
        repository.getBranchWorkload(token, branchId)
}
