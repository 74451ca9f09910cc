/*
 * Russian-language locale for Russia, used by the currency formatter.
 */
package ru.callelia.mobile.domain.ext

import java.util.Locale

val russianLocale: Locale = Locale("ru", "RU")
