package spay.sdk.domain.model.response

/**
 * Сумма заказа
 */
data class OrderAmount(
    val amount: Long?,
)
