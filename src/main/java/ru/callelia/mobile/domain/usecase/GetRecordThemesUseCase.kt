/*
 * Exposes the CommonRepository topic query as an injectable function object with no logic of its
 * own.
 */
package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.RecordThemeItem
import ru.callelia.mobile.domain.repository.CommonRepository

/**
 * Gets the topics for an appointment at a branch.
 */
class GetRecordThemesUseCase @Inject constructor(
    val repository: CommonRepository
) {
    /**
     * The token and office id are passed on unchanged, and the call suspends until the repository
     * answers.
     */
    suspend operator fun invoke(
        token: String,
        officeId: String
    ): DataListResponseResult<RecordThemeItem> =
        repository.getRecordThemes(token, officeId)
}
