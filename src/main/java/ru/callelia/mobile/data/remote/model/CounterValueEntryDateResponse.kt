package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Keys ot and do are renamed since do is a Kotlin keyword; error fields stay null when omitted.
 */
@Serializable
/**
Период, в течение которого клиент может вносить
показания в системе для переданного счетчика, определяется
границами диапазона формируемого метод
result (boolean) — флаг контроля. Если признак = true - период доступен, иначе = false
ot (string) — дата начала периода ввода показаний
do ( string) — дата окончания периода ввода показаний
 */
data class CounterValueEntryDateResponse(
    val result: Boolean,
    @SerialName("ot")
    val startPeriod: String,
    @SerialName("do")
    val endPeriod: String,
    val errorCode: Int? = null,
    val errorText: String? = null,
)
