/*
 * Declares an empty singleton object in the shared-preference package.
 */
package ru.callelia.appatomopenpart.utils.sharedPreference

object SharedPreferenceUtils {
}
