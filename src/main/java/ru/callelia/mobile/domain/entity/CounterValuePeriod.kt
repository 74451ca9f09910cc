/*
 * Holds optional before and after dates, both kept as strings.
 */
package ru.callelia.mobile.domain.entity

data class CounterValuePeriod(
    val beforeDate: String?,
    val afterDate: String?
)
