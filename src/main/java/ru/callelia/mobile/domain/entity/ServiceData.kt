/*
 * Pairs a service name with a Double amount; the defaults are an empty name and zero.
 */
package ru.callelia.mobile.domain.entity

data class ServiceData(
    val serviceName: String = "",
    val serviceAmount: Double = 0.0
)
