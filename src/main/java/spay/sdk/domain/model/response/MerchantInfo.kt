package spay.sdk.domain.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация о мерчанте
 *
 * @property bindingIsNeeded Признак необходимости привязки карты
 * @property bindingSafeText Текст о привязке
 */
@Parcelize
data class MerchantInfo(
    val bindingIsNeeded: Boolean,
    val bindingSafeText: String
) : Parcelable
