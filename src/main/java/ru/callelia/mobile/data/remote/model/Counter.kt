/*
 * Defines the serializable data shapes for counter-related remote calls, all nested in the Counter
 * class. Request classes extend RequestBaseParams and carry "android" and "1.1" as default osType
 * and version. Response DTOs map uppercase or mixed-case JSON keys onto property names through
 * SerialName. A new-value submission is built from AddCounterValueData items inside
 * AddCounterValueRequest. The last three classes have no Serializable annotation, so they are only
 * in-memory holders.
 */
package ru.callelia.mobile.data.remote.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import ru.callelia.mobile.data.remote.RequestBaseParams

class Counter {

    /**
     * Every field is non-null with no default, so decoding throws if any key is missing or null.
     * canPay is the only non-String field.
     */
    @Serializable
    data class CountersPreCalculationDto(
        @SerialName("KOPLATE") var koplate: String,
        @SerialName("KOPLATEPENI") var koplatepeni: String,
        @SerialName("NACHISLENO") var nachisleno: String,
        @SerialName("OPLACHENO") var oplacheno: String,
        @SerialName("OPLACHENOPENI") var oplachenopeni: String,
        @SerialName("PENI") var peni: String,
        @SerialName("PERERASCH") var pererasch: String,
        @SerialName("USLS") var usls: String,
        @SerialName("VHODSALDO") var vhodsaldo: String,
        @SerialName("VHPENI") var vhpeni: String,
        @SerialName("OKONH_PAY") var okonhPay: String,
        @SerialName("CAN_PAY") var canPay: Boolean
    )


    /**
     * query_stack_count and cache are strings, not numbers or booleans. Whether these defaults are
     * sent depends on the Json instance's encodeDefaults setting.
     */
    @Serializable
    data class PreCalculationRequest(
        @SerialName("ls") val accountNumber: String,
        @SerialName("query_stack_count") val query_stack_count: String = "1",
        val cache: String = "false",
        val osType: String ="android",
        val version :String="1.1"
    ) : RequestBaseParams()


    /**
     * Pairs the counter list with the period under the "PeriodSch" key. An empty list decodes
     * without error.
     */
    @Serializable
    data class Counters(
        val counters: List<CounterDto>,
        @SerialName("PeriodSch") val period: CounterValuePeriodDto) {
    }

    /**
     * Both bounds are nullable, so an explicit null from the server is accepted.
     */
    @Serializable
    data class CounterValuePeriodDto(
        @SerialName("ot") val beforeDate:String?,
        @SerialName("do") val afterDate:String?
    )

    /**
     * maxRateDelta is decoded as a Float, while the other numeric-looking fields stay Strings.
     * errorCode and errorMessage have no SerialName, so their JSON keys match the property names.
     */
    @Serializable
    data class CounterDto(
        @SerialName("ASKUE") val type: String,
        @SerialName("RowID") val id: String,
        @SerialName("ZavodNomer") val factoryNumber: String,
        @SerialName("Razradnost") val bitness: String,
        @SerialName("KoefTrans") val rateOfTransformation: String,
        @SerialName("Tarifnost") val tariffRate: String,
        @SerialName("NazvanieUslugi") val serviceName: String,
        @SerialName("NomerUslugiForBilling") val numberOfServiceForBilling: String,
        val errorCode: String,
        val errorMessage: String,
        @SerialName("MaxPok") val maxRateDelta: Float,
        @SerialName("Tarif") val rates: List<RateDto>?
    ) {
        /**
         * Every field is nullable, so partially filled tariff entries still decode.
         */
        @Serializable
        data class RateDto(
            @SerialName("PredPok") val value: String?,
            @SerialName("DatePok") val valueDate: String?,
            @SerialName("NazvanieTarifa") val rateName: String?,
            @SerialName("NomerTarifa") val rateNumber: Int?,
            @SerialName("CanRemove") val canRemove: Int?
        )
    }

    /**
     * The dates are passed through as plain strings; no format is enforced here.
     */
    @Serializable
    data class CounterPageRequest(
        @SerialName("ls") val accountNumber: String,
        @SerialName("RowID") val counterId: String,
        @SerialName("startdate") val startDate: String,
        @SerialName("enddate") val endDate: String,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams()

    @Serializable
    data class CounterRateRequest(
        @SerialName("ls") val accountNumberId: String,
        @SerialName("rowIdCounters") val counterId: String,
        @SerialName("tarifCounters") val counterTariff: String,
        @SerialName("date") val date: String,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams()

    /**
     * date and fullAmount may be null, but rates must be present as a list.
     */
    @Serializable
    data class RateDataItemDto(
        @SerialName("DATA") val date: String?,
        @SerialName("ZavodNomer") val factoryNumber: String,
        @SerialName("NazvanieUslugi") val title: String,
        @SerialName("PERIOD") val period: String,
        @SerialName("Tarifnost") val bitness: String,
        @SerialName("RowID") val id: String,
        @SerialName("Rashod") val fullAmount: String?,
        @SerialName("pokazaniya") val rates: List<Rate>
    )

    /**
     * id is a required Int, so a non-numeric or missing "NomerTarifa" fails decoding.
     */
    @Serializable
    data class Rate(
        @SerialName("NomerTarifa") val id: Int,
        @SerialName("NazvanieTarifa") val rateTitle: String,
        @SerialName("POKAZANIE") val rateAmount: String?,
        @SerialName("RASHOD") val fullAmount: String?,
        @SerialName("TIPVVODA") val rateSource: String?
    )


    /**
     * Both fields default to "". newValue is mutable so the entered reading can be set after
     * creation.
     */
    @Serializable
    data class AddCounterValueData(var newValue: String = "",
                                   @SerialName("NomerTarifa") val tariffNumber: String = "",
    )

    /**
     * The entered readings are sent as a list under the "pokazanie" key. checkAvg is an Int flag.
     */
    @Serializable
    data class AddCounterValueRequest(
        @SerialName("ls") val ls: String,
        @SerialName("RowID") val rowId: String,
        @SerialName("NomerUslugiForBilling") val numberOfService: String,
        @SerialName("pokazanie") val counterValueData: List<AddCounterValueData>,
        @SerialName("CheckAvg") val checkAvg: Int,
        val osType: String = "android",
        val version: String = "1.1"
    ) : RequestBaseParams()

    /**
     * All fields are nullable and default to null, so this holder can be filled in step by step.
     */
    data class AddCounterRateValueForRequest(
        var rowId: String? = null,
        var numberOfServiceForBilling: String?= null,
        var rateValueData: List<RateValueData>? = null
    )

    /**
     * tariffNumber is an Int here but a String in AddCounterValueData, so mapping between them
     * needs a conversion.
     */
    data class RateValueData(
        var tariffNumber: Int,
        var newValue: String
    )
    /**
     * Non-null counterpart of AddCounterRateValueForRequest, so every field must be known at
     * construction.
     */
    data class AddCounterRateValueHolder(
        var rowId: String,
        var numberOfServiceForBilling: String,
        var rateValueData: List<RateValueData>
    )
}
