package ru.callelia.mobile.presentation.counters.countersvalue

/**
 * Callbacks of a meter-reading row, called like functions.
 */
fun interface GeneralCallback<T> {
    operator fun invoke(value: T)
}

fun interface GeneralCallback2<A, B> {
    operator fun invoke(first: A, second: B)
}

/**
 * A reading typed in a row: the value, the tariff number, the meter's factory number, the tariff
 * name and the billing service number.
 */
fun interface CounterInputCallback {
    fun onNewValue(value: String, rateNumber: String, factoryNumber: String, rateName: String, service: String)

    operator fun invoke(value: String, rateNumber: String, factoryNumber: String, rateName: String, service: String) =
        onNewValue(value, rateNumber, factoryNumber, rateName, service)
}
