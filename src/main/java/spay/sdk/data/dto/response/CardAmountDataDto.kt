/*
 * Gson-mapped card amount, converted to and from CardAmountData.
 */
package spay.sdk.data.dto.response

import app.payment.MissingResponseFieldException
import com.google.gson.annotations.SerializedName
import spay.sdk.domain.model.response.CardAmountData

data class CardAmountDataDto(
    @SerializedName("amount")
    val amount: Long?,
) : DataDtoInterface<CardAmountData> {
    /**
     * A null amount, as when the field is absent from the JSON, throws
     * MissingResponseFieldException("amount") instead of building a model.
     */
    override fun toModel(): CardAmountData =
        CardAmountData(amount = amount ?: throw MissingResponseFieldException("amount"))
}

fun CardAmountData.toDto(): CardAmountDataDto = CardAmountDataDto(amount = amount)
