package spay.sdk.domain.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Данные о сумме карты
 */
@Parcelize
data class CardAmountData(
    val amount: Long,
) : Parcelable
