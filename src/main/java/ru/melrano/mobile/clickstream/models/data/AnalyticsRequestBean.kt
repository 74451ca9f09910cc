/*
 * Groups request metadata, profile fields and a list of data entries, each empty by default rather
 * than null; Java serialization succeeds only if their contents are serializable too.
 */
package ru.melrano.mobile.clickstream.models.data

import java.io.Serializable

data class AnalyticsRequestBean(
    val meta: Map<String, Any> = emptyMap(),
    val profile: Map<String, Any> = emptyMap(),
    val data: List<Any> = emptyList()
) : Serializable
