package ru.callelia.mobile.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** ПЕРИОД ПРЕДЫДУЩИХ ПОКАЗАНИЙ */
@Serializable
data class CounterPeriod(@SerialName("ot") val start: String, @SerialName("do") val end: String)
