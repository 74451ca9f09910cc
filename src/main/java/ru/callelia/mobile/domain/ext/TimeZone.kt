/*
 * Shared GMT time zone: zero offset and no daylight saving.
 */
package ru.callelia.mobile.domain.ext

import java.util.TimeZone

val gmtTimeZone: TimeZone = TimeZone.getTimeZone("GMT")
