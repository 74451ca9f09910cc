package ru.callelia.mobile.domain.usecase

import javax.inject.Inject
import ru.callelia.mobile.data.remote.model.DataListResponseResult
import ru.callelia.mobile.domain.entity.LsListItem
import ru.callelia.mobile.domain.repository.AuthRepository

/**
 * Gets the accounts found for the user's phone, offered for binding.
 */
class GetLsListUseCase @Inject constructor(
    val repository: AuthRepository
) {
    suspend operator fun invoke(token: String): DataListResponseResult<LsListItem> =
        repository.getLsList(token)
}
