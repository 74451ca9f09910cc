/*
 * Wraps a single url string as an immutable data class value.
 */
package ru.callelia.mobile.domain.entity

data class UrlData(
    val url: String
)
