package spay.sdk.domain.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация о методе оплаты
 *
 * @property productName Название продукта
 * @property paymentId Идентификатор метода оплаты
 * @property priorityCard Признак приоритетности карты
 * @property paymentSourceType Тип источника оплаты
 * @property cardNumber Номер карты
 * @property paymentSystemType Тип платежной системы
 * @property cardLogoUrl Ссылка на логотип карты
 * @property countAdditionalCards Количество дополнительных карт
 * @property amountData Данные о сумме карты
 */
@Parcelize
data class PaymentToolInfo (
    val productName: String,
    val paymentId: Int,
    val priorityCard: Boolean,
    val paymentSourceType: String,
    val financialProductId: String? = null,
    val cardNumber: String? = null,
    val paymentSystemType: String? = null,
    val cardLogoUrl: String? = null,
    val countAdditionalCards: Int? = null,
    val amountData: CardAmountData
) : Parcelable
