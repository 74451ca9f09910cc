/*
 * Builds the block for one item's bind request. The response comes back in a single-entry map
 * keyed by lsNumber, so bindSelectedLsListWork can trace a failure back to its item.
 */
package ru.callelia.mobile.presentation.signup

import kotlinx.coroutines.CoroutineScope
import ru.callelia.mobile.data.models.TextMessageDto
import ru.callelia.mobile.data.remote.model.DataResponseResult
import ru.callelia.mobile.domain.entity.LsListItem

internal fun fetchLsResult(viewModel: SignupViewModel, token: String, item: LsListItem):
        suspend CoroutineScope.() -> HashMap<String, DataResponseResult<TextMessageDto>> = {
    val result = with(viewModel.bindLs) {
        repository.bindLs(
            token,
            item.lsNumber,
            "",
            item.address,
            true
        )
    }
    hashMapOf(item.lsNumber to result)
}
