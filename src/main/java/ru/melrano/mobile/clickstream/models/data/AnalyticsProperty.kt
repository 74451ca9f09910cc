/*
 * Carries one named property of an analytics event; the key is required and the value may be null.
 */
package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

data class AnalyticsProperty(
    val key: String,
    val value: String?
) : Serializable
