/*
 * Gson-mapped order amount, converted to and from OrderAmount. Unlike the card amount, a null
 * amount passes through unchanged both ways.
 */
package spay.sdk.data.dto.response

import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.OrderAmount

data class OrderAmountDto(
    @SerializedName("amount")
    val amount: Long?,
) : DataDtoInterface<OrderAmount> {
    override fun toModel(): OrderAmount = OrderAmount(amount = amount)
}

fun OrderAmount.toDto(): OrderAmountDto = OrderAmountDto(amount = amount)
