/*
 * Deletes a saved card: loading is flagged and progress shown while the token and profile load,
 * then the card is removed under the profile id; success reloads on the main thread.
 */
package ru.callelia.mobile.presentation.payment.pay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.callelia.mobile.domain.entity.MerchantPaymentMethod

// ---------------------------------------------------------------------------
// Удаление карты
// ---------------------------------------------------------------------------

internal suspend fun PaymentViewModel.cardDeleteTask(method: MerchantPaymentMethod) {
    loading = true
    withContext(Dispatchers.Main) { CardDeleteShowProgress(this@cardDeleteTask).run() }
    val token = getAuthTokenUseCase()
    val profileResponse = getProfileUseCase(token)
    loading = false
    withContext(Dispatchers.Main) { CardDeleteHideProgress(this@cardDeleteTask).run() }
    try {
        // A failed or empty profile response ends quietly, with no error shown.
        if (!profileResponse.result) return
        val profile = profileResponse.data ?: return
        val deleteResponse = deleteCardUseCase(token, profile.id.toString(), method.id!!)
        if (deleteResponse.result) {
            withContext(Dispatchers.Main) { onCardDeleteRefresh() }
        }
    } catch (e: Throwable) {
        // A null method id lands here too, as !! throws inside the try.
        postError("Произошла ошибка", "Пожалуйста, попробуйте позднее.")
    }
}
