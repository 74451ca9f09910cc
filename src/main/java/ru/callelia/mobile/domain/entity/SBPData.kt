/*
 * Wraps a single link string; equality and copy come from the data class.
 */
package ru.callelia.mobile.domain.entity

data class SBPData(val link: String)
