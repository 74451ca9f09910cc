/*
 * Declares an empty singleton object with no members.
 */
package ru.callelia.appatomopenpart.utils

object DateUtils {
}
